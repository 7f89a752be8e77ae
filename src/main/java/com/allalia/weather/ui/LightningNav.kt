package com.allalia.weather.ui

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

/** Opens the lightning screen from outside the UI: the lightning notification's intent carries cwx_open=lightning. */
object LightningNav {
    /** Set by [handle]; LightningOpenEffect opens the screen and clears it. */
    val openRequest = MutableStateFlow(false)

    @JvmStatic
    fun handle(intent: Intent?) {
        if (intent?.getStringExtra("cwx_open") == "lightning") openRequest.value = true
    }
}
