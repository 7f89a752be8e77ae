package com.allalia.weather.update

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.allalia.weather.data.Http

/**
 * Update work. Periodic ("cwx-update-check", every 2 hours from the Application): checks the
 * manifest and, with update notices on, tells the user once about a build that is due. With a
 * [K_VERSION] input (an update push): downloads and verifies that build ahead of the user's tap.
 */
class UpdateWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        Http.init(ctx.cacheDir, ctx.filesDir)
        val store = UpdateStore(ctx)
        val version = inputData.getString(K_VERSION)?.toIntOrNull()
        if (version != null) {
            return runCatching {
                val m = store.latest?.takeIf { it.versionCode == version }
                    ?: Updates.fetchManifest().also { store.latest = it }
                if (UpdateLogic.isNewer(m, Updates.installedCode)) Updates.prefetch(ctx, m)
            }.fold({ Result.success() }, { if (runAttemptCount < 3) Result.retry() else Result.success() })
        }
        Updates.check(store, false)
        val m = store.latest
        if (store.lastResult == "ok" && m != null && store.notifyOn && store.notifiedCode != m.versionCode &&
            UpdateLogic.shouldPrompt(m, Updates.installedCode, store.snoozedCode, store.snoozedUntil, System.currentTimeMillis())
        ) {
            Updates.notifyUserWithPromptPayload(ctx, m)
            store.notifiedCode = m.versionCode
        }
        return Result.success()
    }

    companion object {
        const val K_VERSION = "version"
    }
}
