package com.allalia.weather.widget

import android.content.Context

/**
 * The saved [WidgetConfig] of each placed widget, with its kind, keyed by app widget id in
 * shared preferences.
 */
class WidgetConfigStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("cwx_widget_config", Context.MODE_PRIVATE)

    /** The widget's config, or the kind's defaults when none is saved. */
    fun get(id: Int, kind: WidgetKind): WidgetConfig = WidgetConfig.fromJson(prefs.getString("cfg_$id", null), kind)

    fun save(id: Int, kind: WidgetKind, cfg: WidgetConfig) {
        prefs.edit().putString("cfg_$id", cfg.toJson()).putString("kind_$id", kind.name).apply()
    }

    fun delete(id: Int) {
        prefs.edit().remove("cfg_$id").remove("kind_$id").apply()
    }

    /** The kind saved with the widget's config, null when none is saved. */
    fun kind(id: Int): WidgetKind? =
        prefs.getString("kind_$id", null)?.let { name -> WidgetKind.values().firstOrNull { it.name == name } }

    fun has(id: Int): Boolean = prefs.contains("cfg_$id")
}
