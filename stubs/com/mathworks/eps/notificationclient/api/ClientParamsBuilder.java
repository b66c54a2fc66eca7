// Stand-in for the notification service client: the client's parameters. The sign-in ones
// (application, authNz URL, token) are taken and not used.
package com.mathworks.eps.notificationclient.api;

public class ClientParamsBuilder {
    String notificationServiceUrl = System.getProperty("notification.service.url");

    public ClientParamsBuilder withApplication(String application) {
        return this;
    }

    public ClientParamsBuilder withAuthNzUrl(String authNzUrl) {
        return this;
    }

    public ClientParamsBuilder withNotificationServiceUrl(String notificationServiceUrl) {
        this.notificationServiceUrl = notificationServiceUrl;
        return this;
    }

    public ClientParamsBuilder withMwaToken(String mwaToken) {
        return this;
    }
}
