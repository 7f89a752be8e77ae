/*
 * Passes the animatable and 0.0f to m.c_2.b, leaving the other arguments null.
 */
package app.compose

suspend fun ResetAnimatedValue(animatable: m.c_2) {
    m.c_2.b(animatable, 0.0f, null, null, 14)
}
