// Stand-in for the notification service client: its checked exception.
package com.mathworks.eps.notificationclient.api.exception;

public class NotificationClientException extends Exception {
    public NotificationClientException(Throwable cause) {
        super(cause);
    }
}
