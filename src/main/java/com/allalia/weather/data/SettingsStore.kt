/*
 * Keeps the app's settings, saved places and selected place in one Preferences DataStore file, and
 * exposes them as a Flow of Settings. The private store extension hands every SettingsStore the
 * same cached DataStore for that file. read turns raw preferences into Settings, filling defaults
 * for missing or unparseable values. update runs a read-modify-write inside one edit, storing
 * places and alert rules as JSON strings. resetTownOnceV29 is a separate guarded edit that changes
 * only the town, setup and its own flag.
 */
package com.allalia.weather.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/** One settings DataStore per file: filesDir/datastore/cwx_settings.preferences_pb. */
private val stores = ConcurrentHashMap<String, DataStore<Preferences>>()
/**
 * The map is keyed by absolute path, so each Context resolves to one shared DataStore. This
 * matters because DataStore does not allow two active instances on the same file.
 */
private val Context.store: DataStore<Preferences>
    get() = File(applicationContext.filesDir, "datastore/cwx_settings.preferences_pb").let { f ->
        stores.computeIfAbsent(f.absolutePath) { PreferenceDataStoreFactory.create { f } }
    }

/**
 * Settings, saved places and the selected place, kept in one DataStore Preferences file.
 */
class SettingsStore(private val ctx: Context) {
    /**
     * Each emission re-reads the whole Settings from the current preferences snapshot, so defaults
     * are applied on every read.
     */
    val settings: Flow<Settings> = ctx.store.data.map(::read)

    /** One-shot: clears the saved home town and sends the user back through setup. Returns true only on
     *  the run that actually resets; every later run is a no-op (gated by [K.RESET_V29]). */
    suspend fun resetTownOnceV29(): Boolean {
        // The flag is set inside the edit lambda. The check of RESET_V29 and the write that sets
        // it happen in the same atomic edit, so two concurrent calls cannot both reset.
        var doneNow = false
        ctx.store.edit { p ->
            if (p[K.RESET_V29] != true) {
                p.remove(K.TOWN)
                p[K.SETUP] = false     // send them back through setup
                p[K.RESET_V29] = true
                doneNow = true
            }
        }
        return doneNow
    }

    /**
     * transform receives Settings read from the same snapshot being edited, so updates made
     * through this method do not overwrite each other. Every field is written back, including
     * values that read replaced with defaults. For example, a stored radius of 25 reads as 10 and
     * is then saved as 10.
     */
    suspend fun update(transform: (Settings) -> Settings) {
        ctx.store.edit { p ->
            val s = transform(read(p))
            p[K.TEMP] = s.temp.name
            p[K.WIND] = s.wind.name
            p[K.PRECIP] = s.precip.name
            p[K.PRESSURE] = s.pressureInHg
            p[K.THEME] = s.theme.name
            p[K.DYNAMIC] = s.dynamicColor
            p[K.DEVICE] = s.useDeviceLocation
            // A null town removes the key instead of storing an empty string, so read sees it as
            // absent.
            s.homeTown?.let { p[K.TOWN] = it } ?: p.remove(K.TOWN)
            p[K.SAVED] = JSONArray(s.savedPlaces.map(::toJson)).toString()
            p[K.FOLLOW] = s.followBackground
            p[K.PRECISE] = s.precise
            p[K.ONGOING] = s.ongoingNotif
            p[K.ALERTS] = s.alertNotif
            p[K.PRECIP_N] = s.precipNotif
            p[K.LIGHTNING_N] = s.lightningNotif
            p[K.LIGHTNING_R] = s.lightningRadiusMi
            p[K.SETUP] = s.setupDone
            p[K.ALL_PLACES] = s.alertsAllPlaces
            // Each rule stores its kind's id rather than the enum name, and parseRules matches on
            // that id. The place key is written only when the rule has a place.
            p[K.RULES] = JSONArray(s.alertRules.map { r ->
                             JSONObject().put("id", r.id).put("kind", r.kind.id).put("value", r.value).put("on", r.on)
                                 .also { o -> r.place?.let { o.put("place", toJson(it)) } }
                         }).toString()
            // As with the town, a null selection removes the key.
            s.selectedPlace?.let { p[K.SELECTED] = toJson(it).toString() } ?: p.remove(K.SELECTED)
        }
    }

