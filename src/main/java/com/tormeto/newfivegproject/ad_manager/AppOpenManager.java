/*
 * Loads and shows app-open ads for the whole application. The constructor registers the instance
 * for activity lifecycle callbacks, and the started and resumed callbacks keep the latest activity
 * in currentActivity. onResume, annotated for the ON_RESUME event, shows the cached ad on that
 * activity when one is available and none is showing; otherwise it calls c(). c() requests a new
 * ad unless the user has purchased or one is still available. The load callback stores the ad and
 * its load time, which e() uses to expire the ad.
 */
package com.tormeto.newfivegproject.ad_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.i_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.y_2;
import androidx.lifecycle.z;

import ads.AppOpenFullScreenCallback;

import b5.k_2;

import d5.a_2;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import java.util.Date;

import prefs.PreferenceStore;

public final class AppOpenManager implements o_2, Application.ActivityLifecycleCallbacks {
   /**
    * Set only by the load callback; e() treats it as usable while loadTime is recent enough.
    */
   public a_2 appOpenAd;
   public a_2.a_3 loadCallback;
   public Activity currentActivity;
   /**
    * When true, onResume skips showing and goes to the loading branch instead.
    */
   public boolean isShowingAd;
   /**
    * Epoch milliseconds from Date.getTime at the moment the current ad loaded.
    */
   public long loadTime;
   public Application application;

    public AppOpenManager(final Application myApplication) {
        this.application = myApplication;
        // Only activities started after this registration are seen, so currentActivity stays null
        // until one starts or resumes.
        myApplication.registerActivityLifecycleCallbacks(this);
        z.k.h.a(this);
    }

    public final void c() {
        // Purchased users never load app-open ads.
        if (PreferenceStore.getInstance().isPurchased()) {
            return;
        }
        // Avoids replacing an ad that is still within its validity window.
        if (this.e()) {
            return;
        }
        this.loadCallback = new a_2.a_3() {
            @Override
            public final void i(k_2 loadAdError) {
                // A failure is only logged; appOpenAd keeps its old value, so the next onResume
                // that finds no valid ad calls c() again.
                Log.e("AppOpenManager",
                        androidx.activity.e_2.c("onAdFailedToLoad:").append(loadAdError.a).append(' ').toString());
            }

            @Override
            public final void l(Object loadedAd) {
                // Each successful load replaces the cached ad and restarts its validity window
                // through loadTime.
                appOpenAd = (a_2) loadedAd;
                loadTime = new Date().getTime();
                Log.e("AppOpenManager", "loaded");
            }
        };
        b5.e_2.a_2 requestBuilder = new b5.e_2.a_2();
        b5.e_2 adRequest = new b5.e_2(requestBuilder);
        final Context context = application;
        // The ad unit id is read from the application context, so loading does not depend on any
        // activity.
        final String string = context.getApplicationContext().getString(R.string.AM_APP_OPEN);
        final a_2.a_3 callback = loadCallback;
        a_2.b(context, string, adRequest, callback);
    }

    // An ad counts as available for four hours after loading
    public final boolean e() {
        // The 4L keeps the product in long: 4 × 3,600,000 = 14,400,000 ms, so an ad loaded
        // 14,399,999 ms ago still counts and one loaded exactly 14,400,000 ms ago does not.
        return this.appOpenAd != null && new Date().getTime() - loadTime < 4L * 3600000L;
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // Cleared when any activity is destroyed, so onResume can find it null and then skip d().
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityStarted(final Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }

    @y_2(i_2.b_2.ON_RESUME)
    public final void onResume() {
        if (!isShowingAd && e()) {
            Log.d("AppOpenManager", "Will show ad.");
            // AppOpenFullScreenCallback receives this manager and is passed to c() before d() gets
            // the current activity; with no current activity, d() is not called.
            final AppOpenFullScreenCallback callback = new AppOpenFullScreenCallback(this);
            final a_2 appOpenAd = this.appOpenAd;
            if (appOpenAd != null) {
                appOpenAd.c(callback);
            }
            final Activity currentActivity = this.currentActivity;
            if (currentActivity != null) {
                final a_2 appOpenAd2 = this.appOpenAd;
                if (appOpenAd2 != null) {
                    appOpenAd2.d(currentActivity);
                }
            }
        }
        else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Reached when an ad is showing or none is available; c() then returns at once if a
            // fresh ad exists or the user purchased, and loads one otherwise.
            this.c();
        }
    }
}
