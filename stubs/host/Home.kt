// Stands in for: the phone's home screen as the app's own calls reach it. AppWidgetManager's pin
// request (a launcher that supports pinning, unless -Dhost.pin=false: the request is taken and the
// widget placed after the tap, see Session.follow) and AppWidgetHost.deleteAppWidgetId (the system
// deletes the widget, which leaves the home screen; its provider is told). Robolectric's own shadows
// do the rest.
package host

import android.app.PendingIntent
import android.appwidget.AppWidgetHost
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.os.Bundle
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetHost
import org.robolectric.shadows.ShadowAppWidgetManager

@Implements(AppWidgetManager::class)
class HomeWidgets : ShadowAppWidgetManager() {
    @Implementation
    override fun isRequestPinAppWidgetSupported(): Boolean = System.getProperty("host.pin") != "false"

    @Implementation
    override fun requestPinAppWidget(provider: ComponentName, extras: Bundle?, successCallback: PendingIntent?): Boolean {
        val s = Session.current ?: return false
        if (!isRequestPinAppWidgetSupported()) return false
        s.pins += provider to successCallback
        return true
    }
}

@Implements(AppWidgetHost::class)
class HomeWidgetHost : ShadowAppWidgetHost() {
    @Implementation
    protected fun deleteAppWidgetId(appWidgetId: Int) {
        Session.current?.let { Outside.removeWidget(it, appWidgetId) }
    }
}
