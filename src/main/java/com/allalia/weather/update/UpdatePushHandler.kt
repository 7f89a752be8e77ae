package com.allalia.weather.update

/**
 * One update push ([PushLogic]): a stale push drops a cached manifest that is no longer newer; a
 * push for a new build fetches the manifest, records it, starts the background download of a newer
 * build and, when update notices are on and not snoozed, tells the user once per build.
 */
class UpdatePushHandler(
    private val store: UpdateStore,
    private val manifestFetcher: suspend () -> UpdateManifest,
    private val startDownload: (Int) -> Unit,
    private val notifyUser: (UpdateManifest) -> Unit,
    private val installedCode: Int = Updates.installedCode,
) {
    suspend fun handle(data: Map<String, String>): PushLogic.Action {
        val action = PushLogic.decide(PushLogic.parse(data), installedCode, store.notifiedCode)
        when (action) {
            PushLogic.Action.IGNORE -> Unit
            PushLogic.Action.CANCEL_STALE -> {
                val cached = store.latest
                if (cached != null && !UpdateLogic.isNewer(cached, installedCode)) store.latest = null
            }
            PushLogic.Action.FETCH -> {
                val now = System.currentTimeMillis()
                val m = manifestFetcher()
                store.latest = m
                store.lastCheckAt = now
                store.lastResult = "ok"
                if (UpdateLogic.isNewer(m, installedCode)) {
                    startDownload(m.versionCode)
                    if (store.notifyOn && store.notifiedCode != m.versionCode &&
                        UpdateLogic.shouldPrompt(m, installedCode, store.snoozedCode, store.snoozedUntil, now)
                    ) {
                        notifyUser(m)
                        store.notifiedCode = m.versionCode
                    }
                }
            }
        }
        return action
    }
}
