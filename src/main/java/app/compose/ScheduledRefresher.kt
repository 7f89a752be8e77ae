/*
 * Suspends on scheduler.f() and returns when that call returns.
 */
package app.compose

suspend fun ScheduledRefresher(scheduler: M5) {
    scheduler.f()
}
