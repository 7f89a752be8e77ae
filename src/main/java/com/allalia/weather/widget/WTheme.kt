package com.allalia.weather.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.glance.unit.ColorProvider
import com.allalia.weather.R
import com.allalia.weather.data.Wmo.Kind
import com.allalia.weather.ui.Visuals

/**
 * The resolved colour set a widget draws with. A [Bg.DYNAMIC] background uses the
 * per-scheme `R.color` resources; a [Bg.SKY] or [Bg.COLOR] background uses fixed colours.
 *
 * [onDark] is the light/dark hint that [barRes], [panelRes] and [refreshBgRes] select
 * between: `null` for a dynamic widget with automatic text (the `*_dyn` drawables),
 * `true`/`false` when the text contrast is fixed.
 */
class WTheme(
    val bgSolid: ColorProvider?,   // the widget surface colour, or null
    val bgImage: Bitmap?,          // sky gradient bitmap, else null
    val text: ColorProvider,       // primary text
    val sub: ColorProvider,        // secondary text
    val faint: ColorProvider,      // quiet elements
    val textRes: Int?,             // text colour resource; only for dynamic automatic text
    val textArgb: Int,             // the text colour as an ARGB int
    val onDark: Boolean?,
    val dynamic: Boolean,          // whether the background follows the dynamic palette
    val accent: ColorProvider,
) {
    val barRes: Int
        get() = when (onDark) {
            true -> R.drawable.w_bar_on_dark
            false -> R.drawable.w_bar_on_light
            null -> R.drawable.w_bar_dyn
        }

    val panelRes: Int
        get() = when (onDark) {
            true -> R.drawable.w_panel_on_dark
            false -> R.drawable.w_panel_on_light
            null -> R.drawable.w_panel_dyn
        }

    val refreshBgRes: Int
        get() = when (onDark) {
            true -> R.drawable.w_refresh_bg_on_dark
            false -> R.drawable.w_refresh_bg_on_light
            null -> R.drawable.w_refresh_bg_dyn
        }

    // The condition icon colour for a weather [code]; a clear day gets a sun colour.
    fun icon(code: Int, isDay: Boolean): ColorProvider {
        // Codes not listed fall back to CLOUDY. Only the CLEAR check below reads kind.
        val kind = when (code) {
            0, 1 -> Kind.CLEAR
            2 -> Kind.PARTLY
            3 -> Kind.CLOUDY
            45, 48 -> Kind.FOG
            51, 53, 55 -> Kind.DRIZZLE
            56, 57, 66, 67 -> Kind.FREEZING
            61, 63, 65, 80, 81, 82 -> Kind.RAIN
            71, 73, 75, 77, 85, 86 -> Kind.SNOW
            95, 96, 99 -> Kind.STORM
            else -> Kind.CLOUDY
        }
        // d: the colours follow the dynamic palette with automatic text.
        val d = dynamic && onDark == null
        return if (!d) {
            // Fixed contrast: the condition tint on light backgrounds; white, or a yellow
            // sun on a clear day, on dark ones.
            val tint = if (onDark == false) {
                Color(Visuals.tint_WaAFU9c(code, isDay).toULong())
            } else {
                // Non-dynamic themes with a null onDark also land here and get the dark-background
                // colours.
                if (kind == Kind.CLEAR && isDay) Color(0xFFFFD54F) else Color.White
            }
            ColorProvider(tint)
        } else {
            // Dynamic: the accent, with an amber sun on a clear day.
            if (kind == Kind.CLEAR && isDay) ColorProvider(Color(0xFFFFB300)) else accent
        }
    }

    // Accent colour of the partly-cloudy sun: warm by day, cool by night.
    fun partlyAccent(isDay: Boolean): ColorProvider = if (dynamic && onDark == null) {
        if (isDay) ColorProvider(Color(0xFFFFB300)) else accent
    } else if (onDark != false) {
        ColorProvider(Color(if (isDay) 0xFFFFD54F else 0xFFC5CAE9))
    } else {
        ColorProvider(if (isDay) Color(0xFFFFB300) else Color(0xFF9FA8DA))
    }

    companion object {
        /**
         * 21 shades for transparency 0..100 in steps of 5. For example, 35 / 5 = 7 gives
         * w_dyn_bg_035. A value outside -4..104 puts the index off the array.
         */
        private val DYN_BG = intArrayOf(
            R.color.w_dyn_bg_000, R.color.w_dyn_bg_005, R.color.w_dyn_bg_010, R.color.w_dyn_bg_015,
            R.color.w_dyn_bg_020, R.color.w_dyn_bg_025, R.color.w_dyn_bg_030, R.color.w_dyn_bg_035,
            R.color.w_dyn_bg_040, R.color.w_dyn_bg_045, R.color.w_dyn_bg_050, R.color.w_dyn_bg_055,
            R.color.w_dyn_bg_060, R.color.w_dyn_bg_065, R.color.w_dyn_bg_070, R.color.w_dyn_bg_075,
            R.color.w_dyn_bg_080, R.color.w_dyn_bg_085, R.color.w_dyn_bg_090, R.color.w_dyn_bg_095,
            R.color.w_dyn_bg_100,
        )

        private fun fixed(base: Color, dim: Color, onDark: Boolean, bgSolid: ColorProvider?, bgImage: Bitmap?, dynamic: Boolean = false): WTheme {
            // Light text is base and dark text is dim. Sub is that colour at 78% alpha; faint is
            // at 16% on dark and 10% on light.
            val t = if (onDark) base else dim
            return WTheme(
                bgSolid = bgSolid, bgImage = bgImage,
                text = ColorProvider(t),
                sub = ColorProvider(t.copy(alpha = 0.78f)),
                faint = ColorProvider(t.copy(alpha = if (onDark) 0.16f else 0.10f)),
                textRes = null, textArgb = t.toArgb(), onDark = onDark, dynamic = dynamic,
                accent = ColorProvider(R.color.w_dyn_accent),
            )
        }

        /**
         * Resolve the colours for the widget config [cfg]; [data] picks the sky gradient
         * of a [Bg.SKY] background.
         */
        fun resolve(cfg: WidgetConfig, data: WidgetData?): WTheme {
            val a = cfg.alpha
            val warm = Color.White
            val dim = Color(0xFF111620)
            return when (cfg.bg) {
                Bg.SKY -> {
                    // Without data the sky is drawn for code 2 by day.
                    val img = WidgetSky.bitmap(data?.code ?: 2, data?.isDay ?: true, a)
                    // Only DARK gives dark text on a sky; AUTO and LIGHT both give light text.
                    if (cfg.text == TextMode.DARK) fixed(warm, dim, false, null, img)
                    else fixed(warm, dim, true, null, img)
                }
                Bg.COLOR -> {
                    // The colour gets the config alpha, while the AUTO contrast is judged from the
                    // opaque cfg.color.
                    val c = Color(cfg.color).copy(alpha = a)
                    val onDark = when (cfg.text) {
                        TextMode.DARK -> false
                        TextMode.LIGHT -> true
                        TextMode.AUTO -> WidgetConfig.isDark(cfg.color)
                    }
                    fixed(warm, dim, onDark, ColorProvider(c), null)
                }
                Bg.DYNAMIC -> {
                    // One background shade per 5% transparency step
                    val res = DYN_BG[cfg.steppedTransparency / 5]
                    val bg = ColorProvider(res)
                    when (cfg.text) {
                        TextMode.DARK -> fixed(warm, dim, false, bg, null, dynamic = true)
                        TextMode.LIGHT -> fixed(warm, dim, true, bg, null, dynamic = true)
                        TextMode.AUTO -> WTheme(
                            bgSolid = bg, bgImage = null,
                            text = ColorProvider(R.color.w_dyn_text),
                            sub = ColorProvider(R.color.w_dyn_sub),
                            faint = ColorProvider(R.color.w_dyn_faint),
                            textRes = R.color.w_dyn_text, textArgb = 0xFF141B2C.toInt(), onDark = null, dynamic = true,
                            accent = ColorProvider(R.color.w_dyn_accent),
                        )
                    }
                }
            }
        }

        // 4×96 vertical gradient of [colors], drawn with the given alpha fraction.
        fun skyBitmap(colors: List<Int>, alphaPct: Float): Bitmap {
            val bmp = Bitmap.createBitmap(4, 96, Bitmap.Config.ARGB_8888)
            val p = Paint().apply {
                // Null positions spread the colours evenly from top to bottom. LinearGradient
                // needs at least two colours.
                shader = LinearGradient(
                    0f, 0f, 0f, 96f, colors.toIntArray(), null, Shader.TileMode.CLAMP,
                )
                // Paint alpha scales the whole gradient. For example, alphaPct 0.5 gives 127.
                // Values outside 0..1 are clamped.
                alpha = (255 * alphaPct).toInt().coerceIn(0, 255)
            }
            Canvas(bmp).drawRect(0f, 0f, 4f, 96f, p)
            return bmp
        }
    }
}
