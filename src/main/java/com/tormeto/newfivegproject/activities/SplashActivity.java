/*
 * Splash screen that, in a single onCreate pass, starts the app's start-up work and hands off to
 * SplashNavigator. It chains a remote-config fetch, creates the shared billing client in
 * BillingState.billingClient and connects it to the Play billing service with a
 * BillingSetupListener, and schedules SplashNavigator on a timer. It also requests an interstitial
 * for users who have not purchased and starts the native-ad holder and the AppLovin SDK. Any
 * throwable raised during these steps leaves onCreate unchanged through sneakyThrow.
 */
package com.tormeto.newfivegproject.activities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.RemoteConfigCompleteListener;

import app.premium.BillingSetupListener;
import app.premium.BillingState;

import ads.InterstitialAds;
import ads.InterstitialLoadCallback;
import ads.NativeAdHolder;

import com.applovin.exoplayer2.a.s0_2;
import com.applovin.exoplayer2.a.y_2;
import com.applovin.exoplayer2.r0_2;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.tasks.Tasks;

import four4Glte.only.networkmode.forcelte.mode.five5G.R;

import h9.h_2;
import h9.k_2;

import i9.g_2;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.PreferenceStore;

import sdk.AppLovinInitListener;

import x2.j_2;
import x2.m;
import x2.n_2;

import y7.d_2;

public final class SplashActivity extends AppCompatActivity {
   public static final int $stable = 0;
   /**
    * Holds the timer that schedules navigation; it is assigned in onCreate and cancelled in
    * onDestroy.
    */
   private Timer splashTimer;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         this.setContentView(R.layout.activity_splash);
         AnimationUtils.loadAnimation(this, R.anim.bounce);

