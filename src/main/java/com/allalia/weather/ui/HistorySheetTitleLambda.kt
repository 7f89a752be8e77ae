/*
 * Shows one history-mode label as plain text, used as a filter chip's label.
 */
package com.allalia.weather.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class HistorySheetTitleLambda(private val label: String) {
    @Composable
    fun content() {
        Text(label)
    }

}
