// Stand-in: okhttp3.ResponseBody under its shrunk name; holds the real body: d() contentType (as W4.v_2),
// f() its source, whose H() is the input stream.
package W4

import okhttp3.ResponseBody

class D_2(@JvmField val real: ResponseBody) {
    fun d(): v_2? = real.contentType()?.let { v_2(it) }

    fun f(): Source = Source(real)

    class Source(private val body: ResponseBody) {
        fun H(): java.io.InputStream = body.byteStream()
    }
}
