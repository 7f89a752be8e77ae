// Stand-in: androidx.compose.animation.core.Animatable under its shrunk name; holds the real one. d() is
// its value; b is animateTo(target, [animationSpec], [initialVelocity]) with the shrunk `$default` mask
// (bit 1 animationSpec, 2 initialVelocity, 3 the end block, which the shrunk list drops).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import composebridge.dflt

class c_2(@JvmField val real: Animatable<*, *>) {
    fun d(): Any? = real.value

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun b(a: c_2, target: Any?, spec: AnimationSpec<*>?, velocity: Any?, defaults: Int) {
            val anim = a.real as Animatable<Any?, AnimationVector>
            anim.animateTo(
                target,
                if (defaults.dflt(1) || spec == null) anim.defaultSpringSpec else spec as AnimationSpec<Any?>,
                if (defaults.dflt(2)) anim.velocity else velocity,
            )
        }
    }
}
