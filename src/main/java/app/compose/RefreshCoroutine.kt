/*
 * Collects source.a into an N1.z_2 collector built from 4 and state.
 */
package app.compose

suspend fun refreshCoroutine(source: t.l_2, state: a0.k0_2) {
    source.a.collect(N1.z_2(4, state))
}
