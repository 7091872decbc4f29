/*
 * Binds the language picker layout: two ad frames, the RecyclerView of languages and the done
 * text, under a LinearLayout root. bind looks the views up in layout order with nested checks. id
 * always names the lookup in progress, so a failure at any depth falls through to one throw that
 * names that view.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class LanuagedoneBinding {

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final FrameLayout framelayoutAdsTop;
  @NonNull
  public final RecyclerView languagesRecycler;
  @NonNull
  public final FrameLayout framelayoutAdsBottom;
  @NonNull
  public final TextView done;

  private LanuagedoneBinding(@NonNull LinearLayout root, @NonNull FrameLayout framelayoutAdsTop, @NonNull RecyclerView languagesRecycler, @NonNull FrameLayout framelayoutAdsBottom, @NonNull TextView done) {
    this.root = root;
    this.framelayoutAdsTop = framelayoutAdsTop;
    this.languagesRecycler = languagesRecycler;
    this.framelayoutAdsBottom = framelayoutAdsBottom;
    this.done = done;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LanuagedoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.lanuagedone, null, false));
  }

  @NonNull
  public static LanuagedoneBinding bind(@NonNull View rootView) {
    int id = R.id.framelayoutAdsTop;
    FrameLayout framelayoutAdsTop = rootView.findViewById(id);
    if (framelayoutAdsTop != null) {
      // Each id is assigned just before its lookup; assigning it after findViewById would make the
      // error name the previous view.
      id = R.id.languagesRecycler;
      RecyclerView languagesRecycler = rootView.findViewById(id);
      if (languagesRecycler != null) {
        id = R.id.framelayoutAdsBottom;
        FrameLayout framelayoutAdsBottom = rootView.findViewById(id);
        if (framelayoutAdsBottom != null) {
          id = R.id.done;
          TextView done = rootView.findViewById(id);
          if (done != null) {
            // This is reached only when all four lookups succeed; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new LanuagedoneBinding((LinearLayout) rootView, framelayoutAdsTop, languagesRecycler, framelayoutAdsBottom, done);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
