/*
 * Fetches the client's coordinates and then the server list over HTTP on its own thread, filling
 * public fields that other code reads once finished is true. Both fetches must succeed, in that
 * order. Any exception ends the run with the fields partly filled.
 */
package app.premium

import java.net.URL

/**
 * Reads the client's location and the speed-test server list on its own thread. The address is the
 * setting [SERVER_PROPERTY], a base URL ending in "/": <base>location answers "latitude longitude",
 * <base>servers one server a line, "id;url;lat;lon;city;country;cc;name;host:port".
 * [serverUrls] maps each id to its url, [serverCoords] to [lat, lon, city, country, cc, name,
 * host:port]. [finished] turns true only once both were read; on a failure the thread just ends and
 * the callers' wait runs out into their connection error.
 */
class RouteInfo : Thread() {
    val serverUrls = HashMap<Int, String>()
    val serverCoords = HashMap<Int, List<String>>()
    var latitude = 0.0
    var longitude = 0.0
    /**
     * Volatile and written last, so a thread that reads true also sees every map entry and
     * coordinate written before it.
     */
    @Volatile
    var finished = false

    override fun run() {
        try {
            val base = System.getProperty(SERVER_PROPERTY) ?: return
            // "51.5 -0.1" gives 51.5 and -0.1. A double space or a missing value throws, and the
            // run ends before any server is read.
            val location = fetch(base + "location").trim().split(" ")
            latitude = location[0].toDouble()
            longitude = location[1].toDouble()
            for (line in fetch(base + "servers").lines()) {
                val fields = line.split(";")
                // Short lines, such as a trailing blank one, are skipped. Fields past the ninth
                // are ignored, and a repeated id keeps its last line.
                if (fields.size < 9) continue
                serverUrls[fields[0].toInt()] = fields[1]
                serverCoords[fields[0].toInt()] = fields.subList(2, 9)
            }
            finished = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetch(url: String): String {
        val connection = URL(url).openConnection()
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        return connection.getInputStream().bufferedReader().use { it.readText() }
    }

    companion object {
        /** System property holding the base URL of the server list, set by whoever starts the app. */
        const val SERVER_PROPERTY = "speedtest.server"
    }
}
