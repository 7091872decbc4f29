/*
 * Binds the onboarding layout: the root, title and subtitle text, a dots indicator, top and bottom
 * native-ad frames and a ViewPager2. inflate builds the layout unattached and calls bind. bind
 * looks each view up in a fixed order and throws on the first one missing. The constructor itself
 * stores views without checks.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class OnboardingLayoutBinding {

  /**
   * A public field that getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final DotsIndicator dotsIndicator;
  @NonNull
  public final FrameLayout nativeadContainerTop;
  @NonNull
  public final FrameLayout nativeadContainerBottom;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ViewPager2 viewpager;

  /**
   * titleText and subtitleText are both TextView, and the two nativead containers are both
   * FrameLayout. Swapped arguments therefore compile but bind the wrong views.
   */
  public OnboardingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull DotsIndicator dotsIndicator, @NonNull FrameLayout nativeadContainerTop,
      @NonNull FrameLayout nativeadContainerBottom, @NonNull TextView subtitleText,
      @NonNull ViewPager2 viewpager) {
    this.rootLayout = rootView;
    this.titleText = titleText;
    this.dotsIndicator = dotsIndicator;
    this.nativeadContainerTop = nativeadContainerTop;
    this.nativeadContainerBottom = nativeadContainerBottom;
    this.subtitleText = subtitleText;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the caller attaches getRoot itself.
    return bind(inflater.inflate(R.layout.onboarding_layout, null, false));
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order, and id holds the one just tried. If titleText exists but
    // dotsIndicator does not, the exception names dotsIndicator and the later views are never
    // looked up.
    int id = R.id.titleText;
    TextView titleText = rootView.findViewById(id);
    if (titleText != null) {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator != null) {
        id = R.id.nativeadContainerTop;
        FrameLayout nativeadContainerTop = rootView.findViewById(id);
        if (nativeadContainerTop != null) {
          id = R.id.nativeadContainerBottom;
          FrameLayout nativeadContainerBottom = rootView.findViewById(id);
          if (nativeadContainerBottom != null) {
            id = R.id.subtitleText;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText != null) {
              id = R.id.viewpager;
              ViewPager2 viewpager = rootView.findViewById(id);
              if (viewpager != null) {
                // rootView must be a ConstraintLayout, or this throws ClassCastException after all
                // six views were found.
                return new OnboardingLayoutBinding((ConstraintLayout) rootView, titleText,
                    dotsIndicator, nativeadContainerTop, nativeadContainerBottom, subtitleText,
                    viewpager);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
