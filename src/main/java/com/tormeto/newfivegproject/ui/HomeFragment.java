/*
 * Home screen fragment that inflates fragment_home into a FragmentHomeBinding, places a native ad
 * in its ad container and attaches the screen's click listeners. The binding comes from a local
 * inflater class wrapped in the binding field and read through getBinding. A static launchCount
 * limits starting the RouteInfo thread and launching RunTestCoroutine to a u() call made while the
 * count is zero, and v() sets it back to zero.
 */
package com.tormeto.newfivegproject.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.o_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.q_2;

import ads.NativeAdHolder;

import app.listeners.FinishOrSimInfoClickListener;
import app.listeners.SettingsLauncherClickListener;
import app.listeners.SpeedOrDataUsageClickListener;

import app.home.HelpClickListener;
import app.home.HowToImproveClickListener;
import app.home.NoAdsClickListener;
import app.home.RunTestCoroutine;
import app.home.SignalClickListener;

import app.premium.RouteInfo;

import databinding.FragmentHomeBinding;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import kotlin.jvm.internal.Lambda;

import la.h0_2;

public final class HomeFragment extends o_2 {
    /**
     * Static, so it is shared by every HomeFragment instance for the life of the process; the
     * shown code keeps it at 0 or 1.
     */
    public static int launchCount;
    /**
     * A Thread subclass created on the first qualifying u() call and kept on this instance, so
     * later calls reuse the same object.
     */
    public RouteInfo routeInfo;
    /**
     * Wraps the BindingInflater built in the constructor; getBinding reads the FragmentHomeBinding
     * from it through a().
     */
    public final u9.e_2<FragmentHomeBinding> binding;

