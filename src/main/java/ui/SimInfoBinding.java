/*
 * Looks up every view of the activity_sim_info layout that callers need, once, and holds each in a
 * final field, so a screen reaches its SIM cards, carrier names, back button and ad containers
 * without repeated lookups. Callers either inflate the layout through inflate or hand an already
 * inflated root to bind, and both paths end in the private constructor, which resolves each id
 * through find. An id missing from the tree stops construction at once with an exception that
 * names the resource, so any binding that exists has every field non-null.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding of layout/activity_sim_info.xml, written by hand (no generator runs here). */
public final class SimInfoBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView btnBack;
  @NonNull
  public final MaterialCardView cardSim1;
  @NonNull
  public final MaterialCardView cardSim2;
  @NonNull
  public final MaterialCardView cardSim3;
  @NonNull
  public final MaterialCardView cardSim4;
  @NonNull
  public final TextView textViewSim1;
  @NonNull
  public final TextView txtCarrierNameSim1;
  @NonNull
  public final TextView txtCarrierNameSim2;
  @NonNull
  public final TextView txtCarrierNameSim3;
  @NonNull
  public final TextView txtCarrierNameSim4;
  @NonNull
  public final FrameLayout framelayoutAdsTop;
  @NonNull
  public final FrameLayout framelayoutAdsBottom;
  @NonNull
  public final FrameLayout framelayoutCollapsibleBanner;

  private SimInfoBinding(@NonNull View rootView) {
    // The layout's root must be a LinearLayout; any other root type fails this cast with a
    // ClassCastException before a single view is looked up.
    this.rootView = (LinearLayout) rootView;
    this.btnBack = find(rootView, R.id.btnBack);
    this.cardSim1 = find(rootView, R.id.cardSim1);
    this.cardSim2 = find(rootView, R.id.cardSim2);
    this.cardSim3 = find(rootView, R.id.cardSim3);
    this.cardSim4 = find(rootView, R.id.cardSim4);
    this.textViewSim1 = find(rootView, R.id.textViewSim1);
    this.txtCarrierNameSim1 = find(rootView, R.id.txtCarrierNameSim1);
    this.txtCarrierNameSim2 = find(rootView, R.id.txtCarrierNameSim2);
    this.txtCarrierNameSim3 = find(rootView, R.id.txtCarrierNameSim3);
    this.txtCarrierNameSim4 = find(rootView, R.id.txtCarrierNameSim4);
    this.framelayoutAdsTop = find(rootView, R.id.framelayoutAdsTop);
    this.framelayoutAdsBottom = find(rootView, R.id.framelayoutAdsBottom);
    this.framelayoutCollapsibleBanner = find(rootView, R.id.framelayoutCollapsibleBanner);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a window
    // itself, for example through setContentView.
    return bind(inflater.inflate(R.layout.activity_sim_info, null, false));
  }

  @NonNull
  public static SimInfoBinding bind(@NonNull View rootView) {
    return new SimInfoBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
