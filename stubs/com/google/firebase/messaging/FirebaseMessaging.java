// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, not served
// by any reachable registry). Topic subscriptions are kept in memory for the process; each call
// completes its Task at once.
//
// Host/test hooks (not in the real API):
// - hostTopics(): the topics this device is subscribed to now, in subscription order (a copy).
// - hostReset(): forgets every subscription and clears hostFailure.
// - hostFailure: when set, subscribe/unsubscribe calls fail with it and change nothing.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    public static volatile Exception hostFailure;

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> TOPICS = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        return change(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return change(topic, false);
    }

    public static Set<String> hostTopics() {
        synchronized (TOPICS) {
            return new LinkedHashSet<>(TOPICS);
        }
    }

    public static void hostReset() {
        synchronized (TOPICS) {
            TOPICS.clear();
        }
        hostFailure = null;
    }

    private static Task<Void> change(String topic, boolean subscribe) {
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        Exception failure = hostFailure;
        if (failure != null) {
            task.setException(failure);
            return task.getTask();
        }
        synchronized (TOPICS) {
            if (subscribe) TOPICS.add(topic); else TOPICS.remove(topic);
        }
        task.setResult(null);
        return task.getTask();
    }
}
