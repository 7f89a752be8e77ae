/*
 * Calls x.v_2.j with the pager and pager.e.b.f() plus one.
 */
package app.compose

suspend fun advancePage(pager: x.v_2) {
    x.v_2.j(pager, pager.e.b.f() + 1)
}