    /**
     * These string names are the on-disk keys. Renaming one leaves existing stored values unread.
     */
    private object K {
        val TEMP = stringPreferencesKey("temp")
        val WIND = stringPreferencesKey("wind")
        val PRECIP = stringPreferencesKey("precip")
        val PRESSURE = booleanPreferencesKey("pressure_inhg")
        val THEME = stringPreferencesKey("theme")
        val DYNAMIC = booleanPreferencesKey("dynamic")
        val DEVICE = booleanPreferencesKey("device_location")
        val TOWN = stringPreferencesKey("home_town")
        val SAVED = stringPreferencesKey("saved_places")
        val SELECTED = stringPreferencesKey("selected_place")
        val FOLLOW = booleanPreferencesKey("follow_background")
        val PRECISE = booleanPreferencesKey("precise_location")
        val ONGOING = booleanPreferencesKey("notif_ongoing")
        val ALERTS = booleanPreferencesKey("notif_alerts")
        val PRECIP_N = booleanPreferencesKey("notif_precip")
        val LIGHTNING_N = booleanPreferencesKey("notif_lightning")
        val LIGHTNING_R = intPreferencesKey("lightning_radius_mi")
        val SETUP = booleanPreferencesKey("setup_done")
        val ALL_PLACES = booleanPreferencesKey("alerts_all_places")
        val RULES = stringPreferencesKey("alert_rules")
        /** One-shot guard for [resetTownOnceV29] — flips true once the town has been cleared. */
        val RESET_V29 = booleanPreferencesKey("town_reset_v29")
    }

    /**
     * Also used by read to validate the stored radius.
     */
    companion object {
        /** User-selectable lightning radii, in miles. */
        @JvmField val RADII = listOf(5, 10, 15, 20, 30)

        /**
         * An enum is stored by its name. Any name that valueOf rejects falls back to the listed
         * default. For savedPlaces, one malformed entry makes runCatching discard the whole list.
         */
        private fun read(p: Preferences): Settings = Settings(
            temp = p[K.TEMP]?.let { runCatching { TempUnit.valueOf(it) }.getOrNull() } ?: TempUnit.F,
            wind = p[K.WIND]?.let { runCatching { WindUnit.valueOf(it) }.getOrNull() } ?: WindUnit.MPH,
            precip = p[K.PRECIP]?.let { runCatching { PrecipUnit.valueOf(it) }.getOrNull() } ?: PrecipUnit.IN,
            pressureInHg = p[K.PRESSURE] ?: true,
            theme = p[K.THEME]?.let { runCatching { ThemeMode.valueOf(it) }.getOrNull() } ?: ThemeMode.SYSTEM,
            dynamicColor = p[K.DYNAMIC] ?: true,
            useDeviceLocation = p[K.DEVICE] ?: true,
            // Only a town that's in the [Community] list is honored; anything else reads as no town.
            homeTown = p[K.TOWN]?.takeIf { Community.town(it) != null },
            savedPlaces = p[K.SAVED]?.let { runCatching { JSONArray(it).let { a -> (0 until a.length()).map { i -> fromJson(a.getJSONObject(i)) } } }.getOrNull() } ?: emptyList(),
            selectedPlace = p[K.SELECTED]?.let { runCatching { fromJson(JSONObject(it)) }.getOrNull() },
            followBackground = p[K.FOLLOW] ?: false, precise = p[K.PRECISE] ?: true,
            ongoingNotif = p[K.ONGOING] ?: false, alertNotif = p[K.ALERTS] ?: false,
            precipNotif = p[K.PRECIP_N] ?: false,
            lightningNotif = p[K.LIGHTNING_N] ?: true,
            lightningRadiusMi = p[K.LIGHTNING_R]?.takeIf { it in RADII } ?: 10,
            setupDone = p[K.SETUP] ?: false,
            alertsAllPlaces = p[K.ALL_PLACES] ?: false,
            // A blank value means no rules; parseRules drops entries that aren't objects or have an unknown kind.
            alertRules = p[K.RULES]?.takeIf { it.isNotBlank() }?.let(::parseRules) ?: emptyList(),
        )

        /**
         * If the string is not a JSON array, the result is empty. A blank id becomes "r" plus its
         * index; for example, the third entry becomes "r2". A NaN value falls back to
         * kind.default.
         */
        private fun parseRules(s: String): List<AlertRule> = runCatching {
            val a = JSONArray(s)
            (0 until a.length()).mapNotNull { i ->
                val o = a.optJSONObject(i) ?: return@mapNotNull null
                val kind = RuleKind.entries.firstOrNull { it.id == o.optString("kind") } ?: return@mapNotNull null // drop unknown kinds
                AlertRule(
                    id = o.optString("id").ifBlank { "r$i" },
                    kind = kind,
                    value = o.optDouble("value", kind.default).let { if (it.isNaN()) kind.default else it },
                    place = o.optJSONObject("place")?.let { runCatching { fromJson(it) }.getOrNull() },
                    on = o.optBoolean("on", true),
                )
            }
        }.getOrDefault(emptyList())

        /**
         * A null region is written as "", and fromJson turns a blank region back into null.
         */
        private fun toJson(p: Place) = JSONObject().put("name", p.name).put("region", p.region ?: "")
            .put("lat", p.lat).put("lon", p.lon)

        /**
         * getString and getDouble throw when a key is missing, so callers wrap this call in
         * runCatching. The fifth argument is always false.
         */
        private fun fromJson(o: JSONObject) = Place(
            name = o.getString("name"),
            region = o.optString("region").ifBlank { null },
            lat = o.getDouble("lat"), lon = o.getDouble("lon"),
            false,
        )
    }
}
