/*
 * Turns a WMO weather code and a day/night flag into a three-stop sky palette with a glow color,
 * strength and position, then paints it into a small ARGB bitmap. `sky` picks the palette,
 * `makeSky` packs the literals into a `Sky`, and `bitmap` draws a diagonal linear gradient with a
 * radial glow over it, dimming the result into a second bitmap when needed. Finished bitmaps go
 * into a shared cache, and each read or write of the cache synchronizes on it.
 */
package com.allalia.weather.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import com.allalia.weather.data.Wmo

/**
 * Widget sky rendering. Weather code → (top/mid/low stops, glow position, glow
 * strength) → one 64×32 gradient bitmap. Bitmaps are cached by colors and alpha,
 * keeping at most six.
 */
internal object WidgetSky {
  /**
   * `gx` and `gy` are fractions of the bitmap width and height that place the glow center, and the
   * three `colors` sit at gradient positions 0, 0.55 and 1.
   */
  data class Sky(
    val colors: IntArray,
    /** Glow color; its alpha channel is dropped and [glowAlpha] sets the strength at the gradient center. */
    val glow: Int,
    val glowAlpha: Float,
    val gx: Float,
    val gy: Float,
  )

  /**
   * With the access-order flag set to true, each get moves its entry to the end, so the eldest
   * entry removed after a put is the least recently used key.
   */
  private val cache = object : LinkedHashMap<String, Bitmap>(8, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Bitmap>?) = size > 6
  }

  fun sky(code: Int, isDay: Boolean): Sky {
    // WMO weather code → sky kind; unlisted codes read as cloudy.
    val kind = when (code) {
      0, 1 -> Wmo.Kind.CLEAR
      2 -> Wmo.Kind.PARTLY
      3 -> Wmo.Kind.CLOUDY
      45, 48 -> Wmo.Kind.FOG
      51, 53, 55 -> Wmo.Kind.DRIZZLE
      56, 57, 66, 67 -> Wmo.Kind.FREEZING
      61, 63, 65, 80, 81, 82 -> Wmo.Kind.RAIN
      71, 73, 75, 77, 85, 86 -> Wmo.Kind.SNOW
      95, 96, 99 -> Wmo.Kind.STORM
      else -> Wmo.Kind.CLOUDY
    }
    if (isDay) {
      return when (kind) {
        Wmo.Kind.CLEAR -> makeSky(0xFF0B57D0, 0xFF2A86EC, 0xFF56A8F2, 0xFFFFF3C4, 0.32f)
        Wmo.Kind.PARTLY -> makeSky(0xFF1A5BC4, 0xFF377CD6, 0xFF6A9FE0, 0xFFFFFFFF, 0.20f)
        Wmo.Kind.CLOUDY, Wmo.Kind.FOG ->
          makeSky(0xFF3D5A7E, 0xFF587699, 0xFF7B97B9, 0xFFFFFFFF, 0.20f, h = 0.80f)
        Wmo.Kind.RAIN, Wmo.Kind.DRIZZLE, Wmo.Kind.FREEZING ->
          makeSky(0xFF262E78, 0xFF2F4C98, 0xFF4A78B6, 0xFF9EC2FF, 0.24f)
        Wmo.Kind.SNOW -> makeSky(0xFF2F5994, 0xFF4C78B2, 0xFF7096C8, 0xFFFFFFFF, 0.20f)
        Wmo.Kind.STORM -> makeSky(0xFF241A55, 0xFF3F3488, 0xFF6052A6, 0xFFD0C2FF, 0.20f)
      }
    }
    return when (kind) {
      Wmo.Kind.CLEAR, Wmo.Kind.PARTLY -> makeSky(0xFF0A1033, 0xFF1D2268, 0xFF45358F, 0xFFC8C8FF, 0.20f)
      Wmo.Kind.CLOUDY, Wmo.Kind.FOG ->
        makeSky(0xFF131B3A, 0xFF283464, 0xFF475489, 0xFFAAB4FF, 0.14f)
      Wmo.Kind.RAIN, Wmo.Kind.DRIZZLE, Wmo.Kind.FREEZING ->
        makeSky(0xFF0E143C, 0xFF1B2A6A, 0xFF30508F, 0xFF7FA8FF, 0.16f)
      Wmo.Kind.SNOW -> makeSky(0xFF16234B, 0xFF2C4473, 0xFF566FA3, 0xFFFFFFFF, 0.14f)
      Wmo.Kind.STORM -> makeSky(0xFF140C2E, 0xFF2D1C5C, 0xFF4D3484, 0xFFB39DFF, 0.16f)
    }
  }

  /**
   * `h` becomes the glow's horizontal position `gx`, and `gy` defaults to the top edge. Long
   * literals let 0xFF-prefixed colors compile, and `toInt` keeps their low 32 ARGB bits.
   */
  private fun makeSky(
    top: Long,
    mid: Long,
    low: Long,
    glowArgb: Long,
    alpha: Float,
    h: Float = 0.92f,
    gy: Float = 0f,
  ) = Sky(
    colors = intArrayOf(top.toInt(), mid.toInt(), low.toInt()),
    glow = glowArgb.toInt(),
    glowAlpha = alpha,
    gx = h,
    gy = gy,
  )

  fun bitmap(code: Int, isDay: Boolean, alpha: Float): Bitmap {
    val s = sky(code, isDay)
    // Alpha is truncated to hundredths, so 0.555 and 0.551 both give 55 and share one bitmap.
    val key = s.colors.joinToString(", ") + "|" + (alpha * 100).toInt()
    // The lock covers only the lookup, so two threads missing on the same key can both render it,
    // and the later put wins.
    synchronized(cache) { cache[key]?.let { return it } }
    val w = 64
    val hgt = 32
    val bmp = Bitmap.createBitmap(w, hgt, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    // Base diagonal gradient through the three stops.
    val base = Paint().apply {
      shader = LinearGradient(0f, 0f, w * 0.75f, hgt.toFloat(), s.colors, floatArrayOf(0f, 0.55f, 1f), Shader.TileMode.CLAMP)
    }
    c.drawRect(0f, 0f, w.toFloat(), hgt.toFloat(), base)
    val cx = w * s.gx
    // With the default placement, the center is (58.88, 0) and the radius below is 39.68 px.
    val cy = hgt * s.gy
    val glow = Paint().apply {
      // The alpha is masked off and rebuilt for each stop: a strength of 0.32 gives 81 at the
      // center, 27 at 0.45, and 0 at the rim.
      shader = RadialGradient(
        cx, cy, w * 0.62f,
        intArrayOf(
          (s.glowAlpha * 255).toInt().coerceIn(0, 255) shl 24 or (s.glow and 0xFFFFFF),
          (s.glowAlpha * 255 / 3).toInt().coerceIn(0, 255) shl 24 or (s.glow and 0xFFFFFF),
          s.glow and 0xFFFFFF,
        ),
        floatArrayOf(0f, 0.45f, 1f),
        Shader.TileMode.CLAMP,
      )
    }
    c.drawRect(0f, 0f, w.toFloat(), hgt.toFloat(), glow)
    // Whole-sky dim when alpha is below 1.
    val out = if (!(alpha >= 0.999f)) {
      val final = Bitmap.createBitmap(w, hgt, Bitmap.Config.ARGB_8888)
      Canvas(final).drawBitmap(bmp, 0f, 0f, Paint().apply { this.alpha = (alpha * 255).toInt().coerceIn(0, 255) })
      final
    } else {
      bmp
    }
    synchronized(cache) { cache[key] = out }
    return out
  }
}
