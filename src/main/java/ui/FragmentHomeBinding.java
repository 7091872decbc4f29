/*
 * Binds the home dashboard layout with a table-driven lookup. bind walks an array of fourteen ids
 * and collects the found views in an array of the same order. The private constructor then casts
 * each slot to its field's type under a ConstraintLayout root. Callers inflate without a parent,
 * keep the instance while the view lives, and show getRoot().
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding for layout/fragment_home.xml (HomeFragment's dashboard). */
public final class FragmentHomeBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconTheme;
  @NonNull
  public final TextView noAds;
  @NonNull
  public final TextView help;
  @NonNull
  public final LinearLayout howToImrpove;
  @NonNull
  public final LinearLayout fivegButton;
  @NonNull
  public final TextView simInfo;
  @NonNull
  public final TextView deviceInfo;
  @NonNull
  public final TextView batteryInfo;
  @NonNull
  public final TextView signalBtn;
  @NonNull
  public final TextView dataUsagebtn;
  @NonNull
  public final FrameLayout nativeadContainerTop;
  @NonNull
  public final FrameLayout nativeadContainerBottom;
  @NonNull
  public final TextView serverName;
  @NonNull
  public final TextView country;

  /**
   * Slot i of views must hold the view for ids[i] in bind; reordering one list without the other
   * puts views in the wrong fields or throws ClassCastException.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.iconTheme = (ImageView) views[0];
    this.noAds = (TextView) views[1];
    this.help = (TextView) views[2];
    this.howToImrpove = (LinearLayout) views[3];
    this.fivegButton = (LinearLayout) views[4];
    this.simInfo = (TextView) views[5];
    this.deviceInfo = (TextView) views[6];
    this.batteryInfo = (TextView) views[7];
    this.signalBtn = (TextView) views[8];
    this.dataUsagebtn = (TextView) views[9];
    this.nativeadContainerTop = (FrameLayout) views[10];
    this.nativeadContainerBottom = (FrameLayout) views[11];
    this.serverName = (TextView) views[12];
    this.country = (TextView) views[13];
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to apply to.
    return bind(inflater.inflate(R.layout.fragment_home, null, false));
  }

  /** Finds each view in field order; the first one missing is named in the exception. */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // This order is the order of the constructor's slots; the ids how_to_imrpove and fiveg_button
    // feed the fields howToImrpove and fivegButton.
    int[] ids = {R.id.iconTheme, R.id.noAds, R.id.help, R.id.how_to_imrpove, R.id.fiveg_button,
        R.id.simInfo, R.id.deviceInfo, R.id.batteryInfo, R.id.signalBtn, R.id.dataUsagebtn,
        R.id.nativeadContainerTop, R.id.nativeadContainerBottom, R.id.serverName, R.id.country};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = rootView.findViewById(ids[i]);
      if (views[i] == null) {
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new FragmentHomeBinding((ConstraintLayout) rootView, views);
  }
}
