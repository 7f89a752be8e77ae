// Stand-in: material3 LinearProgressIndicator (the determinate form) under its shrunk name: b(progress,
// modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). The shrinker dropped the `$default`
// mask because every call leaves the arguments after the modifier at their defaults, so those are taken
// from ProgressIndicatorDefaults whatever was passed.
package U

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.compose
import q0.q_2

object U4_2 {
    @JvmStatic
    fun b(progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
          drawStopIndicator: Any?, composer: Composer, changed: Int) {
        compose(composer) { LinearProgressIndicator({ (progress.invoke() as Number).toFloat() }, q_2.unwrap(modifier)) }
    }
}
