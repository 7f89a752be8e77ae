// Stand-in: the material3 toggle-button colours (ToggleButtonColors) under their shrunk name, packed colours:
// a container, b content, c_3 disabled container, d disabled content, e checked container, f checked
// content.
package U

class p7(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c_3: Long, @JvmField val d: Long,
         @JvmField val e: Long, @JvmField val f: Long)
