package com.allalia.weather.update

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import okhttp3.Request

// Downloads url into a .part sibling of dest and then renames it into place,
  // so dest is never half-written. Progress is reported on Dispatchers.Main.
  @Throws(IOException::class, CancellationException::class)
  internal suspend fun download(
    dest: File,
    url: String,
    onProgress: (done: Long, total: Long) -> Unit
  ) {
    val part = File("${dest.path}.part")
    val request = Request.Builder()
      .url(url)
      .header("User-Agent", "CWXWeather/4.4.9 (Android; updater)")
      .header("Cache-Control", "no-cache")
      .build()
    val call = client.newCall(request)
    // Cancelling the job cancels the call, which unblocks a pending read
    val keepAlive = coroutineContext[Job]?.invokeOnCompletion { call.cancel() }
    try {
      call.execute().use { response ->
        if (!response.isSuccessful) {
          throw IOException("The server said ${response.code}. Try again in a minute.")
        }
        val source = response.body ?: throw IOException("Empty download")
        val total = source.contentLength()
        var done = 0L
        var last = -1
        source.byteStream().use { input ->
          FileOutputStream(part).use { output ->
            val buffer = ByteArray(1 shl 16)
            while (coroutineContext.isActive) {
              val n = input.read(buffer)
              if (n < 0) break
              output.write(buffer, 0, n)
              done += n
              val pct = if (total > 0) (done * 100 / total).toInt() else (done / 100_000).toInt()
              if (pct != last) {
                last = pct
                withContext(Dispatchers.Main) { onProgress(done, total) }
              }
            }
          }
          if (!coroutineContext.isActive) throw CancellationException()
          if (total > 0 && done != total) throw IOException("The download was cut off. Try again.")
        }
      } // use: the response is always closed
    } finally {
      // Unregister the cancel handler once the call is done
      keepAlive?.dispose()
    }
    if (dest.exists()) dest.delete()
    if (!part.renameTo(dest)) throw IOException("Couldn't save the download")
  }
