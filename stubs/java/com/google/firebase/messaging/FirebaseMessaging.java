// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging): keeps
// the set of subscribed topics for the process; no push service is contacted.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

/**
 * Topic subscriptions; tasks complete on the main looper.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new HashSet<>();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        String name = topicName(topic);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            synchronized (topics) {
                topics.add(name);
            }
            return null;
        });
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        String name = topicName(topic);
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            synchronized (topics) {
                topics.remove(name);
            }
            return null;
        });
    }

    /**
     * Accepts "all" and "/topics/all" alike; a topic name is letters, digits and -_.~%.
     */
    private static String topicName(String topic) {
        String name = topic != null && topic.startsWith("/topics/") ? topic.substring("/topics/".length()) : topic;
        if (name == null || !name.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        return name;
    }
}
