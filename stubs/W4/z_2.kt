// Stand-in: okhttp3.Request under its shrunk name; holds the real request (L2.k_2 builds it).
package W4

import okhttp3.Request

class z_2(@JvmField val real: Request)
