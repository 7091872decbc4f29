package ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingLayoutBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final DotsIndicator dotsIndicator;
  @NonNull
  public final FrameLayout skipContainer;
  @NonNull
  public final FrameLayout footerContainer;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ViewPager2 pager;

  /**
   * titleText and subtitleText are both TextView, and skipContainer and footerContainer are both
   * FrameLayout. Swapped arguments therefore compile but bind the wrong views.
   */
  public OnboardingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout skipContainer,
      @NonNull FrameLayout footerContainer, @NonNull TextView subtitleText,
      @NonNull ViewPager2 pager) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.skipContainer = skipContainer;
    this.footerContainer = footerContainer;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
}
