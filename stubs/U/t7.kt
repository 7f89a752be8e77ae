// Stand-in: material3's TonalPalette (the wallpaper palette of dynamicTonalPalette) under its shrunk name,
// with the tones the code reads, as packed colours. From how the theme uses them: primary v 100, w 90,
// x 80, y 40, z 30, A 20, B 10; secondary C..I and tertiary J..P the same tones; neutral a 100, b 98,
// c 96, d 95, e 94, f 92, g 90, h 87, m 24, n 22, o 20, p 17, q 12, r 10, s 6, t 4, u 0; neutral variant
// i 80, j 60, k 50, l 30.
package U

class t7(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long, @JvmField val i: Long, @JvmField val j: Long,
    @JvmField val k: Long, @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long, @JvmField val t: Long,
    @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long, @JvmField val x: Long, @JvmField val y: Long,
    @JvmField val z: Long, @JvmField val A: Long, @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long,
    @JvmField val E: Long, @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long, @JvmField val K: Long, @JvmField val L: Long, @JvmField val M: Long, @JvmField val N: Long,
    @JvmField val O: Long, @JvmField val P: Long,
)
