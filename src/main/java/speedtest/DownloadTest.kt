/*
 * Measures download throughput on its own thread. run fetches the files one after another into a
 * reused 64 KiB buffer, updates currentSpeed after every read, and copies it to mbps when the loop
 * ends. The caller starts the thread and polls the volatile fields; done marks the end of both
 * success and failure.
 */
package speedtest

import java.net.URL

/**
 * Downloads the files random<bytes>.bin under [baseUrl], growing in size, for at most [LIMIT_NANOS].
 * [currentSpeed] is the Mbps so far, [mbps] the result once [done], or 0.0 when a download failed.
 */
class DownloadTest(private val baseUrl: String) : Thread() {
    @Volatile
    var currentSpeed = 0.0
    @Volatile
    var mbps = 0.0
    @Volatile
    var done = false

    override fun run() {
        val start = System.nanoTime()
        var bytes = 0L
        val buffer = ByteArray(65536)
        try {
            for (size in SIZES) {
                val connection = URL(baseUrl + "random" + size + ".bin").openConnection()
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.getInputStream().use { input ->
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        bytes += read
                        // Mbps is all bytes so far divided by the time since the first connect;
                        // for example, 2,000,000 bytes after 0.5 s gives 32.0.
                        currentSpeed = bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
                    }
                }
                // The limit is checked only between files, so a file already underway always
                // finishes and the run can pass ten seconds.
                if (System.nanoTime() - start > LIMIT_NANOS) break
            }
            mbps = currentSpeed
        } catch (e: Exception) {
            println("Download failed: $e")
        }
        done = true
    }

    companion object {
        val SIZES = intArrayOf(500000, 1000000, 2000000, 4000000, 8000000, 16000000)
        const val LIMIT_NANOS = 10_000_000_000L
    }
}
