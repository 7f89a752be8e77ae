/*
 * Stand-in for androidx.work.WorkManager (WorkManager, not served by any reachable registry).
 * App members: getInstance, enqueueUniqueWork, enqueueUniquePeriodicWork, cancelUniqueWork.
 *
 * How work runs on this device:
 * - One instance per Application (a new Application, such as a new Robolectric test, gets a fresh
 *   one). All state (unique names, states, attempts) is in memory and dies with the process.
 * - Work runs one item at a time on a single background thread, "WorkManager". A CoroutineWorker's
 *   doWork runs in runBlocking there; cancelling its unique work cancels that coroutine.
 * - Time: each instance has its own clock in ms, 0 when it is made, moved only by advanceBy.
 *   Initial delays, retry back-off and periodic intervals count on this clock.
 * - One-time work without a delay starts at once when enqueued. Delayed one-time work, retries and
 *   all periodic work start only when advanceBy reaches their time (advanceBy(0) starts what is due).
 * - Periodic work: first due at enqueue + initial delay (+ interval - flex when a flex shorter than
 *   the interval is set: the opening of the first flex window); then one interval after the previous
 *   due time, or one interval after the clock when that time has already passed.
 * - Result.retry(): due again after a back-off of 30 s doubled per attempt, at most 5 h (the
 *   library's default exponential policy). An exception from doWork fails one-time work; periodic
 *   work goes on to its next period either way.
 * - Constraints: NetworkType.CONNECTED checks ConnectivityManager's active network before each
 *   start; unmet work waits and is tried again at the next advanceBy.
 * - Unique one-time work: REPLACE cancels what is pending or running under the name; KEEP keeps it;
 *   APPEND_OR_REPLACE queues the new request behind it (its initial delay counts from when the work
 *   before it succeeds; if that work fails or is cancelled, the queued work ends the same way).
 *   Unique periodic work: KEEP keeps what is there; UPDATE swaps the new request in and keeps the
 *   schedule.
 *
 * Host and test hooks (not members of the real class):
 * - advanceBy(ms, whileWaiting): moves the clock to each due time on the way to now + ms, starting
 *   what is due at each and waiting until idle; then sets the clock to now + ms.
 * - awaitIdle(timeoutMs, whileWaiting): waits until no work is queued or running; throws
 *   IllegalStateException after timeoutMs. whileWaiting is called repeatedly while waiting: on
 *   Robolectric's main thread pass { shadowOf(getMainLooper()).idle() } if workers post to the main
 *   looper, or they wait forever.
 * - stateOf(uniqueName): "ENQUEUED", "BLOCKED", "RUNNING", "SUCCEEDED", "FAILED", "CANCELLED" or null.
 */
