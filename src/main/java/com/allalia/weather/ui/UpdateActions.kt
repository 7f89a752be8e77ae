package com.allalia.weather.ui

import android.content.Context
import com.allalia.weather.update.Updates

/** The update dialog's two buttons for this context: "Update" downloads, verifies and installs the offered build; "Later" snoozes it. */
internal fun Context.wxu(): UpdateActions = UpdateActions(this)

internal class UpdateActions(private val ctx: Context) {
    fun startDownload() = Updates.startUpdate(ctx)
    fun dismiss() = Updates.later(ctx)
}
