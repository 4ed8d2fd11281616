package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ScanResultTest {
    @Test
    public void builderLeavesStatusUnsetAndSizeZeroByDefault() {
        ScanResult result = ScanResult.builder().setMessage("m").build();
        assertNull(result.status());
        assertEquals("m", result.message());
        assertEquals(0L, result.size());
        assertEquals(result, ScanResult.builder().setMessage("m").build());
    }
}