package androidx.work

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class WorkManager private constructor(private val context: Context) {
    private enum class State { BLOCKED, ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED }

    private class Item(var request: WorkRequest, var dueAt: Long, var state: State) {
        var attempt = 0
        var job: Job? = null
    }

    private val lock = ReentrantLock()
    private val changed = lock.newCondition()
    private var clockMs = 0L
    private var inFlight = 0
    /** Unfinished work per unique name; the head runs, the rest waits behind it (APPEND_OR_REPLACE). */
    private val chains = HashMap<String, ArrayDeque<Item>>()
    private val finished = HashMap<String, State>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { r ->
        Thread(r, "WorkManager").apply { isDaemon = true }
    }

    fun enqueueUniqueWork(uniqueWorkName: String, existingWorkPolicy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        lock.withLock {
            val chain = chains[uniqueWorkName]
            if (chain != null) {
                when (existingWorkPolicy) {
                    ExistingWorkPolicy.KEEP -> return
                    ExistingWorkPolicy.REPLACE -> cancelLocked(uniqueWorkName)
                    ExistingWorkPolicy.APPEND_OR_REPLACE -> {
                        chain.addLast(Item(request, Long.MAX_VALUE, State.BLOCKED))
                        return
                    }
                }
            }
            chains[uniqueWorkName] = ArrayDeque(listOf(Item(request, clockMs + request.initialDelayMs, State.ENQUEUED)))
            startDueLocked()
        }
    }

    fun enqueueUniquePeriodicWork(
        uniqueWorkName: String,
        existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy,
        request: PeriodicWorkRequest,
    ) {
        lock.withLock {
            val current = chains[uniqueWorkName]?.first()
            if (current != null) {
                if (existingPeriodicWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) current.request = request
                return
            }
            val flexOffset = if (request.flexMs in 1 until request.intervalMs) request.intervalMs - request.flexMs else 0L
            chains[uniqueWorkName] = ArrayDeque(listOf(Item(request, clockMs + request.initialDelayMs + flexOffset, State.ENQUEUED)))
        }
    }

    fun cancelUniqueWork(uniqueWorkName: String) {
        lock.withLock { cancelLocked(uniqueWorkName) }
    }

    fun advanceBy(ms: Long, whileWaiting: (() -> Unit)? = null) {
        require(ms >= 0) { "time only moves forward" }
        val target = lock.withLock { clockMs + ms }
        while (true) {
            lock.withLock { startDueLocked() }
            awaitIdle(whileWaiting = whileWaiting)
            val next = lock.withLock {
                chains.values.map { it.first() }
                    .filter { it.state == State.ENQUEUED && it.dueAt > clockMs && it.dueAt <= target }
                    .minOfOrNull { it.dueAt }
                    ?.also { clockMs = it }
            } ?: break
            Log.d(TAG, "clock at $next ms")
        }
        lock.withLock {
            clockMs = target
            startDueLocked()
        }
        awaitIdle(whileWaiting = whileWaiting)
    }

    fun awaitIdle(timeoutMs: Long = 60_000L, whileWaiting: (() -> Unit)? = null) {
        val deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMs)
        while (lock.withLock { inFlight > 0 }) {
            check(System.nanoTime() < deadline) { "work still running after $timeoutMs ms" }
            whileWaiting?.invoke()
            lock.withLock { if (inFlight > 0) changed.await(5, TimeUnit.MILLISECONDS) }
        }
    }

    fun stateOf(uniqueName: String): String? =
        lock.withLock { (chains[uniqueName]?.first()?.state ?: finished[uniqueName])?.name }

    private fun cancelLocked(name: String) {
        val chain = chains.remove(name) ?: return
        for (item in chain) {
            item.state = State.CANCELLED
            item.job?.cancel()
        }
        finished[name] = State.CANCELLED
    }

    private fun constraintsMet(request: WorkRequest): Boolean {
        if (request.constraints.requiredNetworkType == NetworkType.NOT_REQUIRED) return true
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    private fun startDueLocked() {
        for ((name, chain) in chains) {
            val item = chain.first()
            if (item.state != State.ENQUEUED || item.dueAt > clockMs || !constraintsMet(item.request)) continue
            item.state = State.RUNNING
            inFlight++
            executor.execute { run(name, item) }
        }
    }

    private fun run(name: String, item: Item) {
        var outcome: State = State.FAILED
        var retry = false
        try {
            val params = lock.withLock { WorkerParameters(item.request.inputData, item.attempt) }
            val worker = item.request.workerClass
                .getConstructor(Context::class.java, WorkerParameters::class.java)
                .newInstance(context, params) as CoroutineWorker
            val result = runBlocking {
                val work = async { worker.doWork() }
                lock.withLock { if (item.state == State.CANCELLED) work.cancel() else item.job = work }
                work.await()
            }
            retry = result is ListenableWorker.Result.Retry
            outcome = State.SUCCEEDED
        } catch (t: Throwable) {
            // A cancelled run is ignored below; any other throw fails the work.
            if (t !is CancellationException) Log.w(TAG, "$name failed", t)
        } finally {
            lock.withLock {
                finishLocked(name, item, outcome, retry)
                inFlight--
                startDueLocked()
                changed.signalAll()
            }
        }
    }

    private fun finishLocked(name: String, item: Item, outcome: State, retry: Boolean) {
        item.job = null
        val chain = chains[name]
        // Cancelled or replaced while it ran: the name belongs to newer work now.
        if (chain == null || chain.first() !== item) return
        val request = item.request
        when {
            outcome == State.SUCCEEDED && retry -> {
                item.attempt++
                item.state = State.ENQUEUED
                item.dueAt = clockMs + minOf(30_000L shl minOf(item.attempt - 1, 20), 5 * 3_600_000L)
            }
            request is PeriodicWorkRequest -> {
                item.attempt = 0
                item.state = State.ENQUEUED
                val next = item.dueAt + request.intervalMs
                item.dueAt = if (next > clockMs) next else clockMs + request.intervalMs
            }
            outcome == State.SUCCEEDED -> {
                chain.removeFirst()
                val next = chain.firstOrNull()
                if (next == null) {
                    chains.remove(name)
                    finished[name] = State.SUCCEEDED
                } else {
                    next.state = State.ENQUEUED
                    next.dueAt = clockMs + next.request.initialDelayMs
                }
            }
            else -> {
                chains.remove(name)
                finished[name] = outcome
            }
        }
    }

    companion object {
        private const val TAG = "WorkManager"
        private var current: WorkManager? = null

        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(this) {
            val app = context.applicationContext ?: context
            current?.takeIf { it.context === app } ?: WorkManager(app).also {
                current?.executor?.shutdownNow()
                current = it
            }
        }
    }
}
