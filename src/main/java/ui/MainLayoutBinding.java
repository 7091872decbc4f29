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
  public final ImageView homeIcon;
  @NonNull
  public final View homeIndicator;
  @NonNull
  public final View settingIndicator;
  @NonNull
  public final View touchOverlay;
  @NonNull
  public final LinearLayout linearContainer;
  @NonNull
  public final ImageView settingIcon;
  @NonNull
  public final ImageView secondImage;

  /**
   * Nothing is looked up or checked here. homeIndicator, settingIndicator and touchOverlay share a
   * type, as do settingIcon and secondImage, so passing two of them in swapped order still
   * compiles and binds the wrong views.
   */
  public MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull LinearLayout linearContainer,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage) {
    this.rootLayout = rootView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.homeIcon = imageView;
    this.homeIndicator = firstView;
    this.settingIndicator = secondView;
    this.touchOverlay = thirdView;
    this.linearContainer = linearContainer;
    this.settingIcon = firstImage;
    this.secondImage = secondImage;
  }
}
