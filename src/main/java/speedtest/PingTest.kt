/*
 * Measures latency on its own thread by timing complete TCP connects, closing each socket at once
 * and pausing 100 ms between tries. The caller polls the volatile fields until done is set.
 */
package speedtest

import java.net.InetSocketAddress
import java.net.Socket

/**
 * Measures the round trip to [host] ("host" or "host:port", port 8080 when none is given) as the
 * time a TCP connect takes, [COUNT] times. [instantPing] is the latest reading in ms, [finalPing]
 * their mean once [done], or 0.0 when no connect succeeded.
 */
class PingTest(private val host: String) : Thread() {
    @Volatile
    var instantPing = 0.0
    @Volatile
    var finalPing = 0.0
    @Volatile
    var done = false

    override fun run() {
        // With no colon, the whole string is the name and the port stays 8080; a.b:443 gives the
        // name a.b and port 443.
        val name = host.substringBeforeLast(":")
        val port = if (host.contains(":")) host.substringAfterLast(":").toInt() else 8080
        var total = 0.0
        var count = 0
        try {
            while (count < COUNT) {
                val start = System.nanoTime()
                Socket().use { it.connect(InetSocketAddress(name, port), 5000) }
                instantPing = (System.nanoTime() - start) / 1e6
                total += instantPing
                count++
                sleep(100)
            }
        } catch (e: Exception) {
            println("Ping failed: $e")
        }
        // The mean counts only the connects that succeeded; for example, 20, 30 and 40 ms before a
        // failure give 30.0.
        if (count > 0) finalPing = total / count
        done = true
    }

    companion object {
        const val COUNT = 10
    }
}
