// Stand-in for the notification service client: holds the parameters of a client.
package com.mathworks.eps.notificationclient.api;

public class ClientParamsBuilder {
    // Sign-in parameters of the service, which the stand-in takes and does not use.
    String application;
    String authNzUrl;
    String mwaToken;
    // Where the service keeps the last message of each topic; set by default with the system
    // property notification.service.url.
    String notificationServiceUrl = System.getProperty("notification.service.url");

    public ClientParamsBuilder withApplication(String application) {
        this.application = application;
        return this;
    }

    public ClientParamsBuilder withAuthNzUrl(String authNzUrl) {
        this.authNzUrl = authNzUrl;
        return this;
    }

    public ClientParamsBuilder withNotificationServiceUrl(String notificationServiceUrl) {
        this.notificationServiceUrl = notificationServiceUrl;
        return this;
    }

    public ClientParamsBuilder withMwaToken(String mwaToken) {
        this.mwaToken = mwaToken;
        return this;
    }
}
