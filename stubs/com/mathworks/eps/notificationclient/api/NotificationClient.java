// Stand-in for the notification service client. The service's store is a properties file, one
// "topic=short content" a line, read as UTF-8 from the notification service URL.
package com.mathworks.eps.notificationclient.api;

import com.mathworks.eps.notificationclient.api.results.GetLastMessageResult;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class NotificationClient {
    private final URL store;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    NotificationClient(URL store) {
        this.store = store;
    }

    // One result per topic, in order; a topic that the store does not hold gets a failed result.
    public Future<List<GetLastMessageResult>> getLastMessages(List<String> topics) {
        return worker.submit(() -> {
            Properties messages = new Properties();
            try (Reader reader = new InputStreamReader(store.openStream(), StandardCharsets.UTF_8)) {
                messages.load(reader);
            }
            List<GetLastMessageResult> results = new ArrayList<>();
            for (String topic : topics) {
                String shortContent = messages.getProperty(topic);
                results.add(new GetLastMessageResult(shortContent == null ? null : new Notification(topic, shortContent)));
            }
            return results;
        });
    }

    public void close() {
        worker.shutdown();
    }
}
