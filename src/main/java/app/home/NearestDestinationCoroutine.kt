/*
 * Waits for the fragment's ping thread to finish, then picks the server nearest the position that
 * thread reports and shows it in the fragment's view. execute() polls every 100 ms for about a
 * minute at most. On timeout it shows an error toast, clears pingThread and stops. Otherwise it
 * measures the straight-line distance from the thread's coordinates to each server's coordinates
 * and writes the closest server's details through the binding on the main thread.
 */
package app.home

import android.location.Location
import android.widget.Toast
import com.tormeto.newfivegproject.ui.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** 서버 인덱스 값 가져오는 코루틴 */
class NearestDestinationCoroutine(
    private val homeFragment: HomeFragment
) {

    suspend fun execute() {

        // 1분 카운트다운 내에 핑스레드가 종료되어야 함
        var count = 600

        // pingThread must be non-null on entry and while waiting, or the !! throws.
        while (!homeFragment.pingThread!!.finished) {
            count--
            try {
                delay(100L)
            } catch (e: InterruptedException) {
                // 대기 중 인터럽트는 무시
            }
            // 600 passes of 100 ms each give about 60 s before giving up.
            if (count <= 0) {
                // The toast needs an attached fragment's context, so it is skipped once the
                // fragment is detached; the ping thread is dropped either way.
                if (homeFragment.activity != null && homeFragment.isAdded) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(
                            homeFragment.requireContext(),
                            "Connection Error",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                homeFragment.pingThread = null

                return
            }
        }

        val pingThread = homeFragment.pingThread ?: return

        // 서버별 이름 목록 Map
        val nameMap: Map<Int, String> = pingThread.serverUrls

        // 서버별 좌표(위도, 경도) Map
        val serverCoords: Map<Int, List<String>> = pingThread.serverCoords

        // 현재 위치들과 가장 가까운 ip는 어디인지
        var ipNumber = 0

        // 현재 위치 좌표
        val currentLatitude = homeFragment.pingThread!!.latitude
        val currentLongitude = homeFragment.pingThread!!.longitude

        //서버 ip 중 가장 가까운 서버 찾아내기
        var indexArray = nameMap.keys
        // A distance in metres below min replaces it and records that server's key; if none beats
        // the start value, ipNumber stays 0.
        var min = 1.9349458E7
        for (index in indexArray) {
            val currentLocation = Location("Source")
            var latitude = currentLatitude
            var longitude = currentLongitude
            currentLocation.apply {
                setLatitude(latitude)
                setLongitude(longitude)
            }
            val list: List<String> =
                serverCoords[index]!!
            val targetLocation = Location("Dest")
            latitude = list[0].toDouble()
            longitude = list[1].toDouble()
            targetLocation.apply {
                setLatitude(latitude)
                setLongitude(longitude)
            }
            val distance = currentLocation.distanceTo(targetLocation).toDouble()
            var calculatedRtt = distance
            if (min > calculatedRtt) {
                ipNumber = index
                min = calculatedRtt
            }
        }

        // If nothing was chosen and 0 is not a key, the view is left unchanged.
        if (serverCoords[ipNumber] != null) {
            // The chosen server's name and place go to the dashboard.
            val server = serverCoords[ipNumber]!!
            withContext(Dispatchers.Main) {
                // The chosen list must hold at least six entries.
                homeFragment.binding.serverName.text = server[5]
                homeFragment.binding.country.text = server[2] + ", " + server[3]
            }
        }
    }
}