    public HomeFragment() {
        // Inflates fragment_home and binds its views, failing on a missing required view
        final class BindingInflater extends Lambda implements ca.a_2 {
            @Override
            public final Object c() {
                // The inflater stored in M is reused; when M is null, one is obtained from y(null)
                // and stored back in M before inflating.
                final o_2 fragment = HomeFragment.this;
                LayoutInflater inflater = fragment.M;
                if (inflater == null) {
                    inflater = fragment.y(null);
                    fragment.M = inflater;
                }
                // Inflated with no parent and attachToRoot false, so the tree is detached; the
                // layout's root must be a ConstraintLayout for the cast passed to the binding
                // constructor to succeed.
                final View inflate = inflater.inflate(R.layout.fragment_home, null, false);
                // n always holds the id being checked, so the throw below names the lookup that
                // came back null; this first id comes from the AppLovin SDK's R class rather than
                // the app's.
                int n = com.applovin.sdk.R.id.ad_view_container;
                final FrameLayout frameLayout = (FrameLayout)androidx.appcompat.widget.o_2.a(com.applovin.sdk.R.id.ad_view_container, inflate);
                if (frameLayout != null) {
                    n = R.id.country;
                    final TextView textView = (TextView)androidx.appcompat.widget.o_2.a(R.id.country, inflate);
                    if (textView != null) {
                        n = R.id.dataUsagebtn;
                        final TextView textView2 = (TextView)androidx.appcompat.widget.o_2.a(R.id.dataUsagebtn, inflate);
                        if (textView2 != null) {
                            n = R.id.dummyView;
                            final View dummyView = androidx.appcompat.widget.o_2.a(R.id.dummyView, inflate);
                            if (dummyView != null) {
                                n = R.id.fiveg_button;
                                final LinearLayout linearLayout = (LinearLayout)androidx.appcompat.widget.o_2.a(R.id.fiveg_button, inflate);
                                if (linearLayout != null) {
                                    n = R.id.guideline5;
                                    // Eighteen ids are looked up, but only eleven views and the
                                    // root go into the binding; guideline5, guideline6,
                                    // locationIC, locationText, serverText, serveric and topBar
                                    // only have to exist.
                                    if ((Guideline)androidx.appcompat.widget.o_2.a(R.id.guideline5, inflate) != null) {
                                        n = R.id.guideline6;
                                        if ((Guideline)androidx.appcompat.widget.o_2.a(R.id.guideline6, inflate) != null) {
                                            n = R.id.help;
                                            final ImageButton imageButton = (ImageButton)androidx.appcompat.widget.o_2.a(R.id.help, inflate);
                                            if (imageButton != null) {
                                                n = R.id.how_to_imrpove;
                                                final LinearLayout linearLayout2 = (LinearLayout)androidx.appcompat.widget.o_2.a(R.id.how_to_imrpove, inflate);
                                                if (linearLayout2 != null) {
                                                    n = R.id.locationIC;
                                                    if ((ImageView)androidx.appcompat.widget.o_2.a(R.id.locationIC, inflate) != null) {
                                                        n = R.id.locationText;
                                                        if ((TextView)androidx.appcompat.widget.o_2.a(R.id.locationText, inflate) != null) {
                                                            n = R.id.noAds;
                                                            final ImageButton imageButton2 = (ImageButton)androidx.appcompat.widget.o_2.a(R.id.noAds, inflate);
                                                            if (imageButton2 != null) {
                                                                n = R.id.serverName;
                                                                final TextView textView3 = (TextView)androidx.appcompat.widget.o_2.a(R.id.serverName, inflate);
                                                                if (textView3 != null) {
                                                                    n = R.id.serverText;
                                                                    if ((TextView)androidx.appcompat.widget.o_2.a(R.id.serverText, inflate) != null) {
                                                                        n = R.id.serveric;
                                                                        if ((ImageView)androidx.appcompat.widget.o_2.a(R.id.serveric, inflate) != null) {
                                                                            n = R.id.signalBtn;
                                                                            final TextView textView4 = (TextView)androidx.appcompat.widget.o_2.a(R.id.signalBtn, inflate);
                                                                            if (textView4 != null) {
                                                                                n = R.id.simInfo;
                                                                                final TextView textView5 = (TextView)androidx.appcompat.widget.o_2.a(R.id.simInfo, inflate);
                                                                                if (textView5 != null) {
                                                                                    n = R.id.topBar;
                                                                                    if ((RelativeLayout)androidx.appcompat.widget.o_2.a(R.id.topBar, inflate) != null) {
                                                                                        // Returned only when all eighteen lookups are
                                                                                        // non-null; the argument order must match the
                                                                                        // FragmentHomeBinding constructor, with the root
                                                                                        // first, adViewContainer second and simInfo last.
                                                                                        return new FragmentHomeBinding((ConstraintLayout)inflate, frameLayout, textView, textView2, dummyView, linearLayout, imageButton, linearLayout2, imageButton2, textView3, textView4, textView5);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Any null lookup falls out of the nesting to this point; if R.id.help is missing,
                // n equals R.id.help and the message ends with its resource name in
                // package:id/help form.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
            }

            public BindingInflater() {
                // Kotlin's Lambda takes the arity, zero here because c() has no parameters.
                super(0);
            }
        }
        final BindingInflater bindingInflater = new BindingInflater();
        // The constructor itself inflates nothing; it only wraps the BindingInflater.
        this.binding = new u9.e_2<>(bindingInflater);
    }

    @Override
    public final View u(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The native ad is shown into the binding's adViewContainer, using the context from K(),
        // before anything else in this method.
        final Context context = this.K();
        final FrameLayout adViewContainer = this.getBinding().adViewContainer;
        NativeAdHolder.Companion.showNativeAd(context, adViewContainer);
        // The background thread and the test coroutine are started only once until reset in v()
        final int count = HomeFragment.launchCount;
        // Worked case: the first u() sees 0, runs the block and stores 1; any u() on any instance
        // before v() runs sees 1 and skips it.
        if (count < 1) {
            HomeFragment.launchCount = count + 1;
            // routeInfo survives on this instance, so it is created only when absent.
            if (this.routeInfo == null) {
                this.routeInfo = new RouteInfo();
            }
            final Thread thread = this.routeInfo;
            // Thread.start runs RouteInfo's run() on a new thread, and a given Thread object can
            // be started at most once.
            thread.start();
            n_2.f(q_2.a(this), h0_2.b, new RunTestCoroutine(this, null), 2);
        }
        // Listeners are attached on every u() call, whether or not the launch block ran, and each
        // receives this fragment.
        this.getBinding().noAds.setOnClickListener(new NoAdsClickListener(this));
        this.getBinding().help.setOnClickListener(new HelpClickListener(this));
        this.getBinding().howToImrpove.setOnClickListener(new HowToImproveClickListener(this));
        // The trailing 1 is passed unchanged to these three listener classes.
        this.getBinding().fivegButton.setOnClickListener(new SettingsLauncherClickListener(this, 1));
        this.getBinding().simInfo.setOnClickListener(new FinishOrSimInfoClickListener(this, 1));
        this.getBinding().signalBtn.setOnClickListener(new SignalClickListener(this));
        this.getBinding().dataUsagebtn.setOnClickListener(new SpeedOrDataUsageClickListener(this, 1));
        final ConstraintLayout root = this.getBinding().root;
        // The inflated ConstraintLayout held by the binding is the view this method returns.
        return root;
    }

    @Override
    public final void v() {
        this.F = true;
        // Because the count is static, this reset lets the next u() call, on this instance or a
        // new one, start the thread and the coroutine again.
        HomeFragment.launchCount = 0;
    }

    public final FragmentHomeBinding getBinding() {
        // Each view access in u() goes through here, casting the result of binding.a() to
        // FragmentHomeBinding.
        return (FragmentHomeBinding) this.binding.a();
    }
}
