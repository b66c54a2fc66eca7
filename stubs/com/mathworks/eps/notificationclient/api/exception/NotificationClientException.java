// Stand-in for the notification service client: its checked exception.
package com.mathworks.eps.notificationclient.api.exception;

public class NotificationClientException extends Exception {
    public NotificationClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
