/*
 * Receives FCM data messages and dispatches on the "type" key: alert pushes initialize Http and
 * then run Feeds.handle, while update pushes build an UpdatePushHandler whose manifest fetch,
 * download and notification steps call into Updates. Both branches block the service callback with
 * runBlocking, and runCatching catches any exception, logging it for alert pushes. A new token
 * forces alert topic resubscription and clears the stored subscription markers. A separate worker
 * subscribes to the "updates" topic, records a timestamp on success and retries a bounded number
 * of times.
 */
package com.allalia.weather.update

import alerts.AlertTopicSubscriber
import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.allalia.weather.bg.Feeds
import com.allalia.weather.data.Http
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * FCM entry point: routes `alert` pushes to [Feeds] and `update` pushes to [UpdatePushHandler].
 */
class CwxMessagingService : FirebaseMessagingService() {

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val data: Map<String, String> = remoteMessage.data
    // Handlers receive a HashMap copy of the payload rather than the message's own map.
    val forked: Map<String, String> = HashMap(data)
    if (forked["type"] == "alert") {
      runCatching {
        // Http.init runs on every alert push before Feeds.handle, and a failure in either is
        // caught by runCatching and logged.
        Http.init(applicationContext.cacheDir, applicationContext.filesDir)
        runBlocking {
          Feeds.handle(applicationContext, forked)
        }
      }.onFailure { Log.w("CwxMessagingService", "Alert push handling failed", it) }
      return
    }
    if (forked["type"] == "update") {
      runCatching {
        val app = applicationContext
        runBlocking {
          // A fresh store and handler are created per push, so no handler state carries over
          // between messages.
          val store = UpdateStore(app)
          val handler = UpdatePushHandler(
            store = store,
            manifestFetcher = { Updates.fetchManifest() },
            startDownload = { version -> Updates.enqueueDownloadFromPush(app, version) },
            notifyUser = { payload -> Updates.notifyUserWithPromptPayload(app, payload) }
          )
          handler.handle(forked)
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    // Resubscription is requested before the "subscribed" and "synced_at" keys are removed, and a
    // failure while clearing them is ignored.
    AlertTopicSubscriber.ensureSubscribed(applicationContext, force = true)
    runCatching {
      applicationContext
        .getSharedPreferences("cwx_alert_topics", Context.MODE_PRIVATE)
        .edit()
        .remove("subscribed")
        .remove("synced_at")
        .apply()
    }
  }
}

/**
 * Subscribes this device to the "updates" FCM topic, retrying a limited number of times.
 */
class TopicSubscribeWorker(ctx: Context, params: WorkerParameters) : CoroutineWorker(ctx, params) {

  override suspend fun doWork(): Result {
    // Skip silently when Play Services is unavailable.
    val playServicesReady = runCatching {
      GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS
    }.getOrDefault(false)
    // Returning success instead of retry keeps the work from being rescheduled on devices without
    // Play Services.
    if (!playServicesReady) return Result.success()
    // A failure or the 60 s timeout leads to a retry while runAttemptCount is below 8, so from the
    // ninth run onward it gives up with success.
    return runCatching {
      withTimeout(60_000L) {
        FirebaseMessaging.getInstance().subscribeToTopic("updates").await()
      }
    }.fold(
      onSuccess = {
        applicationContext.applicationContext
          .getSharedPreferences("cwx_push", Context.MODE_PRIVATE)
          .edit()
          .putLong("sub_at", System.currentTimeMillis())
          .putInt("sub_code", 58)
          .apply()
        Result.success()
      },
      onFailure = { if (runAttemptCount < 8) Result.retry() else Result.success() }
    )
  }
}
