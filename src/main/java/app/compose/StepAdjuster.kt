/*
 * Calls x.v_2.j with targetIndex unless controller.j.e() is true or controller.e.b.f() already
 * equals targetIndex.
 */
package app.compose

suspend fun StepAdjuster(controller: x.v_2, targetIndex: Int) {
    val position = controller.e
    if (!controller.j.e() && position.b.f() != targetIndex) {
        x.v_2.j(controller, targetIndex)
    }
}
