/*
 * Holds the battery screen's views. inflate builds the layout with no parent, and bind passes its
 * root to the constructor, which finds every view through find. The fields are filled in
 * declaration order, so the first missing id stops construction with an exception naming it.
 * Callers keep the instance and show getRoot().
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding of layout/activity_battery_info.xml, written by hand (no generator runs here). */
public final class ActivityBatteryInfoBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView backBtn;
  @NonNull
  public final FrameLayout framelayoutAdsTop;
  @NonNull
  public final FrameLayout framelayoutAdsBottom;
  @NonNull
  public final FrameLayout framelayoutCollapsibleBanner;
  @NonNull
  public final CircularProgressIndicator progressbarBatteryPersentage;
  @NonNull
  public final TextView txtHealth;
  @NonNull
  public final TextView txtTech;
  @NonNull
  public final TextView txtTemp;
  @NonNull
  public final TextView txtVoltage;

  private ActivityBatteryInfoBinding(@NonNull View rootView) {
    // The root is cast first, so a layout with another root type throws ClassCastException before
    // any lookup.
    this.rootView = (LinearLayout) rootView;
    this.backBtn = find(rootView, R.id.backBtn);
    this.framelayoutAdsTop = find(rootView, R.id.framelayoutAdsTop);
    this.framelayoutAdsBottom = find(rootView, R.id.framelayoutAdsBottom);
    this.framelayoutCollapsibleBanner = find(rootView, R.id.framelayoutCollapsibleBanner);
    this.progressbarBatteryPersentage = find(rootView, R.id.progressbarBatteryPersentage);
    this.txtHealth = find(rootView, R.id.txtHealth);
    this.txtTech = find(rootView, R.id.txtTech);
    this.txtTemp = find(rootView, R.id.txtTemp);
    this.txtVoltage = find(rootView, R.id.txtVoltage);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.activity_battery_info, null, false));
  }

  @NonNull
  public static ActivityBatteryInfoBinding bind(@NonNull View rootView) {
    return new ActivityBatteryInfoBinding(rootView);
  }

  /**
   * T is inferred from the field being assigned, so a view of a mismatched class throws
   * ClassCastException at that assignment, not inside this method.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
