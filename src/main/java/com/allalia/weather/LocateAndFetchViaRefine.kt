package com.allalia.weather

import android.location.Location
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Completes [any] with the result of the refine pass.
 */
internal suspend fun locateAndFetchViaRefine(any: CompletableDeferred<Location?>, refine: Deferred<Location?>) { any.complete(refine.await()) }
