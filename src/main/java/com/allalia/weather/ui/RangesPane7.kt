/*
 * Shows a Cancel text button whose click handler is a PagerNavigationAction built from
 * editingDelegate and 6, created once and kept across recompositions by remember.
 */
package com.allalia.weather.ui

import app.ui.lambda.PagerNavigationAction
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember

@Composable
internal fun RangesPane7(editingDelegate: MutableIntState) {
    TextButton(
        onClick = remember { PagerNavigationAction(editingDelegate, 6) }
    ) { Text("Cancel") }
}
