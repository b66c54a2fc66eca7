/*
 * Fetches the latest published notification for each third-party id and returns each id's short
 * content. getUpdatedValues builds a notification client from the optional configuration strings,
 * delegates to getNotificationMessage, and closes the client once that call returns or throws.
 * Each id is turned into a topic name, and a topic-to-id map translates each returned notification
 * back to its id. Results that failed or carry no notification are skipped, so ids can be absent
 * from the returned map.
 */
package com.mathworks.dynamic_resource.instructionset;

import com.mathworks.eps.notificationclient.api.ClientFactory;
import com.mathworks.eps.notificationclient.api.ClientParamsBuilder;
import com.mathworks.eps.notificationclient.api.Notification;
import com.mathworks.eps.notificationclient.api.NotificationClient;
import com.mathworks.eps.notificationclient.api.exception.NotificationClientException;
import com.mathworks.eps.notificationclient.api.results.GetLastMessageResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class InstructionSetDynamicResourceImpl implements InstructionSetDynamicResource
{
    /**
     * Id "abc" yields topic "/mw/ssi/supportpackages/abc", or ".../abc/test" in test mode.
     */
    private static final String TOPIC_PREFIX = "/mw/ssi/supportpackages/";
 
    private static final String MW_SSI_TEST_ENV = "MW_SSI_NOTIFICATION_TEST";
    /**
     * An empty string means the matching client builder setting is left at its default.
     */
    private String authNzUrl = "";
    private String notificationUrl ="";
    private String token = "";
    public InstructionSetDynamicResourceImpl(){
        
    }
    /**
     * Arguments must be non-null, because getNotificationClient calls isEmpty on each; empty
     * strings keep builder defaults.
     */
    public InstructionSetDynamicResourceImpl(String authNzUrl, String notificationUrl, String token){
        this.authNzUrl = authNzUrl;
        this.notificationUrl = notificationUrl;
        this.token = token;
    }
    @Override
    public Map<String, String> getUpdatedValues(List<String> thirdPartyIds) throws Exception 
    {
        NotificationClient client = null;
        Map<String,String> result;
        try 
        {
            // Created inside the try so the finally closes it even when fetching fails; if
            // creation throws, client stays null and nothing is closed.
            client = getNotificationClient();
            result = getNotificationMessage(thirdPartyIds,client);
        }  finally {
            if(client != null)
            {
                client.close();
            }
        }
        return result;
    }
    

    private NotificationClient getNotificationClient() throws NotificationClientException {
        // The application name is always set; the other three settings are applied only when
        // non-empty.
        ClientParamsBuilder parambuilder = new ClientParamsBuilder().withApplication("ssi");
        if (!this.authNzUrl.isEmpty()) {
            parambuilder.withAuthNzUrl(this.authNzUrl);
        }
        if (!this.notificationUrl.isEmpty()) {
            parambuilder.withNotificationServiceUrl(this.notificationUrl);
        }
        if (!this.token.isEmpty()) {
            parambuilder.withMwaToken(this.token);
        }
        return ClientFactory.createClient(parambuilder);
    }
    public Map<String,String> getNotificationMessage(List<String> thirdPartyIds, NotificationClient client ) throws Exception{
        Map<String, String> result = new HashMap<>();
        Map<String,String> topicToThirdPartyMap = getTopicToThirdPartyMap(thirdPartyIds);
        // All topics go out in one request; duplicate ids collapse to one topic because they are
        // map keys.
        Future<List<GetLastMessageResult>> lastMessagesRequestResult = client.getLastMessages(new ArrayList<>(topicToThirdPartyMap.keySet()));
        // Waits at most 10 seconds; a timeout or failure propagates to the caller, whose finally
        // closes the client.
        List<GetLastMessageResult> messages = lastMessagesRequestResult.get(10, TimeUnit.SECONDS);
        for (GetLastMessageResult message : messages )
        {
            if(message.isSuccess())
            {
                Notification notification = message.getNotification();
                if(notification != null)
                {
                    // The publisher topic is looked up to recover the id, so the result is keyed
                    // by id rather than topic.
                    result.put(topicToThirdPartyMap.get(notification.getPublisherTopic()), notification.getShortContent() );
                }
            }
        }
        return result;
    }
    // Maps each notification topic to its third-party id; test topics are used when the test environment variable is set.
    private  Map<String,String> getTopicToThirdPartyMap(List<String> thirdPartyIds){
        // Only the variable's presence matters; any value, even empty, switches to test topics.
        boolean isTest = System.getenv(MW_SSI_TEST_ENV)!= null;
        Map<String,String> result = new HashMap<>();
        for(String id : thirdPartyIds)
        {
            result.put(TOPIC_PREFIX + id + (isTest?"/test":""), id);
        }
        return result;
    }
    
}
