/*
 * Collects a bug report or feature idea in a bottom sheet and submits it. FeedbackSheet builds a
 * device label from the Build fields and hosts FeedbackContent in a fully expanded modal sheet.
 * FeedbackContent keeps the form in rememberSaveable state and recomputes Feedback.validate on
 * every recomposition. Send runs the suspend send lambda in a composition-scoped coroutine. A Sent
 * result replaces the form with a thank-you screen whose Done button calls onDone, while a Failed
 * result shows its message above the button.
 */
package com.allalia.weather.ui

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material.icons.rounded.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Feedback
import com.allalia.weather.data.Feedback.Kind
import kotlinx.coroutines.launch

/** Bug / feature-request submission sheet. Sends via Feedback.send. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackSheet(onDismiss: () -> Unit) {
    // With skipPartiallyExpanded set, the sheet opens straight to full height, so the multi-line
    // form is not cut off at a half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        // Only the first character is uppercased, so "samsung" becomes "Samsung" while the rest
        // stays as reported.
        val manufacturer = Build.MANUFACTURER.orEmpty().trim().replaceFirstChar { it.uppercase() }
        val model = Build.MODEL.orEmpty().trim()
        // Skip the manufacturer when the model name already starts with it.
        val combined = when {
            model.isEmpty() -> manufacturer
            // For example, "Google" with "Pixel 7" falls to the else branch and gives "Google
            // Pixel 7", while "Samsung" with "SAMSUNG SM-X" matches ignoring case and gives just
            // "SAMSUNG SM-X".
            manufacturer.isEmpty() || model.startsWith(manufacturer, ignoreCase = true) -> model
            else -> "$manufacturer $model"
        }
        // The label is capped at 100 characters, and when both Build fields are empty the combined
        // value is "" and becomes "Unknown device".
        val device = combined.take(100).ifBlank { "Unknown device" }
        FeedbackContent(device = device, onDone = onDismiss)
    }
}

/**
 * The kind and initialMessage arguments only seed the saved state, so later changes to them are
 * ignored once the form exists. The default send calls Feedback.send with a fixed version string
 * and this device label, and a caller can pass another lambda to replace that call.
 */
