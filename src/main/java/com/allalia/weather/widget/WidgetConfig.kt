/*
 * Holds one widget's appearance and visibility settings, writes them as a compact JSON string and
 * rebuilds them from one. fromJson reads the same short keys that toJson writes, and any missing
 * or unreadable field takes the default for the widget's kind from defaultFor. The derived getters
 * snap transparency to 5-percent steps and turn it into an alpha, so 37 becomes 35 and an alpha of
 * 0.65. isDark sorts a colour into dark or light by its relative luminance.
 */
package com.allalia.weather.widget

import org.json.JSONObject

/**
 * Appearance + toggles for one widget, serialised as a small JSON blob.
 */
data class WidgetConfig(
    val bg: Bg = Bg.DYNAMIC,
    val color: Int = PRESETS[0].second,
    val transparency: Int = 0, // 0 solid … 100 fully transparent
    val text: TextMode = TextMode.AUTO,
    val showPlace: Boolean = true,
    val showHiLo: Boolean = true,
    val showDate: Boolean = true,
    val showCondition: Boolean = true,
    val showFeels: Boolean = false,
    val showAlerts: Boolean = true,
    val clock: ClockFormat = ClockFormat.SYSTEM,
    val animateRain: Boolean = false,
) {
    /** Transparency clamped to 0..100 and rounded to the nearest multiple of 5. */
    val steppedTransparency: Int get() = ((transparency.coerceIn(0, 100) + 2) / 5) * 5

    /** Alpha derived from the stepped transparency: 1 − stepped/100. */
    val alpha: Float get() = 1f - steppedTransparency / 100f

    /**
     * The keys written here must match the keys read in fromJson. Transparency is stored as given,
     * not as its stepped value.
     */
    fun toJson(): String = JSONObject()
        .put("v", 1)
        .put("bg", bg.name)
        .put("color", color)
        .put("transparency", transparency)
        .put("text", text.name)
        .put("place", showPlace)
        .put("hilo", showHiLo)
        .put("date", showDate)
        .put("cond", showCondition)
        .put("feels", showFeels)
        .put("alerts", showAlerts)
        .put("clock", clock.name)
        .put("anim", animateRain)
        .toString()

    companion object {
        /** Named colour presets; the first one is the default colour. */
        val PRESETS: List<Pair<String, Int>> = listOf(
            Pair("Midnight", 0xFF111827.toInt()),
            Pair("Graphite", 0xFF2B2F36.toInt()),
            Pair("Ocean", 0xFF134B8A.toInt()),
            Pair("Forest", 0xFF1E4D3B.toInt()),
            Pair("Plum", 0xFF45285F.toInt()),
            Pair("Ember", 0xFF8C3B22.toInt()),
            Pair("Cloud", 0xFFEEF1F6.toInt()),
            Pair("White", 0xFFFFFFFF.toInt()),
        )

        /** Default config per kind; CLOCK and NOW use the SKY background. */
        fun defaultFor(kind: WidgetKind): WidgetConfig = when (kind) {
            WidgetKind.CLOCK -> WidgetConfig(bg = Bg.SKY)
            WidgetKind.NOW -> WidgetConfig(bg = Bg.SKY)
            else -> WidgetConfig()
        }

        fun fromJson(s: String?, kind: WidgetKind): WidgetConfig {
            // Null, empty or whitespace-only input returns the kind's default instead of reaching
            // the parser.
            if (s.isNullOrBlank()) return defaultFor(kind)
            // A failure here, such as malformed JSON, replaces the whole config with the default.
            // An unknown enum name replaces only its own field, through the inner runCatching
            // calls.
            return runCatching {
                val o = JSONObject(s)
                // Fallbacks depend on the kind, so a CLOCK config with no "bg" key gets SKY rather
                // than DYNAMIC.
                val d = defaultFor(kind)
                WidgetConfig(
                    bg = runCatching { Bg.valueOf(o.getString("bg")) }.getOrDefault(d.bg),
                    color = o.optInt("color", d.color),
                    transparency = o.optInt("transparency", d.transparency).coerceIn(0, 100),
                    text = runCatching { TextMode.valueOf(o.getString("text")) }.getOrDefault(d.text),
                    showPlace = o.optBoolean("place", d.showPlace),
                    showHiLo = o.optBoolean("hilo", d.showHiLo),
                    showDate = o.optBoolean("date", d.showDate),
                    showCondition = o.optBoolean("cond", d.showCondition),
                    showFeels = o.optBoolean("feels", d.showFeels),
                    showAlerts = o.optBoolean("alerts", d.showAlerts),
                    clock = runCatching { ClockFormat.valueOf(o.getString("clock")) }.getOrDefault(d.clock),
                    animateRain = o.optBoolean("anim", d.animateRain),
                )
            }.getOrDefault(defaultFor(kind))
        }

        /** True when the colour's relative luminance is below 0.4. */
        fun isDark(color: Int): Boolean {
            // Linearises one sRGB channel (0..255).
            fun ch(c: Int): Double {
                val x = c / 255.0
                // Piecewise sRGB linearisation: a full channel of 255 gives x = 1 and a result of
                // exactly 1.
                return if (x <= 0.03928) x / 12.92 else Math.pow((x + 0.055) / 1.055, 2.4)
            }

            // The shifts pick out the red, green and blue bytes, and the top alpha byte is
            // ignored. Green carries the largest weight.
            val lum = 0.2126 * ch((color shr 16) and 0xFF) +
                0.7152 * ch((color shr 8) and 0xFF) +
                0.0722 * ch(color and 0xFF)
            // Mid-grey 128 in every channel linearises to about 0.216, so it counts as dark. White
            // gives 1.0 and counts as light.
            return lum < 0.4
        }

    }
}
