/*
 * Once the MediaPlayer is prepared, looping is turned on before start, so the video restarts from
 * its beginning each time it ends.
 */
package app.home

import android.media.MediaPlayer
import com.tormeto.newfivegproject.ui.OnboardingScreen

/** Starts the onboarding video once it is ready, playing it in a loop while the screen shows. */
class VideoPreparedListener(@Suppress("UNUSED_PARAMETER") activity: OnboardingScreen) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        mp.isLooping = true
        mp.start()
    }
}
