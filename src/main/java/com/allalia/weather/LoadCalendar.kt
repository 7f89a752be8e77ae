package com.allalia.weather

import com.allalia.weather.data.Community

/** Reads one town's calendar; null on any failure. */
suspend fun MainViewModel.loadCalendar(town: Community.Town): Community.Calendar? =
    try { Community.calendar(town) } catch (e: Throwable) { null }
