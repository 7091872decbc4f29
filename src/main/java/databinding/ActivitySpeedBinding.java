/*
 * Holds the speed screen's views behind a public constructor, leaving every lookup and null check
 * to the caller. The constructor only stores what it is given, and @NonNull is not enforced at
 * runtime. findChildViewById is a search helper that skips the root itself.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of layout/activity_speed.xml, written by hand (no generator runs here). SpeedActivity
 * looks the views up itself with {@link #findChildViewById} and hands them to the constructor.
 */
public final class ActivitySpeedBinding {

  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageButton backbtn;
  @NonNull
  public final FrameLayout bannerContainer;
  @NonNull
  public final ImageView barImageView;
  @NonNull
  public final TextView download;
  @NonNull
  public final ImageButton help;
  @NonNull
  public final FrameLayout nativeSignalStrength;
  @NonNull
  public final TextView ping;
  @NonNull
  public final TextView restartbtn;
  @NonNull
  public final RelativeLayout speedFrame;
  @NonNull
  public final TextView upload;

  public ActivitySpeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backbtn,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView barImageView,
      @NonNull TextView download, @NonNull ImageButton help,
      @NonNull FrameLayout nativeSignalStrength, @NonNull TextView ping,
      @NonNull TextView restartbtn, @NonNull RelativeLayout speedFrame, @NonNull TextView upload) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.bannerContainer = bannerContainer;
    this.barImageView = barImageView;
    this.download = download;
    this.help = help;
    this.nativeSignalStrength = nativeSignalStrength;
    this.ping = ping;
    this.restartbtn = restartbtn;
    this.speedFrame = speedFrame;
    this.upload = upload;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The view with this id among the root's descendants (not the root itself), or null. */
  @Nullable
  public static View findChildViewById(View rootView, int id) {
    // A plain View has no children, so there is nothing to search.
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    // Children are searched in order, each depth-first through findViewById. When an id repeats,
    // the first child subtree that holds it wins: a match under child 0 beats one under child 2.
    for (int i = 0; i < group.getChildCount(); i++) {
      // Calling findViewById on each child rather than on the root is what excludes the root, so
      // the root's own id is never matched.
      View view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
