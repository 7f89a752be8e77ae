package alerts

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.allalia.weather.update.TopicSubscribeWorker
import com.allalia.weather.update.Updates

/** The push subscription of this device. */
object AlertTopicSubscriber {
    /**
     * Subscribes to the "updates" topic ([TopicSubscribeWorker]) unless this build already did;
     * [force] (a new push token) subscribes again. The alert topics follow from [com.allalia.weather.bg.AlertTopics].
     */
    @JvmStatic
    fun ensureSubscribed(ctx: Context, force: Boolean) {
        val app = ctx.applicationContext
        val done = app.getSharedPreferences("cwx_push", Context.MODE_PRIVATE).getInt("sub_code", 0)
        if (!force && done == Updates.installedCode) return
        val req = OneTimeWorkRequestBuilder<TopicSubscribeWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork(
            "cwx-topic-subscribe", if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP, req,
        )
    }
}
