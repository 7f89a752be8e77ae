package com.allalia.weather.ui

import androidx.compose.runtime.Composable

// Section 2 — error banner.
@Composable
internal fun NowContentSection2Item(
    e: String
) {
    // The message string is passed on unchanged.
    ErrorBanner(e)
}
