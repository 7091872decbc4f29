package ui;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final FrameLayout firstFrame;
  @NonNull
  public final FrameLayout secondFrame;
  @NonNull
  public final FrameLayout thirdFrame;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView is accepted but not stored. Only the child views are kept, exactly as passed.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull RecyclerView recyclerView) {
    this.imageView = imageView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.recyclerView = recyclerView;
  }
}
