// Stand-in: foundation-layout's throwIllegalArgumentException (InlineClassHelper) under its shrunk name.
package w

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
