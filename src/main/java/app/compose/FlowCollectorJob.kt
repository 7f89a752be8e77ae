package app.compose

import java.util.concurrent.CancellationException

suspend fun FlowCollectorJob(
    item: kotlinx.coroutines.flow.Flow<*>,
    fallback: Function0,
    retryable: m.c_2,
) {
    try {
        item.collect(N1.z_2(3, retryable))
        // Runs only after collection completes normally; other exceptions propagate and skip the
        // reset.
        fallback.invoke()
        return
    } catch (e: CancellationException) {
        // On cancellation the value is animated back to zero below.
    }
    m.c_2.b(retryable, 0.0f, null, null, 14)
}
