// Stand-in: the Android composition locals of androidx.compose.ui.platform (Android-only):
// LocalContext and LocalConfiguration, which setContent provides. Java reads them by their shrunk
// field names: a = LocalConfiguration (a0.w_2), b = LocalContext (a0.e1_2).
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

val LocalConfiguration = compositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

@JvmField
val a: a0.w_2 = a0.w_2(LocalConfiguration)

@JvmField
val b: a0.e1_2 = a0.e1_2(LocalContext)
