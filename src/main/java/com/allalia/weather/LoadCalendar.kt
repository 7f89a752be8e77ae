package com.allalia.weather

import com.allalia.weather.data.Community
import kotlin.coroutines.cancellation.CancellationException

/** Reads one town's calendar; null on any failure but cancellation. */
suspend fun MainViewModel.loadCalendar(town: Community.Town): Community.Calendar? =
    try { Community.calendar(town) } catch (e: Throwable) { if (e is CancellationException) throw e; null }
