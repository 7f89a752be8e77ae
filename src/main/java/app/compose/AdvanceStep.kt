/*
 * Passes one more than controller.e.b.f() to controller.f and silently ignores any
 * IllegalArgumentException.
 */
package app.compose

suspend fun AdvanceStep(controller: x.v_2) {
    try {
        controller.f(controller.e.b.f() + 1)
    } catch (e: IllegalArgumentException) { }
}
