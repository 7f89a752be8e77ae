/*
 * Renders the in-app update flow in Compose, driven entirely by an Updates.Ui snapshot passed in
 * by the caller. UpdateHost shows at most one dialog at a time: the release notes, the
 * install-permission prompt, or the update dialog, whose body and buttons follow the current
 * Download state. UpdateSettingsRows builds three settings list items from the same snapshot, with
 * a relative "last checked" label refreshed by a timer. Button handlers only call back into
 * Updates or the supplied lambdas, so what appears on screen is decided by the Ui values, not by
 * update state kept here.
 */
package com.allalia.weather.ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Update
import androidx.compose.material.icons.rounded.ErrorOutline
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri
import com.allalia.weather.update.UpdateManifest
import com.allalia.weather.update.Updates
import com.allalia.weather.update.Updates.Download
import com.allalia.weather.update.Updates.Status
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Shared dialog sizing: 28 dp side margins, a 560 dp cap, and otherwise the full width. It only
 * takes effect because every dialog here also sets usePlatformDefaultWidth = false, which removes
 * the platform's own width limit.
 */
private val DialogWidth = Modifier
    .padding(horizontal = 28.dp)
    .widthIn(max = 560.dp)
    .fillMaxWidth()

/**
 * Picks the dialog by priority: release notes come before everything else, nothing shows while
 * ui.dialog is null, and a NeedsPermission download replaces the update dialog with the permission
 * prompt. For example, if whatsNew is set along with a pending manifest, only the notes show until
 * whatsNew becomes null.
 */
@Composable
fun UpdateHost(ui: Updates.Ui) {
    val context = LocalContext.current
    // Copied into locals so the null checks below smart-cast them for the calls that follow.
    val whatsNew = ui.whatsNew
    val dialog = ui.dialog
    when {
        whatsNew != null -> WhatsNewDialog(
            whatsNew.versionName,
            whatsNew.notes,
            onDismiss = { Updates.dismissWhatsNew() },
        )
        dialog == null -> Unit
        // Checked before the else branch so the permission prompt takes the update dialog's place
        // instead of stacking on it. Its Not now cancels the download instead of dismissing the
        // manifest.
        ui.download is Download.NeedsPermission -> InstallPermissionDialog(
            onAllow = {
                runCatching {
                    // Opens the system screen where the user lets this package install apps,
                    // addressed by a package: URI. runCatching swallows a failure to start it,
                    // such as no activity handling the action, so nothing else changes.
                    context.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            "package:${context.packageName}".toUri(),
                        ),
                    )
                }
            },
            onNotNow = { Updates.cancelDownload() },
        )
        else -> UpdateDialog(
            manifest = dialog,
            installedName = ui.installedName,
            download = ui.download,
            onUpdate = { context.wxu().startDownload() },
            onLater = { context.wxu().dismiss() },
            onCancel = { Updates.cancelDownload() },
        )
    }
}

/**
 * Tapping outside, Back and Not now all go to onNotNow, so every way out except Open settings
 * counts as declining.
 */
@Composable
fun InstallPermissionDialog(
    onAllow: () -> Unit,
    onNotNow: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onNotNow,
        confirmButton = { TextButton(onClick = onAllow) { Text("Open settings") } },
        modifier = DialogWidth,
        dismissButton = { TextButton(onClick = onNotNow) { Text("Not now") } },
        icon = { Icon(Icons.Filled.Lock, contentDescription = null) },
        title = { Text("Allow app installs") },
        text = { Text("To install updates, allow CWX to install apps in Android's settings.") },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

/**
 * Every dismissal, including Got it, calls onDismiss. The body is capped at 420 dp tall and
 * scrolls when the notes run longer.
 */
@Composable
fun WhatsNewDialog(
    versionName: String,
    notes: List<String>,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Got it") } },
        modifier = DialogWidth,
        icon = { Icon(Icons.Filled.Info, contentDescription = null) },
        title = { Text("What's new in $versionName") },
        text = {
            Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                Bullets(notes)
            }
        },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    )
}

