/*
 * Holds the LTE screen's views. inflate builds the layout without a parent, bind hands the root to
 * the constructor, and the constructor fills each field through find in declaration order. The
 * first absent id stops construction with an exception naming it, so a partly built binding is
 * never returned.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding of layout/activity_lte4g.xml, written by hand (no generator runs here). */
public final class Lte4GActivityBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView backBtn;
  @NonNull
  public final Button btnAndroid10Above;
  @NonNull
  public final FrameLayout framelayoutAdsTop;
  @NonNull
  public final FrameLayout framelayoutAdsBottom;
  @NonNull
  public final FrameLayout framelayoutCollapsibleBanner;
  @NonNull
  public final TextView txtDownloadingSpeed;
  @NonNull
  public final TextView txtUploadingSpeed;

  private Lte4GActivityBinding(@NonNull View rootView) {
    // The root is cast first, so a layout with another root type fails before any lookup.
    this.rootView = (LinearLayout) rootView;
    this.backBtn = find(rootView, R.id.backBtn);
    this.btnAndroid10Above = find(rootView, R.id.btnAndroid10Above);
    this.framelayoutAdsTop = find(rootView, R.id.framelayoutAdsTop);
    this.framelayoutAdsBottom = find(rootView, R.id.framelayoutAdsBottom);
    this.framelayoutCollapsibleBanner = find(rootView, R.id.framelayoutCollapsibleBanner);
    this.txtDownloadingSpeed = find(rootView, R.id.txtDownloadingSpeed);
    this.txtUploadingSpeed = find(rootView, R.id.txtUploadingSpeed);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Lte4GActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_lte4g, null, false));
  }

  @NonNull
  public static Lte4GActivityBinding bind(@NonNull View rootView) {
    return new Lte4GActivityBinding(rootView);
  }

  /**
   * T is inferred from the assigned field, and the cast to it happens at that assignment, so a
   * view of the wrong class fails there with ClassCastException.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      // getResourceName yields the full package:type/name form, which the message appends.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
