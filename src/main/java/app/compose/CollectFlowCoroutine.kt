/*
 * Collects the flow a0.r_2.E builds from H1_2(pager, 0) into an E.d_2 collector.
 */
package app.compose

import U.H1_2
import U.f2_2

suspend fun collectFlow(pager: x.v_2, slots: (Any?) -> Any?, sizeWin: V.U_2, music: IntRange) {
    f2_2.a
    a0.r_2.E(H1_2(pager, 0)).collect(E.d_2(pager, slots, sizeWin, music, 3))
}
