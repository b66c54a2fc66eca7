// Stand-in for the notification service client: creates a client.
package com.mathworks.eps.notificationclient.api;

import com.mathworks.eps.notificationclient.api.exception.NotificationClientException;

import java.net.MalformedURLException;
import java.net.URL;

public class ClientFactory {
    public static NotificationClient createClient(ClientParamsBuilder params) throws NotificationClientException {
        try {
            return new NotificationClient(new URL(params.notificationServiceUrl));
        } catch (MalformedURLException e) {
            throw new NotificationClientException(e);
        }
    }
}
