/*
 * Application start-up: installs crash reporting, initialises Http with the cache and files
 * directories, hands the application to Widgets and creates the notification channels. It then
 * schedules a periodic UpdateWorker check, subscribes to alert topics and queues pending crash
 * reports. The crash reporter install and every step after the first channel batch each sit in
 * their own try block that passes failures to n_2.d.
 */
package com.allalia.weather;

import E2.H_2;
import E2.I_2;
import E2.N_2;
import E2.d_2;

import F2.v_2;

import O2.e_2;

import alerts.AlertTopicSubscriber;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;

import com.allalia.weather.crash.CrashReporter;
import com.allalia.weather.data.Http;
import com.allalia.weather.update.UpdateWorker;
import com.allalia.weather.widget.Widgets;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import n4.n_2;

import o4.l_2;

public final class CwxApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            CrashReporter.install(this);
        } catch (Throwable e) {
            // A failed install is reported through n_2.d, and start-up continues without it.
            n_2.d(e);
        }
        Http.init(getCacheDir(), getFilesDir());
        Widgets.INSTANCE.setApp(this);
        NotificationManager notificationMgr = getSystemService(NotificationManager.class);
        NotificationChannel[] channelArray = new NotificationChannel[5];
        // Importance values are the NotificationManager constants: 2 low, 3 default, 4 high. Only
        // this ongoing channel is low.
        NotificationChannel ongoingChannel = new NotificationChannel("cwx_ongoing", "Current weather", 2);
        channelArray[0] = ongoingChannel;
        ongoingChannel.setDescription("Ongoing notification with the temperature and current conditions");
        ongoingChannel.setShowBadge(false);
        (channelArray[1] = new NotificationChannel("cwx_alerts", "Weather alerts", 4))
                .setDescription("National Weather Service watches, warnings and advisories for your location");
        (channelArray[2] = new NotificationChannel("cwx_precip", "Rain & snow starting", 4))
                .setDescription("Heads-up when rain or snow is forecast to start soon at your location");
        (channelArray[3] = new NotificationChannel("cwx_lightning", "Lightning nearby", 4))
                .setDescription("Lightning detected within your alert distance");
        (channelArray[4] = new NotificationChannel("my_alerts", "My alerts", 4))
                .setDescription("Your own rules, like wind over 25 mph or a freeze tonight");
        notificationMgr.createNotificationChannels(o4.m_2.H(channelArray));

        try {
            NotificationManager updatesMgr = getSystemService(NotificationManager.class);
            // The update channel, at default importance, is created on its own so a failure here
            // leaves the other channels in place.
            NotificationChannel updateChannel = new NotificationChannel("cwx_updates", "App updates", 3);
            updateChannel.setDescription("When a new version of CWX is available");
            updatesMgr.createNotificationChannel(updateChannel);
        } catch (Throwable e) {
            n_2.d(e);
        }

        try {
            TimeUnit hours = TimeUnit.HOURS;
            TimeUnit minutes = TimeUnit.MINUTES;
            N_2 requestBuilder = new H_2(UpdateWorker.class, 2L, hours, 30L);
            LinkedHashSet emptyTriggers = new LinkedHashSet<>();
            e_2 networkSpec = new e_2(null);
            Set triggerSet = l_2.B0(emptyTriggers);
            I_2 updateRequest = (I_2) ((H_2) ((H_2) requestBuilder.e(new d_2(networkSpec, 2, false, false, false, false, -1L, -1L, triggerSet))).f(15L, minutes))
                    .a();
            // Every start uses the same work name, cwx-update-check, for this request.
            v_2 workManager = v_2.L(getApplicationContext());
            SharedPreferences schedulePrefs = getApplicationContext().getSharedPreferences("cwx_update_sched", 0);
            // the policy differs when the stored period is not the current 2-hour one
            workManager.K("cwx-update-check", schedulePrefs.getInt("period_h", 24) == 2 ? 2 : 3, updateRequest);
            // Example: on a first run getInt returns the default 24, so 3 is passed. Once 2 is
            // stored here, later starts pass 2.
            schedulePrefs.edit().putInt("period_h", 2).apply();
        } catch (Throwable e) {
            n_2.d(e);
        }
        // Like the other optional steps, a failure here does not stop startup.
        try {
            AlertTopicSubscriber.ensureSubscribed(this, false);
        } catch (Throwable e) {
            n_2.d(e);
        }
        try {
            // 4000L is passed to sendPendingSoon as the wait before pending reports are sent.
            CrashReporter.sendPendingSoon(this, 4000L);
        } catch (Throwable e) {
            n_2.d(e);
        }
    }
}
