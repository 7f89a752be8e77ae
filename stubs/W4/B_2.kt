// Stand-in: okhttp3.Response under its shrunk name; holds the real response: field i the code, l the body,
// d() isSuccessful, close().
package W4

import okhttp3.Response

class B_2(@JvmField val real: Response) : java.io.Closeable {
    @JvmField val i: Int = real.code
    @JvmField val l: D_2? = real.body?.let { D_2(it) }

    fun d(): Boolean = real.isSuccessful

    override fun close() = real.close()
}
