/*
 * Suspend function object that writes its version number under Widgets.VERSION in the given
 * preferences.
 */
package com.allalia.weather.widget

import androidx.datastore.preferences.core.MutablePreferences

internal class WidgetsRefreshVersion(
    private val v: Long,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) { prefs[Widgets.VERSION] = this.v }
}
