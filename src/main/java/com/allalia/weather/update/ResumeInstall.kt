package com.allalia.weather.update

import com.allalia.weather.MainActivity

/** Resumes the install of a download that was waiting for the install permission. */
suspend fun resumeInstall(ctx: MainActivity, dl: Updates.Download.NeedsPermission, manifest: UpdateManifest) {
    // Application context keeps the install independent of this activity's lifetime.
    Updates.install(ctx.applicationContext, dl.file, manifest)
}
