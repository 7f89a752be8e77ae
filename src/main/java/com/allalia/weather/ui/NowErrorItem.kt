/*
 * Shows an error message string by handing it straight to ErrorBanner.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable

// Error banner.
@Composable
internal fun NowErrorItem(
    e: String
) {
    ErrorBanner(e)
}
