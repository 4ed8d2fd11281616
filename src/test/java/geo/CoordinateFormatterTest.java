/*
 * Checks that CoordinateFormatter.format writes a rate below 1024 as whole B/s and larger ones as
 * KB/s, MB/s or GB/s with two decimals, e.g. 1536 / 1024 = 1.50 KB/s.
 */
package geo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoordinateFormatterTest {
    @Test
    public void stepsUnitsBy1024() {
        assertEquals("0 B/s", CoordinateFormatter.format(0, false));
        assertEquals("1023 B/s", CoordinateFormatter.format(1023, false));
        assertEquals("1.50 KB/s", CoordinateFormatter.format(1536, false));
        assertEquals("5.00 MB/s", CoordinateFormatter.format(5 * 1024 * 1024, false));
        assertEquals("2.00 GB/s", CoordinateFormatter.format(2.0 * 1024 * 1024 * 1024, false));
    }
}
