/*
 * Shows a full-height bottom sheet with one row per widget kind, each with an Add button, and then
 * the widgets already on the home screen, each with a Remove button. The placed list lives in
 * Compose state. It is read on first composition, read again every time the screen resumes, so
 * widgets dragged out from the launcher show up on return, and read again right after a removal.
 * Adding goes through requestPinWidget and removing through removeWidget; closing the sheet is
 * left to the caller's onDismiss.
 */
package com.allalia.weather.ui

import android.appwidget.AppWidgetHost
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.AccessTime
import androidx.compose.material.icons.rounded.Dashboard
import androidx.compose.material.icons.rounded.ViewTimeline
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.allalia.weather.widget.WidgetKind
import com.allalia.weather.widget.Widgets

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WidgetsSheet(onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The first read fills the list for the first frame, before the resume effect below has run.
    var placed by remember { mutableStateOf(Widgets.placed(context)) }
    val owner = LocalLifecycleOwner.current
    // repeatOnLifecycle runs the block each time the lifecycle reaches RESUMED and cancels it when
    // the lifecycle drops below that state; keying the effect on owner restarts this collection if
    // the owner changes.
    LaunchedEffect(owner) {
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            placed = Widgets.placed(context)
        }
    }
    // One transparent color set is shared by every row, so the rows sit on the sheet's own
    // surface.
    val clear = ListItemDefaults.colors(containerColor = Color.Transparent)
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-height
    // stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        // The column scrolls when the rows outgrow the screen, and navigationBarsPadding keeps the
        // last note above the navigation bar.
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).navigationBarsPadding()
                .padding(bottom = 16.dp)
        ) {
            Text("Home-screen widgets", Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Text(
                "Touch and hold an empty spot on your home screen, tap Widgets, find CWX and drag one out. " +
                    "Or tap Add below. Each one has its own settings: background color, transparency, text color " +
                    "and what to show. Drag the edges to resize.",
                Modifier.padding(horizontal = 24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(8.dp))
            // Add rows follow WidgetKind's declaration order and are shown whatever is already
            // placed.
            for (kind in WidgetKind.values()) {
                // The icon's when is an expression over the enum, so a new WidgetKind without a
                // branch there fails to compile.
                ListItem(
                    headlineContent = { Text(kind.title) },
                    supportingContent = { Text(kind.blurb) },
                    leadingContent = {
                        Icon(
                            when (kind) {
                                WidgetKind.NOW -> f5.k_2.u().real
                                WidgetKind.CLOCK -> Icons.Rounded.AccessTime
                                WidgetKind.HOURLY -> Icons.Rounded.ViewTimeline
                                WidgetKind.RAIN -> CwxIcons.getOpenUmbrella().real
                            },
                            null, tint = MaterialTheme.colorScheme.primary,
                        )
                    },
                    trailingContent = {
                        Button(onClick = { requestPinWidget(context, kind) }) { Text("Add") }
                    },
                    colors = clear,
                )
            }
            // With nothing placed, the whole "On your home screen" section, heading included, is
            // left out.
            if (placed.isNotEmpty()) {
                Text(
                    "On your home screen", Modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
                // A first pass counts each kind, so every row knows whether its kind repeats
                // before the second pass numbers it.
                val totals = HashMap<WidgetKind, Int>()
                var seen = HashMap<WidgetKind, Int>()
                for ((_, kind) in placed) totals[kind] = (totals[kind] ?: 0) + 1
                // Widgets of the same kind are numbered only when more than one is placed.
                for ((id, kind) in placed) {
                    // For placed (5, CLOCK), (9, NOW), (12, CLOCK), totals give CLOCK 2 and NOW 1,
                    // so the rows read as CLOCK's title with 1, NOW's bare title, and CLOCK's
                    // title with 2. Numbers follow the order of placed.
                    val n = (seen[kind] ?: 0) + 1; seen[kind] = n
                    val multiple = (totals[kind] ?: 0) > 1
                    ListItem(
                        headlineContent = { Text(if (multiple) "${kind.title} $n" else kind.title) },
                        leadingContent = { Icon(Icons.Rounded.Dashboard, null) },
                        trailingContent = {
                            // The list is read again at once: the widget is gone without the app pausing.
                            Button(onClick = { removeWidget(context, id); placed = Widgets.placed(context) }) { Text("Remove") }
                        },
                        colors = clear,
                    )
                }
            }
            Text(
                "Widgets update with CWX's background refresh (no extra location checks). " +
                    "Tap a widget to open CWX; tap the clock to open your alarms, or the date to open your calendar.",
                Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Asks the launcher to pin a widget of [kind]; where it can't, a long toast says where to add it from
 * (as DispatchLambda's case 26 answers a refusal).
 */
private fun requestPinWidget(context: Context, kind: WidgetKind) {
    // A toast appears only when requestPin returns false. Otherwise the launcher takes over, and
    // any new widget appears in the list on the next resume.
    if (!Widgets.requestPin(context, kind)) {
        Toast.makeText(context, "Add it from your home screen's Widgets list", Toast.LENGTH_LONG).show()
    }
}

/**
 * Takes the placed widget [id] off the home screen: the app, as the
 * widget's provider, deletes the widget id, and the launcher drops it.
 */
private fun removeWidget(context: Context, id: Int) {
    // runCatching discards any exception, so a failed delete is silent and the widget stays in the
    // list that is read again after the click.
    runCatching { AppWidgetHost(context, 0).deleteAppWidgetId(id) }
}
