package com.allalia.weather

import android.app.Application
import android.util.Log
import com.allalia.weather.data.Weather
import com.allalia.weather.data.WeatherRepository
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.flow.update

/**
 * Re-reads the alerts for the weather's place and, unless a weather fetch
 * is running, applies them to the state and passes them to the widgets.
 */
internal suspend fun refreshAlerts(model: MainViewModel, weather: Weather) {
    // A failed read leaves the state and widgets untouched.
    val alerts = runCatching { WeatherRepository.alertsNow(weather.place) }.getOrNull() ?: return
    val job = model.weatherJob
    // While a weather fetch is active, nothing is applied or sent to the widgets.
    if (job?.isActive == true) return
    model._state.update { s ->
        val w = s.weather?.takeIf { it.place == weather.place && it.alerts != alerts }
        if (w == null) s else s.copy(weather = w.copy(alerts = alerts))
    }
    Log.i("CWX-T", "resume: alerts re-read, ${alerts.size} active")
    runCatching { Widgets.onAlerts(model.getApplication<Application>(), alerts.map { it.event to it.severity }) }
}
