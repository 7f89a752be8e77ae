/*
 * Rechecks a freshly downloaded APK's SHA-256 against the manifest hash.
 */
package com.allalia.weather.update

import java.io.File

internal suspend fun verifyAfterCopy(apk: File, manifest: UpdateManifest): Boolean =
    UpdateLogic.shaMatches(apk, manifest.sha256)
