/*
 * Checks that Event.of wraps a payload with HIGHEST priority and no code, and that Encodings made
 * from one name are equal while different names are not.
 */
package transport.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.google.android.datatransport.Priority;

public class EventTest {
    @Test
    public void eventCarriesPayloadPriorityAndCodeAndEncodingComparesByName() {
        Event<String> event = Event.of("payload");
        assertEquals("payload", event.getPayload());
        assertEquals(Priority.HIGHEST, event.getPriority());
        assertNull(event.getCode());

        assertEquals(Encoding.create("json"), Encoding.create("json"));
        assertNotEquals(Encoding.create("json"), Encoding.create("proto"));
    }
}
