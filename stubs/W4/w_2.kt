// Stand-in: okhttp3.OkHttpClient.Builder under its shrunk name; holds the real builder. a connectTimeout and
// b readTimeout (seconds, as the code passes them), field k the cache, which W4.x_2 applies when it builds.
package W4

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class w_2(@JvmField val real: OkHttpClient.Builder) {
    constructor() : this(OkHttpClient.Builder())

    @JvmField var k: g_2? = null

    fun a(seconds: Long) { real.connectTimeout(seconds, TimeUnit.SECONDS) }

    fun b(seconds: Long) { real.readTimeout(seconds, TimeUnit.SECONDS) }
}
