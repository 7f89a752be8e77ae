package com.allalia.weather.ui

/**
 * Accepts only non-negative page indices.
 */
internal class TabPagerHostJumpFilter {

    /**
     * Used as the predicate that waits until the pager reports a non-negative resting page.
     */
    suspend operator fun invoke(value: Int): Boolean {
        return (value >= 0)
    }
}
