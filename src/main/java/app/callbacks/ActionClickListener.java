/*
 * Handles clicks with one of five behaviours, chosen by an integer kind fixed at construction, and
 * casts the stored target to the type that kind needs. Kind 0 moves the home activity's navigation
 * to the settings destination. Kind 1 opens the device radio info screen through an explicit
 * component intent. Kind 2 opens the how-to screen, and kind 3 offers a share sheet whose text
 * carries a store link built from the package name. Any other kind toggles masking on a text
 * field. If kind and target don't match, the cast throws ClassCastException when the click
 * arrives.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tormeto.newfivegproject.activities.HomeActivity;
import com.tormeto.newfivegproject.activities.HowToUseActivity;
import com.tormeto.newfivegproject.activities.Lte4GActivity;
import com.tormeto.newfivegproject.ui.HomeFragment;
import com.tormeto.newfivegproject.ui.SettingFragment;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;

/**
 * kind 0 to 3 expect home, LTE, home fragment and settings targets. Any other kind expects a
 * TextInputLayout.
 */
public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Picks the branch in onClick and must agree with the runtime type of target, or that branch's
	 * cast throws ClassCastException.
	 */
	public final int kind;

	/**
	 * Held as Object so one listener class can serve several screens; each branch casts it back to
	 * what it needs.
	 */
	public final Object target;

	/**
	 * The target comes first and the kind second, e.g. new ActionClickListener(homeFragment, 2)
	 * opens the how-to screen on click.
	 */
	public ActionClickListener(Object obj, int i) {

		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onClick(View view) {
		int i = this.kind;
		Object obj = this.target;
		switch (i) {
			case 0:
				HomeActivity homeActivity = (HomeActivity) obj;
				int i2 = HomeActivity.defaultIndex;
				Intrinsics.checkNotNullParameter(homeActivity, "this$0");
				NavController navController = homeActivity.navController;
				if (navController == null) {
					// Reached only when the activity's navController was never assigned; the
					// helper throws, so the throw null after it never runs.
					Intrinsics.throwUninitializedPropertyAccessException("navController");
					throw null;
				}
				NavDestination currentDestination = navController.getCurrentDestination();
				// Throws NullPointerException if the navigation graph has no current destination
				// yet.
				Intrinsics.checkNotNull(currentDestination);
				// Navigates only when settings is not already current, so repeated taps don't
				// navigate again.
				if (currentDestination.getId() != R.id.settingFragment) {
					NavController navController2 = homeActivity.navController;
					if (navController2 == null) {
						Intrinsics.throwUninitializedPropertyAccessException("navController");
						throw null;
					}
					navController2.navigate(R.id.settingFragment);
				}
				return;
			case 1:
				Lte4GActivity lte4GActivity = (Lte4GActivity) obj;
				int i3 = Lte4GActivity.DEBUG_MODE;
				Intrinsics.checkNotNullParameter(lte4GActivity, "this$0");
				// The hidden radio info screen moved to the phone app after API 29
				if (Build.VERSION.SDK_INT <= 29) {
					try {
						Intent intent = new Intent("android.intent.action.MAIN");
						intent.setClassName("com.android.settings", "com.android.settings.RadioInfo");
						lte4GActivity.startActivity(intent);
						return;
					} catch (Exception e2) {
						e2.printStackTrace();
						Unit unit = Unit.INSTANCE;
						System.out.print(unit);
						// Duration 0 is Toast.LENGTH_SHORT; the same toast is used on both API
						// paths.
						Toast.makeText(lte4GActivity, "Sorry! it seems that your phone doesn't support this feature", 0).show();
						return;
					}
				}
				// Above API 29, e.g. SDK_INT 30, control skips the block above and targets the
				// phone app's component instead.
				try {
					Intent intent2 = new Intent("android.intent.action.MAIN");
					intent2.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo");
					lte4GActivity.startActivity(intent2);
					return;
				} catch (Exception e3) {
					e3.printStackTrace();
					Unit unit2 = Unit.INSTANCE;
					System.out.print(unit2);
					Toast.makeText(lte4GActivity, "Sorry! it seems that your phone doesn't support this feature", 0).show();
					return;
				}
			case 2:
				HomeFragment homeFragment = (HomeFragment) obj;
				int i4 = HomeFragment.initCount;
				Intrinsics.checkNotNullParameter(homeFragment, "this$0");
				homeFragment.startActivity(new Intent(homeFragment.requireContext(), HowToUseActivity.class));
				return;
			case 3:
				SettingFragment settingFragment = (SettingFragment) obj;
				int i5 = SettingFragment.DEFAULT_FLAG;
				Intrinsics.checkNotNullParameter(settingFragment, "this$0");
				try {
					Intent intent3 = new Intent("android.intent.action.SEND");
					intent3.setType("text/plain");
					intent3.putExtra("android.intent.extra.SUBJECT", "Download this amazing App");
					// trimIndent drops the blank first and last lines and the shared leading
					// spaces, leaving the message, a blank line and the store link ending in this
					// app's package name.
					intent3.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n                    \n Download this app to lock your network on 4G/5G and enjoy fast internet \n\nhttps://play.google.com/store/apps/details?id=" + settingFragment.requireContext().getPackageName() + "\n                    \n         \n                    "));
					// The chooser lets the user pick a share target; any exception in this branch
					// ends the click with no message.
					settingFragment.startActivity(Intent.createChooser(intent3, "choose one"));
					return;
				} catch (Exception unused) {
					return;
				}
			default:
				// Does nothing without an edit text. Otherwise it switches it between masked and plain
				// text.
				TextInputLayout passwordFieldHolder = (TextInputLayout) obj;
				if (passwordFieldHolder.getEditText() != null) {
					// Saved before the swap so the caret can be put back afterwards; -1 means no
					// selection and is skipped below.
					int selectionEnd = passwordFieldHolder.getEditText().getSelectionEnd();
					TextView textView = passwordFieldHolder.getEditText();
					// A null or non-password transformation counts as unmasked, so the first tap
					// on a plain field masks it and the next tap shows it again.
					if (textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod)
						passwordFieldHolder.getEditText().setTransformationMethod(null);
					else
						passwordFieldHolder.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
					if (selectionEnd >= 0) {
						passwordFieldHolder.getEditText().setSelection(selectionEnd);
					}
					// Refreshes the end icon's drawable state after the mode change so the icon is
					// redrawn for the new mode.
					passwordFieldHolder.refreshEndIconDrawableState();
				}
		}
	}
}
