package com.allalia.weather

import android.location.Location
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [any] with the first fix from the update stream.
 */
internal suspend fun locateAndFetchViaStream(any: CompletableDeferred<Location?>, firstFix: CompletableDeferred<Location?>) { any.complete(firstFix.await()) }
