/*
 * Sets up app-wide state when the process starts: it keeps an AppPreferences built from this
 * Application in a static field, initializes the Audience Network and Mobile Ads SDKs, creates an
 * AppOpenManager, and installs a new AppServices with an empty HashMap while holding a lock on
 * AppServices.class.
 */
package com.tormeto.newfivegproject;

import android.app.Application;
import android.content.Context;

import com.tormeto.newfivegproject.ad_manager.AppOpenManager;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;

import prefs.AppPreferences;
import services.AppServices;

public final class AppClass extends Application {
    /**
     * Stays null until onCreate has run.
     */
    public static AppPreferences appPreferences;

    @Override
    public final void onCreate() {
        super.onCreate();
        appPreferences = new AppPreferences(this);

        AudienceNetworkAds.initialize(this);

        // Mobile Ads SDK start-up
        MobileAds.initialize(this);

        new AppOpenManager(this);
        Context context = getApplicationContext();
        synchronized (AppServices.class) {
            AppServices.instance = new AppServices(context, new HashMap<>());
        }

    }
}
