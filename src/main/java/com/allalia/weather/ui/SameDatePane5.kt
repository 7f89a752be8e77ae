/*
 * Shows a Cancel text button whose click handler, a PickingLambda over pickingDelegate and 26, is
 * created once and reused across recompositions.
 */
package com.allalia.weather.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import handlers.PickingLambda

@Composable
internal fun SameDatePane5(pickingDelegate: MutableState<Boolean>) {
    TextButton(
        onClick = remember { PickingLambda(pickingDelegate, 26) },
    ) {
        Text("Cancel")
    }
}