@Composable
fun UpdateDialog(
    manifest: UpdateManifest,
    installedName: String,
    download: Download,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    onCancel: () -> Unit,
) {
    // While busy, the dialog ignores outside taps and Back and hides Later, so the only way out
    // mid-download is Cancel, which is offered only while Running.
    val busy = download is Download.Running ||
        download is Download.Verifying ||
        download is Download.Installing
    // Non-null only for Download.Failed; it switches the icon and title and turns Update into
    // Retry, which calls onUpdate again.
    val failure = download as? Download.Failed

    AlertDialog(
        onDismissRequest = { if (!busy) onLater() },
        modifier = DialogWidth,
        icon = {
            Icon(
                if (failure != null) Icons.Rounded.ErrorOutline else Icons.Filled.Update,
                contentDescription = null,
            )
        },
        title = { Text(if (failure != null) "Update didn't finish" else "Update available") },
        text = {
            Column(Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState())) {
                Text(
                    "CWX ${manifest.versionName} is ready. You have $installedName.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // An empty notes list skips the whole section, so no bare "What's new" heading
                // appears.
                if (manifest.notes.isNotEmpty()) {
                    Spacer(Modifier.height(16.dp))
                    Text(
                        "What's new",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Spacer(Modifier.height(8.dp))
                    Bullets(manifest.notes)
                }
                when (download) {
                    is Download.Running -> {
                        Spacer(Modifier.height(20.dp))
                        // A negative progress means the total is unknown, so the bar is
                        // indeterminate and the label reads Downloading. From 0 up, the value is
                        // used as a 0..1 fraction: 0.437 fills the bar 43.7% and labels it 43%,
                        // because toInt truncates.
                        if (download.progress >= 0f) {
                            LinearProgressIndicator(
                                progress = { download.progress },
                                modifier = Modifier.fillMaxWidth(),
                            )
                        } else {
                            LinearProgressIndicator(Modifier.fillMaxWidth())
                        }
                        Spacer(Modifier.height(8.dp))
                        val percent = if (download.progress >= 0f) {
                            "${(download.progress * 100).toInt()}%"
                        } else {
                            "Downloading"
                        }
                        val done = download.doneBytes
                        val total = download.totalBytes
                        // Without a positive total, only the bytes so far are shown: done
                        // 5,242,880 with total 10,485,760 reads "5.0 of 10.0 MB", while total 0
                        // reads "5.0 MB".
                        val size = if (total > 0) {
                            "${mb(done)} of ${mb(total)} MB"
                        } else {
                            "${mb(done)} MB"
                        }
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                            Text(percent, style = MaterialTheme.typography.labelLarge)
                            Text(
                                size,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelLarge,
                            )
                        }
                    }
                    is Download.Verifying, is Download.Installing -> {
                        // Verifying and Installing share one spinner row, and only the text
                        // depends on the subtype.
                        Spacer(Modifier.height(20.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                            Spacer(Modifier.width(12.dp))
                            Text(
                                if (download is Download.Verifying) {
                                    "Checking the download…"
                                } else {
                                    "Opening Android's installer…"
                                },
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                    is Download.Failed -> {
                        // The failure's reason is shown as given, in the error color, under the
                        // notes.
                        Spacer(Modifier.height(16.dp))
                        Text(
                            download.reason,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    else -> Unit
                }
            }
        },
        confirmButton = {
            when {
                // No confirm button while the download runs, verifies or installs. After a failure
                // it reads Retry; in any other state it reads Update, and both call onUpdate.
                download is Download.Running -> Unit
                busy -> Unit
                failure != null -> TextButton(onClick = onUpdate) { Text("Retry") }
                else -> TextButton(onClick = onUpdate) { Text("Update") }
            }
        },
        dismissButton = {
            when {
                // Cancel exists only while Running, Verifying and Installing leave no button at
                // all, and idle, failed or any other state offers Later.
                download is Download.Running ->
                    TextButton(onClick = onCancel) { Text("Cancel") }
                busy -> Unit
                else -> TextButton(onClick = onLater) { Text("Later") }
            }
        },
        properties = DialogProperties(dismissOnClickOutside = !busy, usePlatformDefaultWidth = false),
    )
}

/**
 * The check row's click is disabled while a check is running; the What's new row is always
 * clickable. All three actions are handed to the caller's lambdas.
 */
@Composable
fun UpdateSettingsRows(
    ui: Updates.Ui,
    colors: ListItemColors,
    onCheck: () -> Unit,
    onNotify: (Boolean) -> Unit,
    onWhatsNew: () -> Unit,
) {
    // The "now" used for the relative time, read once at first composition. Writing it recomposes
    // whatever reads it.
    var tick by remember { mutableLongStateOf(System.currentTimeMillis()) }
    // Refreshes once a minute so the "last checked" text stays current.
    LaunchedEffect(Unit) {
        // The loop ends only when the effect's coroutine is cancelled as these rows leave the
        // composition. Keyed on Unit, it is not restarted when ui changes.
        while (true) {
            delay(60_000L)
            tick = System.currentTimeMillis()
        }
    }

    // Status text paired with its color, in order of precedence, so a running check hides any
    // earlier result. Color.Unspecified keeps the Text's default color. The explicit cast is
    // needed because ui.status is a property, not a local, and is not smart-cast.
    val status = when {
        ui.checking -> "Checking…" to Color.Unspecified
        ui.status is Status.Available ->
            "Update available: ${(ui.status as Status.Available).m.versionName}. Tap to see it" to
                MaterialTheme.colorScheme.primary
        ui.status is Status.UpToDate -> "You're up to date (${ui.installedName})" to Color.Unspecified
        ui.status is Status.Failed -> "Couldn't check. Tap to try again" to MaterialTheme.colorScheme.error
        else -> "Tap to check now" to Color.Unspecified
    }

    ListItem(
        headlineContent = { Text("Check for updates") },
        modifier = Modifier.clickable(enabled = !ui.checking, onClick = onCheck),
        supportingContent = {
            Column {
                val lastCheckedAt = ui.lastCheckedAt
                // A lastCheckedAt of 0 or less counts as never checked. Otherwise the gap is
                // floored at zero, so a time ahead of tick reads just now, and then cut to whole
                // minutes: 59 s reads "just now", 3,700,000 ms is 61 minutes and reads "1 h ago",
                // and 2 days 23 hours reads "2 d ago".
                val ago = if (lastCheckedAt <= 0L) {
                    "never"
                } else {
                    val minutes = (tick - lastCheckedAt).coerceAtLeast(0L) / 60_000L
                    when {
                        minutes < 1L -> "just now"
                        minutes < 60L -> "$minutes min ago"
                        minutes < 1440L -> "${minutes / 60} h ago"
                        else -> "${minutes / 1440} d ago"
                    }
                }
                Text("Version ${ui.installedName} · Last checked $ago")
                Text(
                    status.first,
                    color = status.second,
                    fontWeight = if (ui.status is Status.Available) FontWeight.Medium else null,
                )
            }
        },
        leadingContent = { Icon(Icons.Filled.Update, contentDescription = null) },
        trailingContent = {
            if (ui.checking) {
                // While checking, the spinner replaces the refresh icon, matching the disabled
                // click above.
                CircularProgressIndicator(modifier = Modifier.size(22.dp), strokeWidth = 2.dp)
            } else {
                Icon(Icons.Rounded.Refresh, contentDescription = null)
            }
        },
        colors = colors,
    )
    // The switch shows ui.notifyOn and passes each new value to onNotify after casting it to
    // Boolean.
    ListItem(
        headlineContent = { Text("Update notifications") },
        supportingContent = { Text("Tell me when a new version is out") },
        leadingContent = { Icon(Icons.Filled.Notifications, contentDescription = null) },
        trailingContent = { Visuals.CheckSwitch(ui.notifyOn, { on: Any? -> onNotify(on as Boolean) }, null, false, a0.J_2.of(currentComposer), 0) },
        colors = colors,
    )
    ListItem(
        headlineContent = { Text("What's new") },
        modifier = Modifier.clickable(onClick = onWhatsNew),
        supportingContent = { Text("What changed in version ${ui.installedName}") },
        leadingContent = { Icon(Icons.Filled.Info, contentDescription = null) },
        trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
        colors = colors,
    )
}

@Composable
private fun Bullets(notes: List<String>) {
    // One rememberRiseIn() result is shared by every row, and each row's modifier comes from
    // riseIn with that value and the row's index.
    val rise = rememberRiseIn()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        notes.forEachIndexed { index, note ->
            Row(riseIn(rise, index)) {
                // The bullet sits in a fixed 16 dp column, so a note that wraps keeps its lines
                // beside the bullet, not under it.
                Text(
                    "•",
                    Modifier.width(16.dp),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text(note, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

// Bytes as megabytes with one decimal.
private fun mb(bytes: Long): String = String.format(Locale.US, "%.1f", bytes / 1_048_576.0)
