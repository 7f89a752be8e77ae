/*
 * Renders a text button labelled Refresh that asks the view model to refresh each time it is
 * clicked.
 */
package com.allalia.weather.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.allalia.weather.MainViewModel

internal class RefreshButtonSlot(
  private val model: MainViewModel,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    TextButton(onClick = { model.refresh() }) {
      Text("Refresh")
    }
  }
}
