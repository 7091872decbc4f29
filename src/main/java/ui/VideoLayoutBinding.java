/*
 * Binds the video screen's get-started text, bottom native-ad frame and VideoView under a
 * ConstraintLayout root. inflate builds the layout unattached and passes it to bind. bind finds
 * the three views in order and throws, naming the first one missing.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class VideoLayoutBinding {

  /**
   * A public field that getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView getStartedText;
  @NonNull
  public final FrameLayout nativeadContainerBottom;
  @NonNull
  public final VideoView videoview;

  /**
   * rootView is kept as root. The other views are stored exactly as passed, with no checks.
   */
  public VideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView getStartedText,
      @NonNull FrameLayout nativeadContainerBottom, @NonNull VideoView videoview) {
    this.root = rootView;
    this.getStartedText = getStartedText;
    this.nativeadContainerBottom = nativeadContainerBottom;
    this.videoview = videoview;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the caller must attach the root.
    return bind(inflater.inflate(R.layout.video_layout, null, false));
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so if only videoview is missing, the message names videoview.
    int id = R.id.getStartedText;
    TextView getStartedText = rootView.findViewById(id);
    if (getStartedText != null) {
      id = R.id.nativeadContainerBottom;
      FrameLayout nativeadContainerBottom = rootView.findViewById(id);
      if (nativeadContainerBottom != null) {
        id = R.id.videoview;
        VideoView videoview = rootView.findViewById(id);
        if (videoview != null) {
          // rootView must be a ConstraintLayout, or a ClassCastException follows here.
          return new VideoLayoutBinding((ConstraintLayout) rootView, getStartedText,
              nativeadContainerBottom, videoview);
        }
      }
    }
    // Reached only after a lookup returned null; the message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
