// Stand-in: okhttp3.MediaType under its shrunk name: b type, c subtype.
package W4

import okhttp3.MediaType

class v_2(@JvmField val real: MediaType) {
    @JvmField val b: String = real.type
    @JvmField val c: String = real.subtype
}
