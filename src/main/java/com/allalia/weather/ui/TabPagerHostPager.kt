/*
 * Draws the tab pager as a horizontal pager whose layer alpha follows the shared fade value and
 * whose pages each run inside the provider that swaps in the given view configuration. The jumping
 * flag, set while the settle step scrolls to a tab, is read here to lock out user swipes.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag

internal class TabPagerHostPager(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val pager: TabPager,
    private val vc: ViewConfiguration,
    private val page: @Composable (Int) -> Unit,
)
{
    @Composable
    operator fun invoke()
    {
        // Tagged `tabpager` for tests; faded through the tab pager's alpha.
        val pagerModifier = modifier
            .testTag("tabpager")
            .graphicsLayer { alpha = pager.alpha.value }

        // One page beyond each edge of the viewport stays composed, so a swipe starts on an
        // already built neighbour.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            beyondViewportPageCount = 1,
            // User scrolling is disabled while a tab jump is running.
            userScrollEnabled = !pager.jumping,
            pageContent = { i -> TabPagerHostProvider(vc, page)(i) })
    }
}