         // Remote config: one second minimum fetch interval, then fetch and activate
         d_2 firebaseApp = d_2.b();
         firebaseApp.a();
         h9.c_2 remoteConfig = ((k_2) firebaseApp.d.a(k_2.class)).c();
         h_2.a_2 settingsBuilder = new h_2.a_2();
         settingsBuilder.b = 1L;
         h_2 configSettings = new h_2(settingsBuilder);
         Tasks.call(remoteConfig.b, new h9.a_2(remoteConfig, configSettings));
         com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.e;
         // Reads the stored interval under the key minimum_fetch_interval_in_seconds, falling back
         // to the fetch handler class's constant i when nothing is stored; the value is handed to
         // the fetch continuation g_2.
         long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
               com.google.firebase.remoteconfig.internal.a_2.i);
         // The continuation runs on fetchHandler.c, then r0_2, then s0_2 on remoteConfig.b; each
         // onSuccessTask stage runs only if the stage before it succeeded, while
         // RemoteConfigCompleteListener is called on completion whether the chain succeeded or
         // failed.
         fetchHandler.e.b().continueWithTask(fetchHandler.c, new g_2(fetchHandler, minimumFetchInterval))
               .onSuccessTask(new r0_2()).onSuccessTask(remoteConfig.b, new s0_2(remoteConfig))
               .addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig));

         Log.e("BILLING_CLIENT", "initializeBillingClient:called ");
         y_2 purchasesUpdatedListener = new y_2(this, this);
         // The client lives in the static BillingState.billingClient, so it can be reached outside
         // this activity, and each onCreate replaces it with a new instance.
         BillingState.billingClient = new com.android.billingclient.api.b_2(true, this, purchasesUpdatedListener);
         Log.e("BILLING_CLIENT", "connectToGooglePlayBilling: called");
         com.android.billingclient.api.b_2 billingClient = BillingState.billingClient;
         BillingSetupListener setupListener = new BillingSetupListener(this);
         // Connect to the Play billing service; the listener gets the result unless binding succeeded
         connect: {
            x2.c_2 result;
            // Three early exits produce a result without binding: a valid existing connection,
            // state 1 (logged as already connecting) and state 3 (logged as closed and not
            // reusable).
            if (billingClient.a()) {
               n6.i_2.e("BillingClient", "Service connection is valid. No need to re-initialize.");
               result = j_2.i;
            } else if (billingClient.a == 1) {
               n6.i_2.f("BillingClient", "Client is already in the process of connecting to billing service.");
               result = j_2.d;
            } else if (billingClient.a == 3) {
               n6.i_2.f("BillingClient",
                     "Client was already closed and can't be reused. Please create another instance.");
               result = j_2.j;
            } else {
               // The state is set to 1 before binding, so a second connect made meanwhile takes
               // the already-connecting branch; every failure path below resets it to 0.
               billingClient.a = 1;
               n_2 broadcastManager = billingClient.d;
               m updatesReceiver = (m) broadcastManager.d;
               Context receiverContext = (Context) broadcastManager.c;
               IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
               // The flag b makes the PURCHASES_UPDATED receiver register only once per broadcast
               // manager, even across repeated connect attempts.
               if (!updatesReceiver.b) {
                  receiverContext.registerReceiver((m) updatesReceiver.c.d, filter);
                  updatesReceiver.b = true;
               }
               n6.i_2.e("BillingClient", "Starting in-app billing setup.");
               // billingClient.g is passed to bindService below, so it must be a
               // ServiceConnection; it is built with setupListener.
               billingClient.g = new x2.h_2(billingClient, setupListener);
               Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
               intent.setPackage("com.android.vending");
               // Only the first service resolved for the BIND action inside com.android.vending is
               // used; a null or empty list goes straight to the unavailable path.
               List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
               if (services != null && !services.isEmpty()) {
                  ServiceInfo serviceInfo = services.get(0).serviceInfo;
                  if (serviceInfo != null) {
                     String packageName = serviceInfo.packageName;
                     String serviceName = serviceInfo.name;
                     String message;
                     // The resolved service must belong to com.android.vending and have a class
                     // name; otherwise the Play Store is reported as invalid.
                     if ("com.android.vending".equals(packageName) && serviceName != null) {
                        ComponentName component = new ComponentName(packageName, serviceName);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(component);
                        bindIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if needed;
                        // a false return means the system refused the binding.
                        if (billingClient.e.bindService(bindIntent, billingClient.g, 1)) {
                           n6.i_2.e("BillingClient", "Service was bonded successfully.");
                           break connect;
                        }
                        message = "Connection to Billing service is blocked.";
                     } else {
                        message = "The device doesn't have valid Play Store.";
                     }
                     n6.i_2.f("BillingClient", message);
                  }
               }
               // Reached when no service resolved, its info was null, the package check failed or
               // binding was refused; resetting the state to 0 lets a later connect retry.
               billingClient.a = 0;
               n6.i_2.e("BillingClient", "Billing service unavailable on device.");
               result = j_2.c;
            }
            setupListener.a(result);
         }

         // The timer thread posts navigation to the UI thread. It fires 7000 ms after onCreate
         // regardless of config, billing or ad progress, unless onDestroy cancels it first.
         splashTimer = new Timer("splash");
         splashTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
               SplashActivity.this.runOnUiThread(new SplashNavigator(SplashActivity.this));
            }
         }, 7000L);
         // Purchased users skip the interstitial request; any interstitial kept from an earlier
         // load is dropped before a new one is requested.
         if (!PreferenceStore.getInstance().isPurchased()) {
            if (InterstitialAds.adMobInterstitialAd != null) {
               InterstitialAds.adMobInterstitialAd = null;
            }

            b5.e_2.a_2 requestBuilder = new b5.e_2.a_2();
            b5.e_2 interRequest = new b5.e_2(requestBuilder);
            // The ad unit id comes from the AM_INTER_AD_ID string resource, and a new
            // InterstitialLoadCallback is passed as the callback.
            k5.a_2.b(this, this.getString(R.string.AM_INTER_AD_ID), interRequest, new InterstitialLoadCallback());
         }

         NativeAdHolder.Companion.Initlib(this, (Function1<Boolean, Unit>) isPurchased -> {
            isPurchased.booleanValue();
            return Unit.INSTANCE;
         });
         // The mediation provider is set on the shared SDK instance before initializeSdk is
         // called, and AppLovinInitListener is given this activity.
         AppLovinSdk.getInstance(this).setMediationProvider("max");
         AppLovinSdk.getInstance(this).initializeSdk(new AppLovinInitListener(this));
      } catch (Throwable throwable) {
         // sneakyThrow never returns; the throw keyword here only lets the compiler accept the
         // catch block as ending the method.
         throw sneakyThrow(throwable);
      }
   }

   @Override
   protected void onDestroy() {
      // Cancelling discards the pending navigation task and ends the timer's thread, so a
      // destroyed splash neither starts another screen nor stays reachable through the task.
      splashTimer.cancel();
      super.onDestroy();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable, checked or not, is
      // thrown as it is without being wrapped.
      throw (T) thrown;
   }
}
