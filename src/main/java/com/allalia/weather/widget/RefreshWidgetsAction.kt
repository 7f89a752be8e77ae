package com.allalia.weather.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback

/**
 * Action of the widgets' refresh button; hands the tap to [WidgetRefresh].
 */
class RefreshWidgetsAction : ActionCallback {
    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        // Neither glanceId nor parameters are passed on; the tap alone reaches WidgetRefresh.
        WidgetRefresh.tap(context)
    }
}
