package ui;

import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class VideoLayoutBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final FrameLayout videoContainer;
  @NonNull
  public final VideoView videoView;

  /**
   * rootView is kept as rootLayout. The other views are stored exactly as passed, with no checks.
   */
  public VideoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout videoContainer, @NonNull VideoView videoView) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }
}
