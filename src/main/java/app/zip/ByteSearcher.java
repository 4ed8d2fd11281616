/*
 * Plain byte-pattern search that tries every start position and compares the pattern byte by byte.
 * The worst case is therefore about data length times pattern length comparisons.
 */
package app.zip;

/**
 * Finds a byte pattern in a byte array.
 */
public class ByteSearcher {
    private final byte[] pattern;

    public ByteSearcher(byte[] pattern) {
        this.pattern = pattern;
    }

    /**
     * The first index of the pattern in data, or -1 if it does not occur.
     */
    public int indexOf(byte[] data) {
        outer:
        for (int i = 0; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    // A mismatch moves on to the next start position; for example, the pattern
                    // {1,2} in {1,1,2} fails at 0 and matches at 1.
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
