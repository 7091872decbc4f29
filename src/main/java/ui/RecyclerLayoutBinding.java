/*
 * Binds the device information screen: a back button, three ad frames and a RecyclerView under a
 * ConstraintLayout root. Unlike the other bindings, inflate finds each view through the generic
 * find helper. find throws on the first view missing.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class RecyclerLayoutBinding {

  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView backBtn;
  @NonNull
  public final FrameLayout framelayoutAdsTop;
  @NonNull
  public final FrameLayout framelayoutAdsBottom;
  @NonNull
  public final FrameLayout framelayoutCollapsibleBanner;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views are kept exactly as passed.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    // Parameters map by position: firstFrame becomes framelayoutAdsTop, secondFrame becomes
    // framelayoutAdsBottom, and thirdFrame becomes framelayoutCollapsibleBanner.
    this.backBtn = imageView;
    this.framelayoutAdsTop = firstFrame;
    this.framelayoutAdsBottom = secondFrame;
    this.framelayoutCollapsibleBanner = thirdFrame;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates layout/activity_device_information.xml and binds it. */
  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_device_information, null, false);
    // Arguments are evaluated left to right. The root cast fails first if the root is not a
    // ConstraintLayout. After that, the first missing view among backBtn, the two ad frames, the
    // banner and recyclerView is the one reported.
    return new RecyclerLayoutBinding((ConstraintLayout) root, find(root, R.id.backBtn),
        find(root, R.id.framelayoutAdsTop), find(root, R.id.framelayoutAdsBottom),
        find(root, R.id.framelayoutCollapsibleBanner), find(root, R.id.recyclerView));
  }

  /**
   * T is inferred from where the result is used. A view of the wrong class is caught only by the
   * cast the compiler inserts at that call site.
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
