package com.allalia.weather

import com.allalia.weather.data.RefreshFlag
import kotlinx.coroutines.CoroutineScope

/** Everything the community page shows, as one guarded load: the town list and every town's
 *  calendar, run through a single [RefreshFlag.hold]. */
internal suspend fun loadCommunity(model: MainViewModel, scope: CoroutineScope, force: Boolean) {
    // Only a forced refresh passes 600L to hold; an ordinary load passes 0L.
    RefreshFlag.hold(if (force) 600L else 0L, model.refreshAction(force)) { loadCommunityCalendars(model, scope, force) }
}
