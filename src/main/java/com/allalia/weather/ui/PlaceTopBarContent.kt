package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.allalia.weather.UiState

/** Title content for the place top bar: the place name with a subtitle (region · updated),
 *  tappable as a whole to call [onPlaces], followed by an optional [badge]. */
internal class PlaceTopBarContent(
    private val onPlaces: () -> Unit,
    private val badge: (@Composable () -> Unit)?,
    private val state: UiState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Clipping before clickable keeps the ripple inside the pill, and padding after it
            // keeps the padding tappable. The non-filling weight lets the group shrink for the
            // badge without stretching.
            Row(modifier = Modifier.weight(1f, fill = false).clip(CircleShape).clickable(onClick = onPlaces)
                .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically) {
                // A null place counts as not a device fix, so the icon is skipped.
                if (state.place?.isDevice == true) {
                    Icon(Icons.Rounded.MyLocation, null, Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary)
                    Spacer(Modifier.width(6.dp))
                }
                Column {
                    AutoShrinkText(state.place?.name ?: "Locating…", MaterialTheme.typography.titleLarge, null, 0f)
                    val updated = updatedLabel(state.updatedAt)
                    // While a device fix is still refining and weather is already shown, the
                    // subtitle shows "Locating…" in place of the place's region.
                    val region = if (state.refining && state.place?.isDevice == true &&
                        state.weather != null) "Locating\u2026" else state.place?.region
                    // Region "Kent" and label "5 min ago" join to "Kent · 5 min ago". If both are
                    // null the list joins to "", so sub is null and no subtitle row is drawn.
                    val sub = listOf(region, updated?.first).filterNotNull().joinToString(" · ")
                        .ifBlank { null }
                    if (sub != null) {
                        // Only the updated time gets the accent color, and only when flagged.
                        val annotated = buildAnnotatedString {
                            region?.let { append(it) }
                            if (updated != null) {
                                // Add the separator only when both parts exist, so the text
                                // matches sub.
                                if (region != null) append(" · ")
                                if (updated.second) withStyle(SpanStyle(color = Color(0xFFE0A030))) {
                                    append(updated.first)
                                } else append(updated.first)
                            }
                        }
                        Text(annotated, color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis, maxLines = 1,
                            style = MaterialTheme.typography.labelMedium)
                    }
                }
                // The picker disclosure sits with the place name, inside the tappable area.
                Icon(Icons.Rounded.ArrowDropDown, contentDescription = "Change location")
            }
            // The badge sits outside the clickable row, so tapping it never calls onPlaces.
            badge?.invoke()
        }
    }
}
