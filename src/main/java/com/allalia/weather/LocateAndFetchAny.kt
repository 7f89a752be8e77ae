package com.allalia.weather

import kotlinx.coroutines.CompletableDeferred

/** Waits for [any] to complete and returns its value. */
private suspend fun <T> locateAndFetchAny(any: CompletableDeferred<T>) = any.await()
