/*
 * Calls M4.B_2.l(300L), then v0.v_2.a on a non-null handle; null does nothing.
 */
package app.compose

suspend fun ReleaseAfterDelay(handle: v0.v_2?) {
    handle?.let { M4.B_2.l(300L); v0.v_2.a(it) }
}
