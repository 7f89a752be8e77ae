// Stand-in: androidx.activity.enableEdgeToEdge (Android-only): the window draws behind transparent
// system bars.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color

@JvmName("enable")
fun ComponentActivity.enableEdgeToEdge() {
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}
