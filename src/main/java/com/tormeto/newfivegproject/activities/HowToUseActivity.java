/*
 * Shows a three-page swipeable guide of images and captions, with a dots indicator, a skip button
 * and a small native ad. The binding field wraps an anonymous a_2 whose c() inflates
 * activity_how_to_use and checks every required view, and getBinding() reads the result back
 * through binding.a(). If any lookup comes back null, c() throws a NullPointerException that names
 * that view. onCreate marks the guide as seen in Prefs, then wires the skip button, the ad, the
 * slide adapter and the indicator, in that order.
 */
package com.tormeto.newfivegproject.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.HowToUseOrToastClickListener;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ads.NativeAdHolder;

import prefs.Prefs;

import da.f_2;

import java.util.Arrays;
import java.util.List;

import o9.d_2;

import u9.e_2;

import ca.a_2;

import bindings.HowToUseBinding;

import models.SlideItem;

import adapters.SlideAdapter;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

public final class HowToUseActivity extends AppCompatActivity {

    public static final int INITIAL_PAGE = 0;
    // Inflates the layout and looks up its views on first use
    public final e_2 binding =
            new e_2<>(new a_2() {
                @Override
                public final Object c() {
                    final View inflate = getLayoutInflater()
                            .inflate(R.layout.activity_how_to_use, null, false);
                    int i = R.id.adContainer;
                    final FrameLayout frameLayout = (FrameLayout) o_2.a(i, inflate);
                    if (frameLayout != null) {
                        i = R.id.dots_indicator;
                        final DotsIndicator dotsIndicator = (DotsIndicator) o_2.a(i, inflate);
                        if (dotsIndicator != null) {
                            // The hwt view must exist or construction fails, but it is not passed
                            // into HowToUseBinding, so code that needs it has to look it up again.
                            i = R.id.hwt;
                            final TextView textView = (TextView) o_2.a(i, inflate);
                            if (textView != null) {
                                i = R.id.skipBtn;
                                final TextView textView2 = (TextView) o_2.a(i, inflate);
                                if (textView2 != null) {
                                    i = R.id.viewpager;
                                    final ViewPager2 viewPager2 = (ViewPager2) o_2.a(i, inflate);
                                    if (viewPager2 != null) {
                                        return new HowToUseBinding(
                                                (ConstraintLayout) inflate,
                                                frameLayout,
                                                dotsIndicator,
                                                textView2,
                                                viewPager2);
                                    }
                                }
                            }
                        }
                    }
                    // Each step sets i before its check, so i names the first view that was
                    // missing. For example, if dots_indicator is absent, i holds
                    // R.id.dots_indicator when the chain falls through, and getResourceName turns
                    // it into the full name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                }
            });
    public final HowToUseBinding getBinding() {
        return (HowToUseBinding) binding.a();
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Writes true under the IS_HWT key each time this screen is created.
        Prefs.getInstance().putBoolean("IS_HWT", true);

        getBinding().skipBtn.setOnClickListener(new HowToUseOrToastClickListener(this, 0));
        
        final FrameLayout adContainer = getBinding().adContainer;
        f_2.d(adContainer, "binding.adContainer");
        NativeAdHolder.Companion.showSmallNativeAd(this, adContainer);

        // The captions are listed in display order, one per drawable. Arrays.asList returns a
        // fixed-size list, so trying to add or remove slides through it throws
        // UnsupportedOperationException.
        final List<SlideItem> list = Arrays.asList(new SlideItem(R.drawable.flow1, "Select  5G Network Settings"),
                new SlideItem(R.drawable.flow2, "Click on Set Preferred Network Type"),
                new SlideItem(R.drawable.flow3, "Select Network Type LTE only & Exit"));
        f_2.d(list, "asList(this)");
        final SlideAdapter slideAdapter = new SlideAdapter(list);
        getBinding().viewpager.setAdapter(slideAdapter);

        final DotsIndicator opt = getBinding().dotsIndicator;
        // This local named binding is the ViewPager2 and hides the field of the same name for the
        // rest of the method.
        final ViewPager2 binding = getBinding().viewpager;
        f_2.d(binding, "binding.viewpager");

        opt.getClass();
        // Links the indicator to the pager through d_2 after setAdapter, so by then the pager
        // already holds its three pages.
        new d_2().d(opt, binding);
    }
}
