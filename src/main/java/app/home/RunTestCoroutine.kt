/*
 * Polls a ping run held by the fragment until it finishes or about 60 seconds pass, then shows the
 * nearest server or an error. run checks pingThread every 100 ms; once it reports finished,
 * showResults measures the distance from the run's latitude and longitude to each server's
 * coordinates. It then writes the closest server's name and country into the fragment's binding on
 * the main thread. If time runs out, a toast is shown only while the fragment is still attached,
 * and pingThread is cleared.
 */
package app.home

import android.location.Location
import android.widget.Toast
import com.tormeto.newfivegproject.ui.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class RunTestCoroutine(private val fragment : HomeFragment) {
    suspend fun run() {
        // 600 ticks of 100 ms give a wait of about 60 seconds before giving up.
        val i = 600
        for (remainingTicks in i - 1 downTo 0) {
            // The flag is checked before each delay, so a run that has already finished is handled
            // at once.
            if (fragment.pingThread!!.finished) {
                showResults()
                return
            }
            try {
                delay(100L)
            } catch (e: InterruptedException) {
                // An interrupted wait just continues polling
            }
        }
        // Attachment is checked first because requireContext throws once the fragment has left its
        // activity.
        if (fragment.activity != null && fragment.isAdded) {
            withContext(Dispatchers.Main) {
                Toast.makeText(fragment.requireContext(), "Connection Error", Toast.LENGTH_SHORT).show()
            }
        }
        // Clearing happens only on timeout; after a successful showResults the reference is left
        // in place.
        fragment.pingThread = null
    }

    private suspend fun showResults() {
        val routeInfo = fragment.pingThread ?: return
        val serverUrls = routeInfo.serverUrls
        val serverCoords = routeInfo.serverCoords
        // Starting bound for the minimum search: a server is picked only if it is strictly closer
        // than this, so i3 stays 0 when none qualifies.
        var float = 1.9349458E7
        var i3 = 0
        for (intValue in serverUrls.keys) {
            val location = Location("Source")
            location.latitude = routeInfo.latitude
            location.longitude = routeInfo.longitude
            val location2 = Location("Dest")
            val point = serverCoords[intValue]
            // Index 0 holds the latitude and index 1 the longitude; each entry must have them, or
            // the !! throws.
            location2.latitude = point!![0].toDouble()
            location2.longitude = point[1].toDouble()
            val distanceTo = location.distanceTo(location2).toDouble()
            if (float > distanceTo) {
                i3 = intValue
                float = distanceTo
            }
        }
        // Guards the fallback key 0, which may not exist in serverCoords.
        if (serverCoords[i3] == null) {
            return
        }
        withContext(Dispatchers.Main) {
           // Index 5 is shown as the server name, and indices 2 and 3 are joined with a comma as
           // the country text.
           serverCoords[i3]!![5].also { fragment.binding.serverName.text = it }
           (serverCoords[i3]!![2] + ", " + serverCoords[i3]!![3]).also { fragment.binding.country.text = it }
        }
    }
}
