/*
 * Streams a downloaded APK into a full-install session for this app's package and commits it, and
 * the result arrives by broadcast at InstallStatusReceiver. The steps run in order: create, write,
 * then commit. If any step throws, the session is abandoned and the error is rethrown.
 */
package com.allalia.weather.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import java.io.File

/** Writes the APK into a package-install session and commits it; the status goes to InstallStatusReceiver. */
@Throws(Exception::class)
internal fun installViaSession(ctx: Context, apk: File) {
    val installer = ctx.packageManager.packageInstaller
    val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL).apply {
        setAppPackageName(ctx.packageName)
        setSize(apk.length())
        // On API 31 and above, this asks for the install to proceed without a confirmation prompt.
        if (Build.VERSION.SDK_INT >= 31) setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
    }
    val sessionId = installer.createSession(params)
    try {
        installer.openSession(sessionId).use { session ->
            apk.inputStream().use { input ->
                session.openWrite("base.apk", 0, apk.length()).use { out ->
                    input.copyTo(out, 64 * 1024)
                    // fsync flushes the written bytes to storage before commit.
                    session.fsync(out)
                }
            }
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0)
            // Using the session id as the request code gives each session its own PendingIntent;
            // FLAG_MUTABLE on 31 and above lets the installer add its status extras.
            val cb = PendingIntent.getBroadcast(
                ctx, sessionId,
                Intent("com.allalia.weather.INSTALL_STATUS").setPackage(ctx.packageName)
                    .setClass(ctx, InstallStatusReceiver::class.java),
                flags
            )
            session.commit(cb.intentSender)
        }
    } catch (e: Exception) { try { installer.abandonSession(sessionId) } catch (_: Throwable) {}; throw e }
}
