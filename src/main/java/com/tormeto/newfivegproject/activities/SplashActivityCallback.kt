/*
 * Adapts a one-Boolean callback to SplashActivity: whatever value arrives, it calls navigateNext.
 */
package com.tormeto.newfivegproject.activities

import kotlin.jvm.internal.Lambda

class SplashActivityCallback(private val splashActivity: SplashActivity) : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        splashActivity.navigateNext()
    }

}
