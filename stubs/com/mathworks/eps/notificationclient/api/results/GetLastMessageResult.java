// Stand-in for the notification service client: one topic's lookup; failed when it has no
// notification.
package com.mathworks.eps.notificationclient.api.results;

import com.mathworks.eps.notificationclient.api.Notification;

public class GetLastMessageResult {
    private final Notification notification;

    public GetLastMessageResult(Notification notification) {
        this.notification = notification;
    }

    public boolean isSuccess() {
        return notification != null;
    }

    public Notification getNotification() {
        return notification;
    }
}
