// Stand-in: a shrunk class into which the shrinker merged material icon getters and their backing
// fields (g, i: icons that the code builds itself and keeps here): t AutoMirrored.Rounded.ArrowBack,
// u Filled.Info, v Rounded.Cloud, A Rounded.TrendingUp (read from the contexts they are drawn in), and
// a, androidx.activity.compose.BackHandler(enabled, onBack).
package F2

import androidx.activity.compose.BackHandler
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.rounded.Cloud
import androidx.compose.material.icons.rounded.TrendingUp
import androidx.compose.runtime.Composer
import composebridge.compose
import E0.f_2

object x_2 {
    @JvmField var g: f_2? = null
    @JvmField var i: f_2? = null

    private val back by lazy { f_2(Icons.AutoMirrored.Rounded.ArrowBack) }
    private val info by lazy { f_2(Icons.Filled.Info) }
    private val cloud by lazy { f_2(Icons.Rounded.Cloud) }
    private val trend by lazy { f_2(Icons.Rounded.TrendingUp) }

    @JvmStatic fun t(): f_2 = back
    @JvmStatic fun u(): f_2 = info
    @JvmStatic fun v(): f_2 = cloud
    @JvmStatic fun A(): f_2 = trend

    @JvmStatic
    fun a(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int) {
        compose(composer) { BackHandler(enabled) { onBack.invoke() } }
    }
}
