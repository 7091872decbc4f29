package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.tormeto.newfivegproject.activities.Lte4GActivity;
import com.tormeto.newfivegproject.ad_manager.MyInterstitialAds;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.HomeFragment.Lte4GClick;
import com.google.android.material.textfield.TextInputLayout;
import com.tormeto.newfivegproject.ui.SettingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 expects the Dialog itself, kind 1 the home fragment and kind 2 the settings fragment. Any
 * other kind expects a TextInputLayout.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

	public final int kind;

	public final Object target;

	public DialogButtonClickListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				Dialog dialog = (Dialog) obj;
				Intrinsics.checkNotNullParameter(dialog, "$dialog");
				dialog.dismiss();
				return;
			case 1:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i3 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				// With ads on, the LTE screen opens through the interstitial with an Lte4GClick.
				// Otherwise it starts directly.
				if (config.RemoteConfig.getInstance().getBoolean("adsShouldDisplay", false))
					MyInterstitialAds.Companion.showInterstitial(homeFragment.requireContext(), new Lte4GClick(homeFragment));
				else
					homeFragment.startActivity(new Intent(homeFragment.requireContext(), Lte4GActivity.class));
				return;
			case 2:
				SettingFragment settingFragment = (SettingFragment) obj;
				Intrinsics.checkNotNullParameter(settingFragment, "this$0");
				// Opened with a plain VIEW intent, so whichever app handles the link shows it.
				settingFragment.startActivity(new Intent("android.intent.action.VIEW",
						Uri.parse("https://app-site.example/home")));
				return;
			default:
				TextInputLayout clearTextHolder = (TextInputLayout) obj;
				// Without an edit text nothing happens, including the refresh.
				EditText editText = clearTextHolder.getEditText();
				if (editText != null) {
					Editable text = editText.getText();
					// getText may be null, so it is cleared only when present. The refresh runs either way
					// once the field exists.
					if (text != null) {
						text.clear();
					}
					clearTextHolder.refreshEndIconDrawableState();
				}
		}
	}
}
