/*
 * Holds typed references to the signal strength screen's views. The private constructor does the
 * lookups itself, field by field, so the first missing id in declaration order throws and no
 * binding is built. inflate creates the layout detached, leaving the caller to set the root as
 * content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.anastr.speedviewlib.SpeedView;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

/** View binding of layout/activity_signal_strength.xml, written by hand (no generator runs here). */
public final class ActivitySignalStrengthBinding {

  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView backBtn;
  @NonNull
  public final FrameLayout nativeSignalStrength;
  @NonNull
  public final FrameLayout bannerAdContainer;
  @NonNull
  public final TextView wifiname;
  @NonNull
  public final TextView linkSpeed;
  @NonNull
  public final TextView ipAddress;
  @NonNull
  public final TextView frequency;
  @NonNull
  public final SpeedView speedometer;
  @NonNull
  public final TextView signalQaulity;

  private ActivitySignalStrengthBinding(@NonNull View rootView) {
    // The cast runs before any lookup, so a layout whose top view is not a LinearLayout fails with
    // ClassCastException first.
    this.rootView = (LinearLayout) rootView;
    this.backBtn = find(rootView, R.id.backBtn);
    this.nativeSignalStrength = find(rootView, R.id.nativeSignalStrength);
    this.bannerAdContainer = find(rootView, R.id.bannerAdContainer);
    this.wifiname = find(rootView, R.id.wifiname);
    this.linkSpeed = find(rootView, R.id.linkSpeed);
    this.ipAddress = find(rootView, R.id.ipAddress);
    this.frequency = find(rootView, R.id.frequency);
    this.speedometer = find(rootView, R.id.speedometer);
    this.signalQaulity = find(rootView, R.id.signalQaulity);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignalStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are dropped, because
    // there is no parent to interpret them.
    return bind(inflater.inflate(R.layout.activity_signal_strength, null, false));
  }

  @NonNull
  public static ActivitySignalStrengthBinding bind(@NonNull View rootView) {
    return new ActivitySignalStrengthBinding(rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    // T is inferred from the assigned field, so a view of the wrong class throws
    // ClassCastException at the assignment rather than here.
    T view = rootView.findViewById(id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
