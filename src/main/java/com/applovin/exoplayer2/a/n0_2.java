/*
 * Carries two untyped objects and a kind code for three callbacks. invoke forwards to a_2.H for
 * kind 0 and to a_2.d0 otherwise. onActivityCreated passes both objects and the created activity
 * to a debugger-UI helper. onComplete handles a completed Task: on success it reads each named
 * value through d0_2.d(remoteConfig, key).a(). Some values go straight into SplashActivity fields
 * and others are written into RemoteConfig.n() with f. The ...NativeTop group is then read back
 * from RemoteConfig.n() with b into SplashActivity's static fields.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.l.p_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.tormeto.newfivegproject.activities.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import da.RemoteConfig;

import oc.d0_2;

public final class n0_2 implements p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, OnCompleteListener {
    public final Object b;
    public final int a;
    public final Object c;

    public n0_2(Object first, int kind, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override // com.applovin.exoplayer2.l.p_2.a_2
    public final void invoke(Object listener) {
        switch (this.a) {
            case 0:
                a_2.H((b_2.a_2) this.b, (com.applovin.exoplayer2.c.e_2) this.c, (b_2) listener);
                return;
            default:
                a_2.d0((b_2.a_2) this.b, (com.applovin.exoplayer2.g.a_2) this.c, (b_2) listener);
                return;
        }
    }

    @Override // com.applovin.impl.sdk.utils.b_2.a_2
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.b,
                (com.applovin.impl.sdk.n_2) this.c, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        hb.c_2 remoteConfig = (hb.c_2) this.b;
        SplashActivity splashActivity = (SplashActivity) this.c;
        boolean skipNextAppOpenAd = SplashActivity.skipNextAppOpenAd;
        gc.h_2.e(remoteConfig, "$remoteConfig");
        gc.h_2.e(splashActivity, "this$0");
        gc.h_2.e(task, "task");
        // A failed task writes nothing, so the SplashActivity fields and RemoteConfig.n() keep
        // what they held before.
        if (task.isSuccessful()) {
            // These six values go only into static SplashActivity fields, not through
            // RemoteConfig.n().
            SplashActivity.dataUsageNative = d0_2.d(remoteConfig, "Data_Usage_Native").a();
            SplashActivity.settingNative = d0_2.d(remoteConfig, "Setting_Native").a();
            SplashActivity.signalStrengthNative = d0_2.d(remoteConfig, "Signal_Strength_Native").a();
            SplashActivity.exitNative = d0_2.d(remoteConfig, "Exit_Native").a();
            SplashActivity.deviceInfoNative = d0_2.d(remoteConfig, "Device_Info_Native").a();
            SplashActivity.batteryInfoNative = d0_2.d(remoteConfig, "Battery_Info_Native").a();
            // splash_inter is written to RemoteConfig.n() only, with no matching SplashActivity
            // field.
            RemoteConfig.n().f("splash_inter", d0_2.d(remoteConfig, "splash_inter").a());
            // adsShouldDisplay lands in the instance field consentRequested, and that same value
            // is then written under the same key.
            splashActivity.consentRequested = d0_2.d(remoteConfig, "adsShouldDisplay").a();
            RemoteConfig.n().f("adsShouldDisplay", splashActivity.consentRequested);
            // isBannerCollapsible and isAppOpenDisplay are written here but not read back in this
            // method.
            RemoteConfig.n().f("isBannerCollapsible", d0_2.d(remoteConfig, "isBannerCollapsible").a());
            RemoteConfig.n().f("isAppOpenDisplay", d0_2.d(remoteConfig, "isAppOpenDisplay").a());
            // Each of the eleven ...NativeTop keys written here is read back below by the same
            // string, so renaming a key on only one side breaks the round trip.
            RemoteConfig.n().f("isHomeFragNativeTop", d0_2.d(remoteConfig, "isHomeFragNativeTop").a());
            RemoteConfig.n().f("isSpeedActivityNativeTop", d0_2.d(remoteConfig, "isSpeedActivityNativeTop").a());
            RemoteConfig.n().f("isSettFragNativeTop", d0_2.d(remoteConfig, "isSettFragNativeTop").a());
            RemoteConfig.n().f("isDeviceInfoActivityNativeTop", d0_2.d(remoteConfig, "isDeviceInfoActivityNativeTop").a());
            RemoteConfig.n().f("isBatteryInfoActivityNativeTop", d0_2.d(remoteConfig, "isBatteryInfoActivityNativeTop").a());
            RemoteConfig.n().f("isHow2UseActivityNativeTop", d0_2.d(remoteConfig, "isHow2UseActivityNativeTop").a());
            RemoteConfig.n().f("isLte4GActivityNativeTop", d0_2.d(remoteConfig, "isLte4GActivityNativeTop").a());
            RemoteConfig.n().f("isSimInfoActivityNativeTop", d0_2.d(remoteConfig, "isSimInfoActivityNativeTop").a());
            RemoteConfig.n().f("isSignalStrengthActivityNativeTop", d0_2.d(remoteConfig, "isSignalStrengthActivityNativeTop").a());
            RemoteConfig.n().f("isDataUsageActivityNativeTop", d0_2.d(remoteConfig, "isDataUsageActivityNativeTop").a());
            RemoteConfig.n().f("isLanguageActivityNativeTop", d0_2.d(remoteConfig, "isLanguageActivityNativeTop").a());
            // Reads back keys written just above, passing the field's current value as the second
            // argument.
            SplashActivity.homeFragNativeTop = RemoteConfig.n().b("isHomeFragNativeTop", SplashActivity.homeFragNativeTop);
            // The read order differs from the write order (sett before speed); each key is
            // independent, so the order has no effect.
            SplashActivity.settFragNativeTop = RemoteConfig.n().b("isSettFragNativeTop", SplashActivity.settFragNativeTop);
            SplashActivity.speedActivityNativeTop = RemoteConfig.n().b("isSpeedActivityNativeTop", SplashActivity.speedActivityNativeTop);
            SplashActivity.deviceInfoActivityNativeTop = RemoteConfig.n().b("isDeviceInfoActivityNativeTop", SplashActivity.deviceInfoActivityNativeTop);
            SplashActivity.batteryInfoActivityNativeTop = RemoteConfig.n().b("isBatteryInfoActivityNativeTop", SplashActivity.batteryInfoActivityNativeTop);
            SplashActivity.how2UseActivityNativeTop = RemoteConfig.n().b("isHow2UseActivityNativeTop", SplashActivity.how2UseActivityNativeTop);
            SplashActivity.lte4GActivityNativeTop = RemoteConfig.n().b("isLte4GActivityNativeTop", SplashActivity.lte4GActivityNativeTop);
            SplashActivity.simInfoActivityNativeTop = RemoteConfig.n().b("isSimInfoActivityNativeTop", SplashActivity.simInfoActivityNativeTop);
            SplashActivity.signalStrengthActivityNativeTop = RemoteConfig.n().b("isSignalStrengthActivityNativeTop", SplashActivity.signalStrengthActivityNativeTop);
            SplashActivity.dataUsageActivityNativeTop = RemoteConfig.n().b("isDataUsageActivityNativeTop", SplashActivity.dataUsageActivityNativeTop);
            SplashActivity.languageActivityNativeTop = RemoteConfig.n().b("isLanguageActivityNativeTop", SplashActivity.languageActivityNativeTop);
        }
    }
}
