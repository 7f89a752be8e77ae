/*
 * Passes zoom together with viewModel.o's a, c and b to C_2.f, discarding the result.
 */
package app.compose

suspend fun ZoomLevelUpdate(viewModel: L7, zoom: Float) {
    val behavior = viewModel.o
    C_2.f(behavior.a, zoom, behavior.c, behavior.b)
}
