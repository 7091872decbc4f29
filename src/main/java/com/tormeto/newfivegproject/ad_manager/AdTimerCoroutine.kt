package com.tormeto.newfivegproject.ad_manager

import kotlinx.coroutines.delay

// Clears the ad timer flag after 30 seconds
internal suspend fun runAdTimer() {
    // Cancelling the calling coroutine during this delay leaves isAdTimerRunning set.
    delay(30000)
    MyInterstitialAds.isAdTimerRunning = false
}
