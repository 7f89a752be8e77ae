package com.allalia.weather

import com.allalia.weather.data.Community
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update

/** Loads the community page. Every town's calendar starts in parallel, then the town list loads
 *  with [force] passed through. Both are published together once every calendar has landed. */
internal suspend fun loadCommunityCalendars(
    model: MainViewModel,
    scope: CoroutineScope,
    force: Boolean,
) {
    // Show the loading state only while there are no towns on the page yet.
    model._state.update {
        it.copy(
            townsLoading = it.towns.isEmpty(),
            townsError = null,
        )
    }

    // One calendar job per town, keyed by the town's id.
    val pending = buildList {
        // The jobs start before the town list is requested, so the calendar fetches overlap with
        // Community.all.
        Community.towns.forEach { town ->
            add(
                town.id to scope.async {
                    model.loadCalendar(town)
                },
            )
        }
    }
    // A failed list reads like an empty one: the page keeps whatever towns it already had.
    val towns = runCatching { Community.all(force = force) }
        .getOrDefault(emptyMap())

    // Awaited in town order. A job that returns null drops its town, and if every job does, the
    // calendars already shown are kept.
    val calendars = pending.mapNotNull { (id, job) -> job.await()?.let { id to it } }.toMap()
    // Towns, calendars and both flags change in one update, so observers never see a partial
    // result.
    model._state.update {
        it.copy(
            towns = towns.ifEmpty { it.towns },
            calendars = calendars.ifEmpty { it.calendars },
            townsLoading = false,
            // No towns loaded and none shown before: report the error instead of a blank page.
            townsError = if (towns.isEmpty() && it.towns.isEmpty())
                "Can't load the community forecast right now. Pull down to try again."
            else null,
        )
    }
}
