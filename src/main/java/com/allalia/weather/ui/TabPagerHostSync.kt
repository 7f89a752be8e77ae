package com.allalia.weather.ui

import androidx.compose.runtime.snapshotFlow

// Follows the pager's resting page and selects the tab the pager comes to rest on.
internal class TabPagerHostSync(
    private val pager: TabPager,
    private val nav: TabNav,
)
{
    /**
     * Suspends until cancelled. snapshotFlow emits only when the resting page changes, and each
     * change goes to TabPagerHostLanding.
     */
    suspend operator fun invoke() =
        snapshotFlow { pager.restingPage() }.collect(TabPagerHostLanding(pager, nav))
}
