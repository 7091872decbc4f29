/*
 * Checks the call's flags, asks the call's exchangeFinder for a codec, and wraps it in a new
 * exchange stored on the call. It then sets both flags under the call's lock and continues the
 * chain with a copy carrying that exchange.
 */
package app.net

import java.io.IOException
import uc.r_2
import uc.x_2
import app.net.c_2
import app.net.k_2
import zc.f_2

object ConnectInterceptor : r_2 {
    @Throws(IOException::class)
    override fun a(chain: f_2): x_2 {
        val realChain = chain
        val call = realChain.b
        synchronized(call) {
            check(call.v) { "released" }
            check(!call.t)
            check(!call.s)
        }
        val exchangeFinder = call.o!!
        val client = call.E
        val codec = try {
            // The last argument is true for any request method other than GET.
            exchangeFinder.a(
                realChain.g,
                realChain.h,
                realChain.i,
                client.W,
                client.o,
                realChain.f.c != "GET"
            ).j(client, realChain)
        } catch (e: k_2) {
            // Failures are reported to exchangeFinder first, and a plain IOException is rethrown
            // wrapped in k_2.
            exchangeFinder.c(e.a)
            throw e
        } catch (e: IOException) {
            exchangeFinder.c(e)
            throw k_2(e)
        }
        val exchange = c_2(call, call.b, exchangeFinder, codec)
        call.r = exchange
        call.C = exchange
        synchronized(call) {
            call.s = true
            call.t = true
        }
        // When call.B is set by now, the request fails even though the exchange is already
        // attached.
        if (call.B) throw IOException("Canceled")
        // exchange만 바꾼 체인 복사본으로 요청 진행
        return f_2.a(realChain, 0, exchange, null, 61).b(realChain.f)
    }
}
