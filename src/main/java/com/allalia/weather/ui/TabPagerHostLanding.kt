package com.allalia.weather.ui

import kotlinx.coroutines.flow.FlowCollector

internal class TabPagerHostLanding(
    private val pager: TabPager,
    private val nav: TabNav,
) : FlowCollector<Int>
{
    override suspend fun emit(value: Int)
    {
        // Negative values are ignored, as is anything that arrives while a tab jump is running
        // or that matches the tab that is already selected.
        if (value >= 0 && !pager.jumping && value != nav.tab)
        {
            // Record the page so the tab-change sync sees the pager is already there.
            pager.landed = value
            nav.select(value)
        }
    }
}
