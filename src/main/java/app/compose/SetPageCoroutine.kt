/*
 * Calls x.v_2.j with cur only when pager.e.b.f() differs from it.
 */
package app.compose

suspend fun setPage(pager: x.v_2, cur: Int) {
    if (pager.e.b.f() != cur) x.v_2.j(pager, cur)
}
