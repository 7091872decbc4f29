package callbacks

/** The splash's move-on callback under the name the splash timers use: SplashActivityCallback. */
typealias ActivityCallback = com.tormeto.newfivegproject.activities.SplashActivityCallback
