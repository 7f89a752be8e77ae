// Stand-in: okhttp3.Cache(directory, maxSize) under its shrunk name; holds the real cache.
package W4

import java.io.File
import okhttp3.Cache

class g_2(directory: File, maxSize: Long) {
    @JvmField val real = Cache(directory, maxSize)
}
