package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class MainLayoutBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final View firstView;
  @NonNull
  public final View secondView;
  @NonNull
  public final View thirdView;
  @NonNull
  public final LinearLayout linearContainer;
  @NonNull
  public final ImageView firstImage;
  @NonNull
  public final ImageView secondImage;

  /**
   * Nothing is looked up or checked here. firstView, secondView and thirdView share a type, as do
   * firstImage and secondImage, so passing two of them in swapped order still compiles and binds
   * the wrong views.
   */
  public MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull LinearLayout linearContainer,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.rootLayout = rootView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.linearContainer = linearContainer;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
