/*
 * Collects source.a into an i0_2 collector built from item and 1.
 */
package app.compose

import U.i0_2

suspend fun applyItem(source: t.l_2, item: o0.q_2) {
    source.a.collect(i0_2(item, 1))
}
