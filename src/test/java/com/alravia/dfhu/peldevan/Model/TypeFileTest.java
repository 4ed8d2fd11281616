/*
 * Checks that TypeFile.getType sorts a file name into a category number by its extension alone,
 * whatever the letter case, with unknown or missing extensions giving 8.
 */
package com.alravia.dfhu.peldevan.Model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypeFileTest {
    @Test
    public void sortsByExtensionWhateverItsCase() {
        String[][] cases = {
                {"IMG_1.JPG", "0"}, {"a.png", "0"}, {"song.MP3", "1"}, {"clip.mp4", "2"},
                {"notes.TXT", "3"}, {"app.apk", "4"}, {"card.vcf", "5"}, {"pack.Zip", "6"},
                {"book.pdf", "7"}, {"data.bin", "8"}, {"README", "8"}};
        for (String[] c : cases) {
            assertEquals(c[0], Integer.parseInt(c[1]), TypeFile.getType(c[0]));
        }
    }
}
