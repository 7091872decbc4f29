/*
 * Binds the settings layout the same table-driven way. bind looks up nine ids in a fixed order and
 * stops at the first missing one. The private constructor casts each array slot to its field's
 * type under a ConstraintLayout root. Callers inflate without a parent and reach the rows through
 * the public fields.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding for layout/fragment_setting.xml (SettingFragment's rows). */
public final class FragmentSettingBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeadContainerTop;
  @NonNull
  public final FrameLayout nativeadContainerBottom;
  @NonNull
  public final TextView whatsnew;
  @NonNull
  public final TextView noAds;
  @NonNull
  public final TextView btnback;
  @NonNull
  public final TextView share;
  @NonNull
  public final TextView languages;
  @NonNull
  public final TextView daraUsage;
  @NonNull
  public final TextView privacyPolicy;

  /**
   * views[0] to views[8] match the ids array in bind one to one; a view of the wrong class in a
   * slot throws ClassCastException here.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.nativeadContainerTop = (FrameLayout) views[0];
    this.nativeadContainerBottom = (FrameLayout) views[1];
    this.whatsnew = (TextView) views[2];
    this.noAds = (TextView) views[3];
    this.btnback = (TextView) views[4];
    this.share = (TextView) views[5];
    this.languages = (TextView) views[6];
    this.daraUsage = (TextView) views[7];
    this.privacyPolicy = (TextView) views[8];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return bind(inflater.inflate(R.layout.fragment_setting, null, false));
  }

  /** Finds each view in field order; the first one missing is named in the exception. */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Slots are matched by position only, so any change to this order needs the same change in the
    // constructor.
    int[] ids = {R.id.nativeadContainerTop, R.id.nativeadContainerBottom, R.id.whatsnew,
        R.id.noAds, R.id.btnback, R.id.share, R.id.languages, R.id.daraUsage, R.id.privacyPolicy};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // This is reached only when all nine lookups succeeded, so no slot is null.
    return new FragmentSettingBinding((ConstraintLayout) rootView, views);
  }
}