@Composable
fun FeedbackContent(
    device: String,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    kind: Kind = Kind.BUG,
    initialMessage: String = "",
    send: suspend (kind: Kind, message: String, name: String, email: String) -> Feedback.Result =
        { k, msg, n, e -> Feedback.send(kind = k, message = msg, version = "4.4.9", device = device, name = n, email = e) },
) {
    // Seeded from the args.
    var kind by rememberSaveable { mutableStateOf(kind) }
    var message by rememberSaveable { mutableStateOf(initialMessage) }
    var name by rememberSaveable { mutableStateOf("") }
    var email by rememberSaveable { mutableStateOf("") }
    // While true, every input and the button are disabled, so edits cannot land mid-request.
    var sending by rememberSaveable { mutableStateOf(false) }
    // Holds the message from a Failed result, and any edit to a field or a change of kind clears
    // it.
    var error by rememberSaveable { mutableStateOf<String?>(null) }
    // A non-null value marks a successful send and switches the composable to the thank-you
    // screen.
    var sentId by rememberSaveable { mutableStateOf<Long?>(null) }
    // Set on the first submit attempt so validation starts surfacing.
    var attempted by rememberSaveable { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // The early return means the form is never composed again after a successful send while this
    // state lives.
    if (sentId != null) {
        CenteredMessage(
            icon = Icons.Rounded.CheckCircle,
            title = "Thanks! Sent.",
            body = if (kind == Kind.BUG) "Your bug report went straight to the developer."
            else "Your idea went straight to the developer.",
            modifier = modifier.padding(bottom = 24.dp),
            action = { FilledTonalButton(onClick = onDone) { Text("Done") } },
        )
        return
    }
    // A null result means the input passes, and otherwise the result is the user-facing message
    // text.
    val validation = Feedback.validate(message, name, email)
    // The message is trimmed before counting, so whitespace-only text counts as 0 and keeps Send
    // disabled.
    val count = message.trim().length

    Column(
        modifier = modifier.fillMaxWidth().imePadding().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            "Report a bug / Suggest a feature",
            modifier = Modifier.padding(start = 24.dp, end = 24.dp),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            "It goes straight to the developer of Community Weather.",
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 4.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(16.dp))

        // The order of these pairs gives the segment indexes, and indexOfFirst maps the current
        // kind back to its index.
        val kindItems = listOf(Kind.BUG to "Bug", Kind.FEATURE to "Feature")
        ConnectedChoice(
            items = kindItems.map { it.second },
            selected = kindItems.indexOfFirst { it.first == kind },
            onSelect = {
                kind = kindItems[it].first
                error = null
            },
            modifier = Modifier.padding(horizontal = 24.dp),
            interactive = !sending,
        )
        Spacer(Modifier.height(12.dp))

        // Because && binds tighter than ||, isError shows over 4000 characters at once, so 4001
        // characters is red immediately. A 2-character message turns red only after an attempt and
        // when validation is non-null.
        OutlinedTextField(
            value = message,
            onValueChange = {
                message = it
                error = null
            },
            enabled = !sending,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text(if (kind == Kind.BUG) "What went wrong?" else "What would you like to see?") },
            placeholder = {
                Text(
                    if (kind == Kind.BUG) "What you did, what happened, what you expected"
                    else "Describe your idea",
                )
            },
            supportingText = {
                Text("$count / 4000", modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.End)
            },
            isError = attempted && validation != null && count !in 3..4000 || count > 4000,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            shape = RoundedCornerShape(16.dp),
            maxLines = 10,
            minLines = 5,
        )
        OutlinedTextField(
            value = name,
            onValueChange = {
                name = it
                error = null
            },
            enabled = !sending,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text("What should we call you?") },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
            shape = RoundedCornerShape(16.dp), singleLine = true,
        )
        Spacer(Modifier.height(8.dp))
        // The highlight matches the exact validation message text, so any rewording in
        // Feedback.validate would stop it. A blank email is never highlighted here.
        OutlinedTextField(
            value = email,
            onValueChange = {
                email = it
                error = null
            },
            enabled = !sending,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            label = { Text("Your email") },
            supportingText = { Text("So the developer can reply") },
            isError = attempted && email.isNotBlank() && validation == "That email doesn't look right.",
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Done,
            ),
            shape = RoundedCornerShape(16.dp), singleLine = true,
        )

        SectionLabel("Sent with your report")
        ListItem(
            headlineContent = { Text("Community Weather 4.4.9") },
            supportingContent = { Text(device) },
            leadingContent = { Icon(Icons.Rounded.Info, contentDescription = null) },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent),
        )

        // A send failure takes precedence over the validation message. Before the first attempt,
        // validation problems stay hidden.
        val shownError = error ?: if (attempted) validation else null
        if (shownError != null) {
            Text(
                shownError, modifier = Modifier.padding(horizontal = 24.dp, vertical = 4.dp),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // attempted is set before the check, so a rejected tap still reveals the validation
            // message and field highlights.
            FilledTonalButton(
                onClick = {
                    // Validation surfaces client-side before the request is made.
                    attempted = true
                    error = null
                    val problem = validation
                    if (problem != null) return@FilledTonalButton
                    sending = true
                    scope.launch {
                        // Either branch falls through to reset sending. A Sent result sets sentId,
                        // and the next recomposition shows the thank-you screen.
                        when (val r = send(kind, message, name, email)) {
                            is Feedback.Result.Sent -> sentId = r.id

                            is Feedback.Result.Failed -> error = r.message
                        }
                        sending = false
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !sending && count > 0,
            ) {
                // While sending, the button label is replaced by a small spinner and "Sending…".
                if (sending) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text("Sending…")
                } else {
                    Icon(Icons.Rounded.Send, contentDescription = null, modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text("Send")
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}
