package com.allalia.weather.ui

import android.content.Intent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Opening the lightning screen from outside the Compose tree: the lightning notification's intent
 * (extra `cwx_open` = "lightning", Notifs) reaches MainActivity, which hands it here; the root's
 * LightningOpenEffect watches [openRequest], opens the screen and clears the request.
 */
object LightningNav {
    val openRequest = MutableStateFlow(false)

    /** Posts an open request when [intent] asks for the lightning screen; the extra is consumed. */
    @JvmStatic
    fun handle(intent: Intent?) {
        if (intent?.getStringExtra("cwx_open") != "lightning") return
        intent.removeExtra("cwx_open")
        openRequest.value = true
    }
}
