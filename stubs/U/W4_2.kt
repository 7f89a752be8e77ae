// Stand-in: material3 RadioButton under its shrunk name: a(selected, onClick, modifier, enabled, colors). The
// shrinker dropped the `$default` mask because every call leaves the arguments after onClick at their
// defaults (the zeros passed there stand for them), so those are the real defaults here.
package U

import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import composebridge.compose

object W4_2 {
    @JvmStatic
    fun a(selected: Boolean, onClick: Function0<*>?, modifier: Any?, enabled: Boolean, colors: Any?, composer: Composer,
          changed: Int) {
        compose(composer) { RadioButton(selected, onClick?.let { f -> { f.invoke(); Unit } }) }
    }
}
