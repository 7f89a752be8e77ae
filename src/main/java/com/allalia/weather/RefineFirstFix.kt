package com.allalia.weather

import android.app.Application
import android.location.Location
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Settings
import kotlinx.coroutines.CompletableDeferred

/** Asks for the current location at the chosen precision; the fix callback hands the fix to
 *  [firstFix]. */
internal suspend fun refineFirstFix(app: Application, settings: Settings, firstFix: CompletableDeferred<Location>) =
    RefreshFlag.current(app, settings.precise)?.also { firstFix.complete(it) }
