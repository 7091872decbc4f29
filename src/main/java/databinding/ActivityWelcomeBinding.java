/*
 * Binds the welcome screen's layout. inflate builds the view tree and hands it to bind, which
 * finds the ad frame, the app name text and the continue button and wraps them with the root in
 * one immutable holder. A screen keeps the holder, shows getRoot(), and reaches the views through
 * the public fields. A layout missing any of the three ids fails at bind time rather than at first
 * use.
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

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class ActivityWelcomeBinding {

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final FrameLayout framelayoutAds;
  @NonNull
  public final TextView txtAppName;
  @NonNull
  public final Button btnContinue;

  private ActivityWelcomeBinding(@NonNull LinearLayout root, @NonNull FrameLayout framelayoutAds, @NonNull TextView txtAppName, @NonNull Button btnContinue) {
    this.root = root;
    this.framelayoutAds = framelayoutAds;
    this.txtAppName = txtAppName;
    this.btnContinue = btnContinue;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while the adding itself is left to the branch below.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so a failed lookup at any depth falls through to the
    // throw below, which names that view.
    int id = R.id.framelayoutAds;
    FrameLayout framelayoutAds = rootView.findViewById(id);
    if (framelayoutAds != null) {
      id = R.id.txtAppName;
      TextView txtAppName = rootView.findViewById(id);
      if (txtAppName != null) {
        id = R.id.btnContinue;
        Button btnContinue = rootView.findViewById(id);
        if (btnContinue != null) {
          // The root is cast to LinearLayout, so a layout with another root type throws
          // ClassCastException here.
          return new ActivityWelcomeBinding((LinearLayout) rootView, framelayoutAds, txtAppName, btnContinue);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
