// Stand-in for the notification service client: the lookup of one topic's last message.
package com.mathworks.eps.notificationclient.api.results;

import com.mathworks.eps.notificationclient.api.Notification;

public class GetLastMessageResult {
    private final Notification notification;

    // A null notification makes a failed result.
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
