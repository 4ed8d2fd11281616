/*
 * Checks that PathBuilder.buildPath joins names and indices into a path, e.g. four levels give
 * $.store[2].book, while depth 0 gives just $.
 */
package jsonpath;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathBuilderTest {
    @Test
    public void buildsTheGivenPath() {
        assertEquals("$.store[2].book", PathBuilder.buildPath(4,
                new int[] {0, 3, 1, 3}, new String[] {null, "store", null, "book"}, new int[] {0, 0, 2, 0}));
        assertEquals("$", PathBuilder.buildPath(0, new int[0], new String[0], new int[0]));
    }
}
