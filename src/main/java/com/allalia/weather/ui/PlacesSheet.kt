/*
 * Shows a modal bottom sheet for choosing a weather location. A search field drives a debounced
 * repository lookup, and when the field is blank the list shows three things instead: device
 * location, saved places and a fixed community town list. Query text, results, a busy flag and an
 * error message are remembered Compose state that belongs to the sheet alone. Saved places are
 * read from UiState and changed only through the view model, whose new state flows back in and
 * updates bookmark icons and alert dots. Every row tap calls vm.selectPlace before onDismiss, so
 * the choice is handed to the view model before the sheet closes.
 */
package com.allalia.weather.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Bookmark
import androidx.compose.material.icons.rounded.BookmarkBorder
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.MyLocation
import androidx.compose.material.icons.rounded.Place
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.allalia.weather.MainViewModel
import com.allalia.weather.UiState
import com.allalia.weather.bg.PlaceAlerts
import com.allalia.weather.bg.PlaceAlertsLogic
import com.allalia.weather.data.Community
import com.allalia.weather.data.Place
import com.allalia.weather.data.WeatherRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Dismissal, device location and all changes to places are handed to the caller's callbacks or the
 * view model. Only transient search state is kept here, and it is lost when the sheet leaves
 * composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlacesSheet(
    state: UiState,
    vm: MainViewModel,
    onDismiss: () -> Unit,
    onLocate: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open at full height instead of stopping at a
    // half-height state first.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var query by remember { mutableStateOf("") }
    var results by remember { mutableStateOf(emptyList<Place>()) }
    var searching by remember { mutableStateOf(false) }
    // Null means no message. It is set when a search returns nothing or throws, and it is cleared
    // by a short query or a non-empty result.
    var searchError by remember { mutableStateOf<String?>(null) }

    // Debounced place search; queries shorter than two characters clear the results.
    LaunchedEffect(query) {
        // Example: typing "a" clears everything at once with no delay, while "ab" waits 350 ms
        // first. The reset of searching here also clears a spinner left by a cancelled longer
        // search.
        if (query.length < 2) {
            results = emptyList()
            searchError = null
            searching = false
            return@LaunchedEffect
        }
        // LaunchedEffect cancels this coroutine whenever query changes, so this delay is the
        // debounce. A keystroke within 350 ms cancels the pending run before any repository call
        // is made.
        delay(350)
        searching = true
        try {
            // Earlier results are not cleared first, so they stay visible until this call returns
            // new ones.
            results = WeatherRepository.search(query)
            searchError = if (results.isEmpty()) "No places found" else null
        } catch (e: Exception) {
            // Cancellation from a newer keystroke is rethrown so the coroutine ends. Other
            // failures set only the message and leave the previous results on screen.
            if (e is CancellationException) throw e
            searchError = "Search failed. Check your connection."
        }
        // This reset is not in a finally block, so a cancelled run leaves searching true. The next
        // run of the effect then either resets it through the short-query path or after its own
        // search.
        searching = false
    }

    // This list comes from view-model state, so saving or removing a place shows here on the next
    // recomposition.
    val saved = state.settings.savedPlaces
    val context = LocalContext.current

    // Alert dots for saved places from the background cache, used only while the cache is fresh.
    val dots = remember(saved) {
        // The dots are keyed only on saved, so the cache is read again when saved places change,
        // not when a setting or the clock changes. Both alert settings must be on, or no dots are
        // shown.
        if (state.settings.alertNotif && state.settings.alertsAllPlaces) {
            val prefs = context.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
            val now = System.currentTimeMillis()
            val checkedAt = prefs.getLong("place_alerts_checked_at", 0L)
            // The window is 45 minutes, which is 2,700,000 ms. If checkedAt is 0 (never checked)
            // or older than that, the map is empty and stale alerts are not shown.
            if (checkedAt > 0L && now - checkedAt <= 45 * 60_000L) {
                // For each cached place key, expired alerts are dropped first. Of the rest,
                // Extreme or Severe ranks above any other severity, with later untilMs breaking
                // ties. Example with now = 1000: a Moderate alert until 5000 and a Severe one
                // until 3000 give the Severe one. A key whose alerts have all expired yields null
                // and is left out of the map.
                PlaceAlertsLogic
                    .decode(prefs.getString("place_alerts_cache", null))
                    .mapNotNull { (key, list) ->
                        list.orEmpty().filter { it.untilMs > now }
                            .maxWithOrNull(
                                compareBy<PlaceAlertsLogic.Cached>(
                                    { it.severity == "Extreme" || it.severity == "Severe" },
                                    { it.untilMs },
                                )
                            )
                            ?.let { cached ->
                                key to PlaceAlerts.Dot(
                                    cached.event,
                                    cached.severity == "Extreme" || cached.severity == "Severe",
                                )
                            }
                    }.toMap()
            } else {
                emptyMap()
            }
        } else {
            emptyMap()
        }
    }

    // onDismiss is called on swipe-down or scrim tap, and also after any row selection below.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().navigationBarsPadding()) {
            Text(
                "Choose a location",
                modifier = Modifier.padding(horizontal = 24.dp),
                style = MaterialTheme.typography.titleLarge,
            )
            Spacer(Modifier.height(12.dp))
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                label = { Text("Search city, ZIP, or station") },
                leadingIcon = { Icon(Icons.Rounded.Search, contentDescription = null) },
                trailingIcon = {
                    if (searching) {
                        // While a search runs, the spinner takes the place of the clear button.
                        CircularProgressIndicator(Modifier.padding(12.dp), strokeWidth = 2.dp)
                    } else if (query.isNotEmpty()) {
                        // Clearing the text restarts the effect with an empty query, which empties
                        // the results and the error at once.
                        IconButton(onClick = { query = "" }) {
                            Icon(Icons.Rounded.Close, contentDescription = "Clear")
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                singleLine = true,
                shape = RoundedCornerShape(28.dp),
            )
            Spacer(Modifier.height(8.dp))
            val itemColors = ListItemDefaults.colors(containerColor = Color.Transparent)
            // The fixed height keeps the sheet from resizing as results appear and disappear.
            LazyColumn(Modifier.fillMaxWidth().height(520.dp)) {
                // The error row is drawn above whichever list follows. A query of two or more
                // spaces still runs the search, so its error can appear above the default list.
                searchError?.let { e ->
                    item {
                        Text(
                            e,
                            modifier = Modifier.padding(24.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // This uses isBlank rather than the two-character test used for searching. A
                // one-character query shows the emptied results list, while a query of only spaces
                // shows the default list.
                if (!query.isBlank()) {
                    // The r:, s: and t: prefixes keep item keys apart between sections that share
                    // this LazyColumn, such as a saved place and a town.
                    items(results, key = { "r:${it.key}" }) { p ->
                        val isSaved = saved.any { it.key == p.key }
                        // Bookmark state is matched by key against the saved places. The button
                        // calls removePlace or savePlace to match that state, and the icon changes
                        // once the view model's new state arrives.
                        ListItem(
                            headlineContent = { Text(p.name) },
                            modifier = Modifier.clickable { vm.selectPlace(p); onDismiss() },
                            supportingContent = { Text(p.subtitle) },
                            leadingContent = { Icon(Icons.Rounded.Place, contentDescription = null) },
                            trailingContent = {
                                IconButton(onClick = { if (isSaved) vm.removePlace(p) else vm.savePlace(p) }) {
                                    Icon(
                                        if (isSaved) Icons.Rounded.Bookmark else Icons.Rounded.BookmarkBorder,
                                        contentDescription = if (isSaved) "Unsave" else "Save",
                                        tint = if (isSaved) MaterialTheme.colorScheme.primary
                                        else MaterialTheme.colorScheme.onSurfaceVariant,
                                    )
                                }
                            },
                            colors = itemColors,
                        )
                    }
                } else {
                    // The subtitle names the current place only when device location is on and the
                    // active place came from the device. Example: a saved place chosen while the
                    // setting is on still shows the generic prompt.
                    item {
                        ListItem(
                            headlineContent = { Text("Use my location") },
                            modifier = Modifier.clickable { onLocate() },
                            supportingContent = {
                                Text(
                                    if (state.settings.useDeviceLocation && state.place != null && state.place.isDevice) {
                                        "On \u00b7 ${state.place.name}"
                                    } else {
                                        "Detect automatically with GPS"
                                    }
                                )
                            },
                            leadingContent = { Icon(Icons.Rounded.MyLocation, contentDescription = null) },
                            colors = itemColors,
                        )
                    }
                    // The Saved heading and its rows appear only when at least one place is saved.
                    if (saved.isNotEmpty()) {
                        item { SectionLabel("Saved") }
                        items(saved, key = { "s:${it.key}" }) { p ->
                            ListItem(
                                headlineContent = {
                                    val dot = dots[p.key]
                                    if (dot == null) {
                                        Text(p.name)
                                    } else {
                                        // A place with an active alert gets a small circle after
                                        // its name: the error color when the alert is severe,
                                        // otherwise a fixed color. Its subtitle is also replaced
                                        // by the alert's event name.
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            Text(p.name)
                                            Spacer(Modifier.width(8.dp))
                                            Box(
                                                Modifier.size(8.dp).clip(CircleShape).background(
                                                    if (dot.severe) MaterialTheme.colorScheme.error
                                                    else Color(0xFFEF6C00)
                                                )
                                            )
                                        }
                                    }
                                },
                                modifier = Modifier.clickable { vm.selectPlace(p); onDismiss() },
                                supportingContent = { Text(dots[p.key]?.event ?: p.subtitle) },
                                leadingContent = { Icon(Icons.Rounded.Place, contentDescription = null) },
                                trailingContent = {
                                    IconButton(onClick = { vm.removePlace(p) }) {
                                        // Saved rows can only be removed. New places are saved
                                        // from the search results.
                                        Icon(Icons.Rounded.Close, contentDescription = "Remove")
                                    }
                                },
                                colors = itemColors,
                            )
                        }
                    }
                    item { SectionLabel("Community") }
                    // Towns are turned into a Place only when tapped. LazyColumn requires unique
                    // keys, so two towns with the same label would make the list fail.
                    items(Community.towns, key = { "t:${it.label}" }) { t ->
                        ListItem(
                            headlineContent = { Text(t.label) },
                            modifier = Modifier.clickable { vm.selectPlace(t.toPlace()); onDismiss() },
                            leadingContent = { Icon(Icons.Rounded.Place, contentDescription = null) },
                            colors = itemColors,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Used for the Saved and Community headings. The caller's modifier comes first, and the fixed
 * padding is added after it.
 */
@Composable
fun SectionLabel(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * SectionLabel in the form the Java settings and places lambdas call it: (text, modifier or null,
 * composer, changed), without the `$default` int that the Kotlin form takes.
 */
fun SectionLabel(text: String, modifier: q0.q_2?, composer: a0.l_2, changed: Int) =
    composebridge.compose(composer) { SectionLabel(text, modifier ?: Modifier) }
