package com.allalia.weather.bg

import android.content.Context
import android.util.Log
import com.allalia.weather.data.Http
import com.allalia.weather.data.Settings
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keeps this device's topic subscriptions in step with the alerts for the user's places,
 * so alerts are pushed only for the places they care about.
 */
object AlertTopics {

    /**
     * Never throws: any failure ends the run and is only logged. A null here leaves the current
     * location out. Its first value is passed where a saved place passes lat, and its second where
     * it passes lon.
     */
    suspend fun sync(context: Context, settings: Settings, here: Pair<Double, Double>?) {
        runCatching {
            val app = context.applicationContext
            val prefs = app.getSharedPreferences("cwx_alert_topics", Context.MODE_PRIVATE)

            // Alerts off: drop every topic at Google and forget the local record.
            if (!settings.alertNotif) {
                val stale = prefs.getStringSet(K_SUBSCRIBED, emptySet())!!
                if (stale.isNotEmpty() &&
                    runCatching {
                        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) ==
                            ConnectionResult.SUCCESS
                    }.getOrDefault(false)
                ) {
                    for (t in stale) {
                        runCatching {
                            withTimeoutOrNull(15_000) {
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(t).await()
                            }
                        }
                    }
                }
                // Cleared whether or not each unsubscribe succeeded.
                prefs.edit().clear().apply()
                return
            }

            // Keeps insertion order: "here" first, then saved places in list order.
            val feeds = LinkedHashMap<String, List<String>>()
            // Only places with at least one alert go into feeds.
            if (here != null) Feeds.get(app, here.first, here.second).takeIf { it.isNotEmpty() }?.let { feeds["here"] = it }
            if (settings.alertsAllPlaces) {
                // Cap lookups at 12 saved places; a failing place is skipped.
                for (p in settings.savedPlaces.take(12)) {
                    runCatching { Feeds.get(app, p.lat, p.lon) }.getOrNull()
                        ?.takeIf { it.isNotEmpty() }?.let { feeds[p.key] = it }
                }
            }

            // Saved before the Play Services check, so it is kept even on devices that
            // can't receive pushes.
            prefs.edit().putString(K_MINE, AlertPushLogic.encode(feeds)).apply()

            if (!runCatching {
                    GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app) ==
                        ConnectionResult.SUCCESS
                }.getOrDefault(false)
            ) return

            val want = AlertPushLogic.topics(feeds)
            val subscribed = prefs.getStringSet(K_SUBSCRIBED, emptySet())!!.toMutableSet()

            // Every three days the local record is ignored and every wanted topic is
            // subscribed again.
            val force = System.currentTimeMillis() - prefs.getLong(K_SYNCED_AT, 0L) > 259_200_000L
            // A forced run treats nothing as subscribed, so every wanted topic is subscribed again
            // and nothing is unsubscribed.
            val believed: Set<String> = if (force) emptySet() else subscribed
            val toAdd = want - believed
            val toDrop = believed - want

            val fm = FirebaseMessaging.getInstance()
            // Starts from the recorded set, so a topic whose call times out keeps its old state
            // and is tried again next run.
            val ok = HashSet(subscribed)
            for (t in toAdd) {
                // A null result means the 15 s timeout passed, so the topic is not recorded.
                if (withTimeoutOrNull(15_000) { fm.subscribeToTopic(t).await(); true } == true) ok.add(t)
            }
            for (t in toDrop) {
                if (t in want) continue
                if (withTimeoutOrNull(15_000) { fm.unsubscribeFromTopic(t).await(); true } == true) ok.remove(t)
            }
            val editor = prefs.edit().putStringSet(K_SUBSCRIBED, ok)
            // The three-day clock restarts only when topics were added or on a forced run.
            if (toAdd.isNotEmpty() || force) editor.putLong(K_SYNCED_AT, System.currentTimeMillis())
            editor.apply()

            // Tell the server the current set of states when it changed, or on a forced resync.
            val states = AlertPushLogic.states(feeds).joinToString(",")
            // With no states, nothing is sent. The sent set is stored only after a 200 reply, so a
            // failed post is retried next run.
            if (states.isNotEmpty() && (states != prefs.getString(K_STATES_SENT, null) || force)) {
                val sent = runCatching {
                    val body = JSONObject()
                        .put("areas", JSONArray(states.split(',')))
                        .toString()
                    val (code, _) = Http.postJson(body)
                    code == 200
                }.getOrDefault(false)
                if (sent) prefs.edit().putString(K_STATES_SENT, states).apply()
            }

            if (toAdd.isNotEmpty() || toDrop.isNotEmpty()) {
                Log.i("CWX-T", "alert topics: +${toAdd.size} -${toDrop.size}, ${ok.size} on")
            }
        }.exceptionOrNull()?.let { t ->
            Log.w("CWX-T", "alert topics failed (${t.javaClass.simpleName}: ${t.message})")
        }
    }

    private const val K_SUBSCRIBED = "subscribed"
    private const val K_STATES_SENT = "states_sent"
    private const val K_SYNCED_AT = "synced_at"

    /** Encoded alerts for this device's places, kept between runs. */
    private const val K_MINE = "mine"
}
