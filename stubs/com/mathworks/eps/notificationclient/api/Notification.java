// Stand-in for the notification service client: the last message of a topic.
package com.mathworks.eps.notificationclient.api;

public class Notification {
    private final String publisherTopic;
    private final String shortContent;

    Notification(String publisherTopic, String shortContent) {
        this.publisherTopic = publisherTopic;
        this.shortContent = shortContent;
    }

    public String getPublisherTopic() {
        return publisherTopic;
    }

    public String getShortContent() {
        return shortContent;
    }
}
