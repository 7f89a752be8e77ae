/*
 * Lets code inside each pager page read the given view configuration instead of the surrounding
 * one, then draws the page body.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Provides [vc] as [LocalViewConfiguration] for each page.
 */
internal class TabPagerHostProvider(
    private val vc: ViewConfiguration,
    private val page: @Composable (Int) -> Unit,
) {

    @Composable
    operator fun invoke(index: Int) {
        CompositionLocalProvider(LocalViewConfiguration provides vc) {
            // A fresh page wrapper is built on every composition of this page.
            TabPagerHostPage(page, index)()
        }
    }
}
