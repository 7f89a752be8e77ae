/*
 * Holds pure helpers for the update flow: parsing bundled release notes and remote manifests,
 * deciding whether a check or prompt is due, and checking a downloaded file's SHA-256.
 * parseManifest validates strictly and throws IllegalArgumentException on any bad field, while
 * parseBundled fills missing fields with defaults. shouldPrompt builds on isNewer, and shaMatches
 * compares against the lowercase hex form that the manifest check enforces.
 */
package com.allalia.weather.update

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object UpdateLogic {
  /** Read by Java callers before they call in (class initialisation marker). */
  @JvmField val classInit = 0

  /**
   * Matches exactly 64 lowercase hex characters, and it is applied after lowercase(), so uppercase
   * input still passes.
   */
  private val HEX64 = Regex("^[0-9a-f]{64}$")

  data class Bundled(val versionCode: Int, val versionName: String, val notes: List<String>)

  enum class WhatsNew { NONE, SHOW }

  /**
   * The comparison is strict, so an equal versionCode counts as not newer.
   */
  fun isNewer(m: UpdateManifest, installedVersionCode: Int): Boolean =
    m.versionCode > installedVersionCode

  /** Due when no check was recorded, the clock went backwards, or the interval has passed. */
  fun launchCheckDue(now: Long, lastCheckAt: Long, minIntervalMs: Long = 120_000L): Boolean =
    lastCheckAt <= 0L || now < lastCheckAt || now - lastCheckAt >= minIntervalMs

  fun parseBundled(json: String): Bundled {
    val obj = JSONObject(json)
    val array = obj.optJSONArray("notes") ?: JSONArray()
    val versionCode = obj.optInt("versionCode", 0)
    val versionName = obj.optString("versionName", "")
    // Entries are trimmed and blank ones dropped; for example ["a", " ", " b "] becomes ["a",
    // "b"].
    val notes = (0 until array.length()).mapNotNull { i ->
      array.optString(i, "").trim().takeIf { it.isNotEmpty() }
    }
    return Bundled(versionCode, versionName, notes)
  }

  @JvmStatic
  fun parseManifest(raw: String): UpdateManifest {
    // Parse errors are rethrown as IllegalArgumentException, so callers handle the same type as
    // the require failures below.
    val obj = try {
      JSONObject(raw.trim())
    } catch (e: Exception) {
      throw IllegalArgumentException("not JSON")
    }
    // The default of -1 together with the check for values above 0 rejects a versionCode that is
    // missing, zero or negative.
    val versionCode = obj.optInt("versionCode", -1)
    require(versionCode > 0) { "versionCode missing" }
    val versionName = obj.optString("versionName", "").trim()
    require(versionName.isNotEmpty()) { "versionName missing" }
    val apkUrl = obj.optString("apkUrl", "").trim()
    // Loopback http URLs are accepted alongside https.
    require(
      (apkUrl.startsWith("https://") && apkUrl.length > 9) ||
        apkUrl.startsWith("http://127.0.0.1:") ||
        apkUrl.startsWith("http://localhost:")
    ) { "apkUrl must be an absolute https URL" }
    val sha256 = obj.optString("sha256", "").trim().lowercase()
    require(HEX64.matches(sha256)) { "sha256 missing or malformed" }
    // An absent, null or non-positive minSupported becomes null, which disables the forced prompt
    // in shouldPrompt.
    val minSupported = if (obj.has("minSupported") && !obj.isNull("minSupported")) {
      obj.optInt("minSupported", 0).takeIf { it > 0 }
    } else {
      null
    }
    val array = obj.optJSONArray("notes") ?: JSONArray()
    val notes = (0 until array.length()).mapNotNull { i ->
      array.optString(i, "").trim().takeIf { it.isNotEmpty() }
    }
    val releasedAt = obj.optString("releasedAt", "")
    return UpdateManifest(versionCode, versionName, apkUrl, sha256, releasedAt, minSupported, notes)
  }

  fun shaMatches(f: File, expected: String): Boolean {
    if (!f.isFile) return false
    val actual = FileInputStream(f).use { input ->
      val digest = MessageDigest.getInstance("SHA-256")
      // Reading in 64 KiB chunks keeps the whole file out of memory.
      val buffer = ByteArray(65536)
      while (true) {
        val read = input.read(buffer)
        if (read < 0) break
        digest.update(buffer, 0, read)
      }
      // Each of the 32 digest bytes is formatted as two lowercase hex digits, giving 64
      // characters.
      digest.digest().joinToString("") { "%02x".format(it) }
    }
    return actual.equals(expected.trim(), ignoreCase = true)
  }

  fun shouldPrompt(
    m: UpdateManifest,
    installedVersionCode: Int,
    dismissedVersionCode: Int,
    snoozeUntil: Long,
    now: Long
  ): Boolean {
    if (!isNewer(m, installedVersionCode)) return false
    val minSupported = m.minSupported
    // An install below minSupported is prompted regardless of any dismissal or snooze.
    if (minSupported != null && installedVersionCode < minSupported) return true
    // A prompt is suppressed only while the dismissed version equals this manifest's version and
    // now < snoozeUntil; for example, a dismissal of 42 silences a manifest of 42 but not one of
    // 43.
    return !(dismissedVersionCode == m.versionCode && now < snoozeUntil)
  }
}
