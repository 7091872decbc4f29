/*
 * Holds the usage-info screen's views, found once by id: a frame, six text views, a button and
 * three switches. bind tries each lookup in turn and stops at the first null, so a binding exists
 * only when every view was found. inflate can also attach the root to a parent after building it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class ActivityUserUsageInfoBinding {

  /**
   * Public, unlike the other bindings' private root. getRoot returns the same view.
   */
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final FrameLayout framelayoutAds;
  @NonNull
  public final TextView browsing;
  @NonNull
  public final TextView streaming;
  @NonNull
  public final TextView gaming;
  @NonNull
  public final TextView videocalls;
  @NonNull
  public final TextView stableDataconnection;
  @NonNull
  public final TextView unwantedswitching;
  @NonNull
  public final Button nextButton;
  @NonNull
  public final SwitchCompat firstToggle;
  @NonNull
  public final SwitchCompat secondToggle;
  @NonNull
  public final SwitchCompat thirdToggle;

  /**
   * Private, because bind is its only caller and passes the views in field order.
   */
  private ActivityUserUsageInfoBinding(@NonNull LinearLayout root,
      @NonNull FrameLayout framelayoutAds, @NonNull TextView browsing, @NonNull TextView streaming,
      @NonNull TextView gaming, @NonNull TextView videocalls,
      @NonNull TextView stableDataconnection, @NonNull TextView unwantedswitching,
      @NonNull Button nextButton, @NonNull SwitchCompat firstToggle,
      @NonNull SwitchCompat secondToggle, @NonNull SwitchCompat thirdToggle) {
    this.root = root;
    this.framelayoutAds = framelayoutAds;
    this.browsing = browsing;
    this.streaming = streaming;
    this.gaming = gaming;
    this.videocalls = videocalls;
    this.stableDataconnection = stableDataconnection;
    this.unwantedswitching = unwantedswitching;
    this.nextButton = nextButton;
    this.firstToggle = firstToggle;
    this.secondToggle = secondToggle;
    this.thirdToggle = thirdToggle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityUserUsageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params, so the root's layout_ attributes are
    // resolved against it. The root itself is added by hand below.
    View root = inflater.inflate(R.layout.activity_user_usage_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserUsageInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a null it still holds the id that failed, for
    // the message at the end.
    int id = R.id.framelayoutAds;
    FrameLayout framelayoutAds = rootView.findViewById(id);
    // Each lookup is reached only if all the earlier ones succeeded. For example, a missing gaming
    // view skips the rest and falls out with id equal to R.id.gaming.
    if (framelayoutAds != null) {
      id = R.id.browsing;
      TextView browsing = rootView.findViewById(id);
      if (browsing != null) {
        id = R.id.streaming;
        TextView streaming = rootView.findViewById(id);
        if (streaming != null) {
          id = R.id.gaming;
          TextView gaming = rootView.findViewById(id);
          if (gaming != null) {
            id = R.id.videocalls;
            TextView videocalls = rootView.findViewById(id);
            if (videocalls != null) {
              id = R.id.stableDataconnection;
              TextView stableDataconnection = rootView.findViewById(id);
              if (stableDataconnection != null) {
                id = R.id.unwantedswitching;
                TextView unwantedswitching = rootView.findViewById(id);
                if (unwantedswitching != null) {
                  id = R.id.nextButton;
                  Button nextButton = rootView.findViewById(id);
                  if (nextButton != null) {
                    id = R.id.firstToggle;
                    SwitchCompat firstToggle = rootView.findViewById(id);
                    if (firstToggle != null) {
                      id = R.id.secondToggle;
                      SwitchCompat secondToggle = rootView.findViewById(id);
                      if (secondToggle != null) {
                        id = R.id.thirdToggle;
                        SwitchCompat thirdToggle = rootView.findViewById(id);
                        if (thirdToggle != null) {
                          // The root cast comes last, after every child was found, so a wrong root
                          // type throws ClassCastException only once all the ids exist.
                          return new ActivityUserUsageInfoBinding((LinearLayout) rootView,
                              framelayoutAds, browsing, streaming, gaming, videocalls,
                              stableDataconnection, unwantedswitching, nextButton, firstToggle,
                              secondToggle, thirdToggle);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The cast above never leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
