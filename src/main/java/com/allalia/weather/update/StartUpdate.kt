/*
 * Runs one update. It reuses a cached APK whose SHA-256 already matches. Otherwise it downloads
 * the APK while publishing progress to Updates._ui, verifies it, and passes it to Updates.install.
 * Any failure other than cancellation becomes a short message in a Failed download state rather
 * than propagating.
 */
package com.allalia.weather.update

import android.content.Context
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Download → SHA-256 verify → hand to the installer. */
internal suspend fun startUpdate(app: Context, manifest: UpdateManifest) {
    try {
        val dir = java.io.File(app.cacheDir, "updates").apply { mkdirs() }
        val apk = java.io.File(dir, "CWX-Weather-v${manifest.versionName}.apk")
        // The download is skipped only when the file exists and its hash matches; otherwise it is
        // fetched again.
        if (!(apk.isFile && withContext(Dispatchers.IO) { verify(apk, manifest) })) {
            Updates._ui.update { it.copy(download = Updates.Download.Running(0f, 0L, -1L)) }
            Updates.download(apk, manifest.apkUrl) { read, total ->
                // Progress of the running download
                Updates._ui.update {
                    // An unknown total (zero or less) shows 0 progress; 5 MB read of 20 MB gives
                    // 0.25.
                    it.copy(download = Updates.Download.Running(if (total > 0) read.toFloat() / total else 0f, read, total))
                }
            }
            Updates._ui.update { it.copy(download = Updates.Download.Verifying) }
            val ok = withContext(Dispatchers.IO) { verifyAfterCopy(apk, manifest) }
            if (!ok) {
                apk.delete()
                throw IOException("The download was damaged. Try again.")
            }
        }
        Updates.install(app, apk, manifest)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that stopping the coroutine is not reported as a failed
        // download.
        throw e
    } catch (e: Exception) {
        // Other messages are shown only when they are under 90 characters; longer or null messages
        // fall back to the generic text.
        val msg = when {
            e is UnknownHostException || e is ConnectException ->
                "No connection. Check your internet and try again."
            e is SocketTimeoutException -> "The connection timed out. Try again."
            else -> e.message?.takeIf { it.length < 90 }
                ?: "The download didn't finish. Try again."
        }
        Updates._ui.update { it.copy(download = Updates.Download.Failed(msg)) }
    }
}
