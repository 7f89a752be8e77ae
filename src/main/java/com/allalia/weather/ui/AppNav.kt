package com.allalia.weather.ui

import androidx.activity.compose.BackHandler
import app.ui.lambda.BackPressHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.delay

/** Back handling with an exit double-back: on the home tab, once armed, back is left to the system until [windowMs] has passed; leaving the home tab disarms it. */
@Composable
fun CwxBackHandler(nav: TabNav, subScreen: Boolean, closeSubScreen: () -> Unit, windowMs: Long = 2_000L) {
    val context = LocalContext.current
    val exitArmed = remember { mutableStateOf(false) };
    // Keyed on the armed flag, so each arming starts one timer that disarms after windowMs. Arming
    // again while already armed does not restart it.
    val onNowHome = nav.tab == 0 && !subScreen; LaunchedEffect(exitArmed.value) { if (exitArmed.value) { delay(windowMs); exitArmed.value = false } };
    // Leaving home clears any pending arm, so coming back to home needs a fresh first press.
    LaunchedEffect(onNowHome) { if (!onNowHome) { exitArmed.value = false } };
    val onBack = remember(subScreen, closeSubScreen, nav, context) { BackPressHandler(subScreen, { closeSubScreen() }, nav, context, exitArmed) }
    // Disabled only while on home and armed, so that press falls through to the system.
    BackHandler(enabled = !onNowHome || !exitArmed.value, onBack = { onBack() })
}

/** Reacts to a posted lightning open request: switches to the first tab, calls [open], then clears the request. */
@Composable
fun LightningOpenEffect(nav: TabNav, open: () -> Unit) {
    val req by LightningNav.openRequest.collectAsState();
    // Resetting the request lets the same request be posted again. Keyed on req, so the reset
    // itself is a no-op.
    LaunchedEffect(req) { if (req) { nav.select(0); open(); LightningNav.openRequest.value = false } }
}
