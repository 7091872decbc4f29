/*
 * Runnable that SplashActivity's timer posts to the UI thread; it picks the next screen from a
 * stored preference, starts it from the splash activity and then finishes the splash.
 */
package com.tormeto.newfivegproject.activities;

import android.content.Context;
import android.content.Intent;

import prefs.AppPreferences;

public final class SplashNavigator implements Runnable {
   public final SplashActivity activity;

   public SplashNavigator(SplashActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      Context context;
      Intent intent;
      // Until the "IS_HWT" flag is set, the how-to-use screen is shown instead of home
      if (!AppPreferences.getInstance().getBoolean("IS_HWT", false)) {
         context = this.activity;
         intent = new Intent(this.activity, HowToUseActivity.class);
      } else {
         context = this.activity;
         intent = new Intent(this.activity, HomeActivity.class);
      }
      context.startActivity(intent);
      // Finishing removes the splash from the back stack, so Back does not return to it.
      this.activity.finish();
   }
}
