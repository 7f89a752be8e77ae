package com.allalia.weather.bg

import android.content.Context
import com.allalia.weather.data.Settings

/** Storm notifications ride on the background refresh ([WeatherWorker], with alerts on). */
object StormWatch {
    /** With alerts off the storm check's clock is forgotten, so switching alerts on checks at once;
     *  the storms already told stay told. */
    fun sync(ctx: Context, s: Settings) {
        if (s.alertNotif) return
        ctx.getSharedPreferences(WeatherWorker.BG_PREFS, Context.MODE_PRIVATE).edit()
            .remove("storms_checked_at").apply()
    }
}
