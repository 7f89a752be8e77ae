// Stand-in for androidx.work.ListenableWorker (with its nested Result), CoroutineWorker,
// WorkerParameters and ForegroundInfo (WorkManager, not served by any reachable registry).
// WorkManager (WorkManager.kt) builds the worker through its (Context, WorkerParameters) constructor
// and calls doWork.
package androidx.work

import android.app.Notification
import android.content.Context

class WorkerParameters internal constructor(
    internal val inputData: Data,
    internal val runAttemptCount: Int,
)

class ForegroundInfo(val notificationId: Int, val notification: Notification, val foregroundServiceType: Int)

abstract class ListenableWorker(appContext: Context, workerParams: WorkerParameters) {
    val applicationContext: Context = appContext
    val inputData: Data = workerParams.inputData
    /** 0 on the first run, one more on each retry. */
    val runAttemptCount: Int = workerParams.runAttemptCount

    abstract class Result internal constructor() {
        internal class Success : Result()
        internal class Retry : Result()

        companion object {
            @JvmStatic
            fun success(): Result = Success()

            @JvmStatic
            fun retry(): Result = Retry()
        }
    }
}

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    /** Asked for only when the work has to run in the foreground, which this device never does. */
    open suspend fun getForegroundInfo(): ForegroundInfo = throw IllegalStateException("Not implemented")
}
