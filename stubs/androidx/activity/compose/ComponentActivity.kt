// Stand-in: androidx.activity.compose.setContent (Android-only). The content runs in an
// androidx.compose.ui.ImageComposeScene owned by the activity (ComponentActivity.getComposeScene()),
// sized to the activity's display in pixels at its density, with the Android locals the app reads
// (LocalContext, LocalConfiguration, LocalLifecycleOwner) provided. The scene's coroutines and the
// snapshot apply notifications (MainThreadSnapshots) run on the main looper; the device host renders the
// scene and sends it input.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.MainThreadSnapshots
import androidx.compose.ui.unit.Density
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.Dispatchers

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    val metrics = resources.displayMetrics
    MainThreadSnapshots.ensureStarted()
    val scene = composeScene ?: ImageComposeScene(
        metrics.widthPixels,
        metrics.heightPixels,
        Density(metrics.density, resources.configuration.fontScale),
        Dispatchers.Main,
    ).also { setComposeScene(it) }
    val activity = this
    scene.setContent {
        CompositionLocalProvider(
            LocalContext provides activity,
            LocalConfiguration provides activity.resources.configuration,
            LocalLifecycleOwner provides activity,
            content = content,
        )
    }
}
