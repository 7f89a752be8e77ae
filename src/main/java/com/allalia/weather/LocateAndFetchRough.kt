package com.allalia.weather

import android.app.Application
import android.location.Location
import com.allalia.weather.data.RefreshFlag
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [any] with the rough fix, when one is available.
 */
internal suspend fun locateAndFetchRough(ctx: Application, any: CompletableDeferred<Location?>) {
    // With no rough fix, [any] stays incomplete so another source can complete it.
    RefreshFlag.roughFix(ctx)?.let { any.complete(it) }
}
