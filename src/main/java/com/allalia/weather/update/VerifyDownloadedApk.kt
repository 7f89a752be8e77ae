package com.allalia.weather.update

import java.io.File

/** SHA-256 check of the downloaded APK against the manifest. */
internal suspend fun verify(apk: File, manifest: UpdateManifest): Boolean =
    UpdateLogic.shaMatches(apk, manifest.sha256)
