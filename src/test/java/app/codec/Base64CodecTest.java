package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Base64;

public class Base64CodecTest {
    @Test
    public void roundTripsBytes() {
        byte[] data = "hello, world!?".getBytes();
        for (int n = 2; n <= 4; n++) {
            byte[] bytes = Arrays.copyOf(data, data.length - n + 2);
            String encoded = Base64Codec.encodeString(bytes, false);
            assertEquals(Base64.getEncoder().encodeToString(bytes), encoded);
            assertArrayEquals(bytes, Base64Codec.decode(encoded));
        }
    }
}
