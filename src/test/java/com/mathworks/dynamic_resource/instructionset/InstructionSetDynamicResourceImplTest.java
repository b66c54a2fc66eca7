/*
 * Checks the resource against a temporary properties file whose file URI is passed as the
 * notification service URL.
 */
package com.mathworks.dynamic_resource.instructionset;

import com.mathworks.eps.notificationclient.api.exception.NotificationClientException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class InstructionSetDynamicResourceImplTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String store() throws Exception {
        File file = folder.newFile();
        // Keys carry the /mw/ssi/supportpackages/ prefix while the tests ask for bare ids, so the
        // resource is expected to add that prefix.
        Files.write(file.toPath(), "/mw/ssi/supportpackages/a=A\n/mw/ssi/supportpackages/b=B\n".getBytes());
        return file.toURI().toString();
    }

    @Test
    public void mapsEachIdWithAMessageToItsShortContent() throws Exception {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "A");
        expected.put("b", "B");
        // Id c has no topic in the store and is dropped, and the repeated a gives a single entry.
        assertEquals(expected, new InstructionSetDynamicResourceImpl("", store(), "").getUpdatedValues(Arrays.asList("a", "b", "c", "a")));
    }

    @Test
    public void noArgumentConstructorReadsTheStoreNamedBySystemProperty() throws Exception {
        // The stub ClientParamsBuilder reads this property when it is built, so the no-argument
        // constructor still finds the store.
        System.setProperty("notification.service.url", store());
        try {
            assertEquals(Collections.singletonMap("b", "B"), new InstructionSetDynamicResourceImpl().getUpdatedValues(Arrays.asList("b")));
        } finally {
            // Cleared in finally so this URL cannot leak into later tests.
            System.clearProperty("notification.service.url");
        }
    }

    @Test
    public void throwsOnAMalformedUrlOrAnUnreadableStore() {
        // "no url" fails URL parsing, which ClientFactory wraps in NotificationClientException.
        assertThrows(NotificationClientException.class, () -> new InstructionSetDynamicResourceImpl("", "no url", "").getUpdatedValues(Arrays.asList("a")));
        String missing = new File(folder.getRoot(), "missing").toURI().toString();
        // A well-formed URL to an absent file fails only when the worker opens it, so the error
        // comes back through the Future.
        assertThrows(ExecutionException.class, () -> new InstructionSetDynamicResourceImpl("", missing, "").getUpdatedValues(Arrays.asList("a")));
    }
}
