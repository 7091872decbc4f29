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
  public final FrameLayout adContainer;
  @NonNull
  public final ConstraintLayout homeButton;
  @NonNull
  public final ImageView homeIcon;
  @NonNull
  public final View lineHome;
  @NonNull
  public final View lineSettings;
  @NonNull
  public final View lineSpeed;
  @NonNull
  public final LinearLayout settingButton;
  @NonNull
  public final ImageView settingIcon;
  @NonNull
  public final ImageView speedButton;

  /**
   * Nothing is looked up or checked here. lineHome, lineSettings and lineSpeed share a
   * type, as do settingIcon and speedButton, so passing two of them in swapped order still
   * compiles and binds the wrong views.
   */
  public MainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout homeButton,
      @NonNull ImageView homeIcon, @NonNull View lineHome, @NonNull View lineSettings,
      @NonNull View lineSpeed, @NonNull LinearLayout settingButton,
      @NonNull ImageView settingIcon, @NonNull ImageView speedButton) {
    this.rootLayout = rootView;
    this.adContainer = adContainer;
    this.homeButton = homeButton;
    this.homeIcon = homeIcon;
    this.lineHome = lineHome;
    this.lineSettings = lineSettings;
    this.lineSpeed = lineSpeed;
    this.settingButton = settingButton;
    this.settingIcon = settingIcon;
    this.speedButton = speedButton;
  }
}
