/*
 * Groups the how-to-improve screen's views into one immutable holder with a ConstraintLayout root.
 * It has no inflate or bind, does no lookup and checks nothing. The @NonNull markers are therefore
 * a promise the caller must keep, and getRoot returns the root to show as content.
 */
package ui;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/activity_how_to_improve.xml, written by hand; HowToImproveActivity
 * looks the views up itself and passes them in.
 */
public final class ActivityHowToImproveBinding {

  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageButton backbtndiaogl;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final FrameLayout nativeadContainer;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final RelativeLayout topBar;

  /**
   * Each argument is stored as given; nothing checks that the views belong to the same tree.
   */
  public ActivityHowToImproveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backbtndiaogl, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout nativeadContainer, @NonNull ScrollView scrollView,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.backbtndiaogl = backbtndiaogl;
    this.linearLayout = linearLayout;
    this.nativeadContainer = nativeadContainer;
    this.scrollView = scrollView;
    this.topBar = topBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
