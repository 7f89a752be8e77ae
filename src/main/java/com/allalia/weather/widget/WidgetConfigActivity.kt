package com.allalia.weather.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.coroutineScope
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.ui.theme.CwxTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * 每个小组件实例的配置页：编辑并保存该实例的配置，保存后刷新小组件。
 */
class WidgetConfigActivity : ComponentActivity() {

    private var widgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 提前 —— 在任何可能触发 finish() 的路径之前读取 intent/extra。
        widgetId = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID,
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // 默认返回 CANCELED（附带 appWidgetId），保存时再改为 OK。
        setResult(Activity.RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))

        // Without a widget id there is nothing to configure, so the activity closes with the
        // CANCELED result already set.
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) { finish(); return }

        val store = WidgetConfigStore(this)
        // 要加载的小组件类型：优先取已存记录，否则解析。
        val kind = store.kind(widgetId) ?: kindOf(this, widgetId)
            ?: run { finish(); return }
        // Editing mode applies when a saved config exists or the app launched this screen with
        // EXTRA_FROM_APP.
        val editing = store.has(widgetId) ||
            intent.getBooleanExtra(EXTRA_FROM_APP, false)

        // 读取设置失败时回退到默认设置。
        val settings = runCatching {
            // Blocks until the first settings value arrives, so the theme and the seed below use
            // it before content is set.
            runBlocking { SettingsStore(this@WidgetConfigActivity).settings.first() }
        }.getOrDefault(Settings())
        // 确保小组件默认值已种入。
        Widgets.seed(this, settings)
        val initial = store.get(widgetId, kind)
        // Falls back to sample data so the preview can still render.
        val data = WidgetData.load(this) ?: WidgetPreviewData.sample()

        enableEdgeToEdge()
        setContent {
            CwxTheme(settings.theme, settings.dynamicColor) {
                WidgetConfigScreen(
                    kind,
                    initial,
                    data,
                    editing,
                    { cfg: WidgetConfig ->
                        store.save(widgetId, kind, cfg)
                        // OK replaces the default CANCELED so the host keeps the newly added
                        // widget.
                        setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                        lifecycle.coroutineScope.launch {
                            Widgets.refresh(applicationContext)
                            Widgets.resync(applicationContext)
                        }
                        finish()
                    },
                    { finish() },
                )
            }
        }
    }

    companion object { const val EXTRA_FROM_APP = "com.allalia.weather.widget.FROM_APP" }
}
