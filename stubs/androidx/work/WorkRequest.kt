// Stand-in for androidx.work.WorkRequest, OneTimeWorkRequest, PeriodicWorkRequest, their Builders and
// the reified OneTimeWorkRequestBuilder / PeriodicWorkRequestBuilder helpers (WorkManager, not served
// by any reachable registry). A request is plain data; WorkManager (WorkManager.kt) runs it.
package androidx.work

import java.util.concurrent.TimeUnit

abstract class WorkRequest internal constructor(b: Builder<*, *>) {
    internal val workerClass: Class<out ListenableWorker> = b.workerClass
    internal val constraints: Constraints = b.constraints
    internal val inputData: Data = b.inputData
    internal val initialDelayMs: Long = b.initialDelayMs
    internal val tags: Set<String> = LinkedHashSet(b.tags)
    internal val expedited: OutOfQuotaPolicy? = b.expedited

    abstract class Builder<B : Builder<B, W>, W : WorkRequest> internal constructor(
        internal val workerClass: Class<out ListenableWorker>,
    ) {
        internal var constraints = Constraints()
        internal var inputData = Data.EMPTY
        internal var initialDelayMs = 0L
        /**
         * Starts empty, whereas WorkManager's builder adds the worker class name as a tag itself.
         */
        internal val tags = LinkedHashSet<String>()
        internal var expedited: OutOfQuotaPolicy? = null

        @Suppress("UNCHECKED_CAST")
        private fun self(): B = this as B

        fun setConstraints(constraints: Constraints): B = self().also { this.constraints = constraints }

        fun setInputData(inputData: Data): B = self().also { this.inputData = inputData }

        fun setInitialDelay(duration: Long, timeUnit: TimeUnit): B =
            self().also { initialDelayMs = timeUnit.toMillis(duration) }

        fun addTag(tag: String): B = self().also { tags.add(tag) }

        /** Recorded only: this device has no expedited quota, so the work runs like any other. */
        fun setExpedited(policy: OutOfQuotaPolicy): B = self().also { expedited = policy }

        abstract fun build(): W
    }
}

class OneTimeWorkRequest internal constructor(b: Builder) : WorkRequest(b) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override fun build(): OneTimeWorkRequest = OneTimeWorkRequest(this)
    }
}

class PeriodicWorkRequest internal constructor(b: Builder) : WorkRequest(b) {
    internal val intervalMs: Long = b.intervalMs
    internal val flexMs: Long = b.flexMs

    class Builder(
        workerClass: Class<out ListenableWorker>,
        repeatInterval: Long,
        repeatIntervalTimeUnit: TimeUnit,
        flexInterval: Long,
        flexIntervalTimeUnit: TimeUnit,
    ) : WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
        /**
         * This builder keeps the interval and flex as given. WorkManager raises an interval under
         * 15 minutes to 15 and keeps the flex between 5 minutes and the interval.
         */
        internal val intervalMs = repeatIntervalTimeUnit.toMillis(repeatInterval)
        internal val flexMs = flexIntervalTimeUnit.toMillis(flexInterval)

        override fun build(): PeriodicWorkRequest = PeriodicWorkRequest(this)
    }
}

inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)

inline fun <reified W : ListenableWorker> PeriodicWorkRequestBuilder(
    repeatInterval: Long,
    repeatIntervalTimeUnit: TimeUnit,
    flexTimeInterval: Long,
    flexTimeIntervalUnit: TimeUnit,
): PeriodicWorkRequest.Builder =
    PeriodicWorkRequest.Builder(W::class.java, repeatInterval, repeatIntervalTimeUnit, flexTimeInterval, flexTimeIntervalUnit)
