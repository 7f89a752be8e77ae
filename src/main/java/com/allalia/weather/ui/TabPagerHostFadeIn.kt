package com.allalia.weather.ui

/**
 * Snaps the pager's alpha back to fully opaque.
 */
internal class TabPagerHostFadeIn(
    private val pager: TabPager,
) {

    /**
     * Snaps instead of animating, so the restore inside NonCancellable finishes at once.
     */
    suspend operator fun invoke() {
        pager.alpha.snapTo(1f)
    }
}
