// Stand-in: okhttp3.OkHttpClient under its shrunk name (built from a W4.w_2); holds the real client.
package W4

import okhttp3.OkHttpClient

class x_2(builder: w_2) {
    @JvmField
    val real: OkHttpClient = builder.real.apply { builder.k?.let { cache(it.real) } }.build()
}
