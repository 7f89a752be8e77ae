// Stand-in: Compose Android's GlobalSnapshotManager (internal to androidx.compose.ui on a phone). A
// phone sends the snapshot apply notifications of state written outside composition on the main thread,
// the thread that composes, lays out and takes input, so no observer of them ever runs beside it.
// Compose desktop sends them on the AWT event thread instead, which here is a second UI thread beside
// Robolectric's main looper: its observers (layout and draw observation, snapshotFlow) raced the main
// thread, and a write now and then changed nothing on screen. ensureStarted() keeps desktop's manager
// from starting and posts the notifications to the main looper, as the phone does.
package androidx.compose.ui.platform

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot

object MainThreadSnapshots {
    private var started = false

    /** Call before the first compose scene is made. */
    @JvmStatic
    @Synchronized
    fun ensureStarted() {
        if (started) return
        started = true
        val desktop = Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager")
            .getDeclaredField("globalSnapshotManager\$VolatileWrapper\$atomicfu\$private").apply { isAccessible = true }.get(null)
        desktop.javaClass.getDeclaredField("started\$volatile").apply { isAccessible = true }.setInt(desktop, 1)
        Snapshot.registerGlobalWriteObserver {
            Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() }
        }
    }
}
