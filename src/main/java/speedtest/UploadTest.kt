/*
 * Measures upload throughput on its own thread, sending one POST for each size in
 * DownloadTest.SIZES and sharing DownloadTest's ten-second limit. Every body repeats one random 64
 * KiB buffer. speed grows with the bytes handed to the output stream, and mbps keeps the last
 * speed once the loop ends.
 */
package speedtest

import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

/**
 * Posts random bodies of growing size to [url], for at most [DownloadTest.LIMIT_NANOS].
 * currentSpeed() is the Mbps so far, [mbps] the result once [done], or 0.0 when an upload failed.
 */
class UploadTest(private val url: String) : Thread() {
    @Volatile
    private var speed = 0.0
    @Volatile
    var mbps = 0.0
    @Volatile
    var done = false

    fun currentSpeed(): Double = speed

    override fun run() {
        val start = System.nanoTime()
        var bytes = 0L
        val buffer = Random.nextBytes(65536)
        try {
            for (size in DownloadTest.SIZES) {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                connection.requestMethod = "POST"
                connection.doOutput = true
                // Fixed-length mode streams the body without buffering it all, and it requires
                // exactly size bytes to be written.
                connection.setFixedLengthStreamingMode(size)
                connection.outputStream.use { output ->
                    var left = size
                    while (left > 0) {
                        // For 500000 bytes this writes seven full chunks of 65536, then one chunk
                        // of 41248.
                        val chunk = minOf(left, buffer.size)
                        output.write(buffer, 0, chunk)
                        left -= chunk
                        bytes += chunk
                        speed = bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
                    }
                }
                // Reading the response waits for the server to finish the request; an error status
                // makes this throw, which ends the test with mbps at 0.0.
                connection.inputStream.use { it.readBytes() }
                if (System.nanoTime() - start > DownloadTest.LIMIT_NANOS) break
            }
            mbps = speed
        } catch (e: Exception) {
            println("Upload failed: $e")
        }
        done = true
    }
}
