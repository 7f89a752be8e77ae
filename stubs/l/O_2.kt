// Stand-in: the fade functions of androidx.compose.animation.EnterExitTransitionKt under their shrunk names,
// with their `$default` masks: d fadeIn(animationSpec, initialAlpha), e fadeOut(animationSpec, targetAlpha).
package l

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import composebridge.dflt

object O_2 {
    @Suppress("UNCHECKED_CAST")
    private fun spec(s: Any?, defaults: Int) =
        if (defaults.dflt(0) || s == null) spring(stiffness = 1500f) else s as FiniteAnimationSpec<Float>

    @JvmStatic
    fun d(animationSpec: Any?, defaults: Int): U_2 = U_2(fadeIn(spec(animationSpec, defaults)))

    @JvmStatic
    fun e(animationSpec: Any?, defaults: Int): V_2 = V_2(fadeOut(spec(animationSpec, defaults)))
}
