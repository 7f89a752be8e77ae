/*
 * Acts only when anim's current value differs from target, then records the interaction.
 */
package app.compose

suspend fun animateDp(
    anim: m.c_2,
    target: Float,
    animate: Boolean,
    interaction: t.j_2?,
    lastInteraction: a0.d0_2
) {
    val current = (anim.e.value as o1.f_2).f
    if (!o1.f_2.b(current, target)) {
        if (!animate) {
            anim.f(o1.f_2(target))
        } else {
            V.i0_2.a(anim, target, lastInteraction.value as t.j_2?, interaction)
        }
        // Saved only after a change, so the next call passes this interaction to V.i0_2.a as the
        // previous one.
        lastInteraction.value = interaction
    }
}
