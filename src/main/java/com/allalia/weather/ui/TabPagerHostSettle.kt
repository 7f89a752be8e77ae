package com.allalia.weather.ui

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal class TabPagerHostSettle(
    private val pagerState: PagerState,
    private val pager: TabPager,
    private val nav: TabNav,
)
{
    suspend operator fun invoke()
    {
        // Read only once. The wait below checks nav.tab again, because the selection may change
        // while it suspends.
        val page = nav.tab

        // Already landed on the selected tab → nothing to do.
        if (page == pager.landed && pager.restingPage() == page) return

        // Clear the landing marker until the selected tab is reached.
        pager.landed = -1

        // Wait for the pager to come to rest before deciding whether a jump is still needed.
        if (pagerState.isScrollInProgress && !pager.jumping && pagerState.targetPage == page)
        {
            snapshotFlow { pager.restingPage() }.first { TabPagerHostJumpFilter()(it) }

            // Arrived, or the selected tab changed meanwhile → stand down.
            if (pager.restingPage() == page || nav.tab != page) return
        }

        // The pager may have reached the page during the wait above, so no fade or jump is needed.
        if (pager.restingPage() == page) return

        // Blocks user scrolling and swipe landings while the jump runs.
        pager.jumping = true

        // The finally block runs on every exit, so jumping never stays true and scrolling is not
        // left blocked.
        try
        {
            // Fade out before jumping.
            pager.alpha.animateTo(0f, tween(90))

            // A touch or another scroll can interrupt animateScrollToPage with a
            // CancellationException. This retries until it finishes, and gives up only if this
            // coroutine is cancelled.
            while (true)
            {
                // Wait until no scroll is in progress.
                snapshotFlow { pagerState.isScrollInProgress }.first { TabPagerHostNegate()(it) }

                try
                {
                    pagerState.animateScrollToPage(page)
                    break
                }
                catch (e: CancellationException)
                {
                    // The scroll was interrupted while this coroutine is still active: retry.
                    if (!coroutineContext.isActive) throw e
                }
            }

            // Mark the page as landed once the scroll has settled.
            pager.landed = page

            // Fade back in.
            pager.alpha.animateTo(1f, tween(220))
        }
        finally
        {
            // Re-enable user scrolling and restore full alpha, also when cancelled.
            pager.jumping = false

            // A cancelled jump could stop mid-fade. Restoring opacity must not be cancelled, or
            // the pager stays invisible.
            if (pager.alpha.value != 1f)
            {
                withContext(NonCancellable) { TabPagerHostFadeIn(pager)() }
            }
        }
    }
}
