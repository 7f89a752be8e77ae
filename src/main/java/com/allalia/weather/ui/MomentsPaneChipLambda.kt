/*
 * Shows one quick-pick moment label as plain text inside a filter chip.
 */
package com.allalia.weather.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MomentsPaneChipLambda(private val label: String) {
    @Composable
    fun content() {
        Text(label)
    }

}
