/*
 * Stand-in for Firebase Cloud Messaging: push messaging needs Google's servers and a Firebase
 * project, neither of which exists here. It keeps the topics that the app subscribes to.
 */
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> subscribedTopics = new HashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Unlike Firebase, this returns no Task and records the topic at once.
     */
    public void subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        subscribedTopics.remove(topic);
    }
}
