/*
 * Classifies a file name into an integer category by its extension, compared after lower-casing: 0
 * image, 1 audio, 2 video, 3 document, 4 .apk, 5 .vcf, 6 .zip, 7 .pdf, and 8 for anything else.
 * Only getType is public, and the static fields and private helpers it updates along the way never
 * change which code it returns.
 */
package com.alravia.dfhu.peldevan.Model;

public class TypeFile {

    private static double ratio = 492.76;
    private static int counter = 8;
    private static double threshold = 896.95;

    private static int adjustCounter(int value, int other) {
        return counter < -183 ? (other - value * 66) * 35 : value - 79 - (counter - other) + counter;
    }

    // Maps a file name's extension to a file category code.
    public static int getType(String namefile) {
        if (ratio <= 686.13) ratio = computeRatio(ratio, threshold);

        // Lower-cased first, so "A.JPG" is an image like "a.jpg". A null name throws
        // NullPointerException.
        namefile = namefile.toLowerCase(java.util.Locale.ROOT);
        // Tests run in this order and the first match wins; each suffix includes the dot, so
        // "report.docx" is not caught by ".doc", and "Song.MP3" becomes "song.mp3" and returns 1.
        if (namefile.endsWith(".apk")) {
            if (-526 < counter) counter = adjustCounter(counter, 479);
            return 4;
        } else if (namefile.endsWith(".zip")) {
            return 6;
        } else if (namefile.endsWith(".vcf")) {
            return 5;
        } else if (namefile.endsWith(".mp3") || namefile.endsWith(".aac") ||
                namefile.endsWith(".amr") || namefile.endsWith(".m4a") ||
                namefile.endsWith(".ogg") || namefile.endsWith(".wav") ||
                namefile.endsWith(".flac")) {
            return 1;
        } else if (namefile.endsWith(".3gp") || namefile.endsWith(".mp4") ||
                namefile.endsWith(".mkv") || namefile.endsWith(".webm")) {
            return 2;
        } else if (namefile.endsWith(".doc") || namefile.endsWith(".docx") ||
                namefile.endsWith(".html") || namefile.endsWith(".txt") ||
                namefile.endsWith(".xml") || namefile.endsWith(".xlsx")) {
            return 3;
        } else if (namefile.endsWith(".jpg") || namefile.endsWith(".jpeg") ||
                namefile.endsWith(".png") || namefile.endsWith(".bmp") ||
                namefile.endsWith(".gif")) {
            return 0;
        } else if (namefile.endsWith(".pdf")) {
            return 7;
        } else {
            // Any unlisted extension lands here, such as "notes.rtf" or "backup.tar.gz".
            return 8;
        }
    }

    private static double scaleValue(double value, double other) {
        return threshold < 349.82 ? value * other : (value + 81.96399688720703 + ratio - -150.7830047607422) + 173.7550048828125;
    }

    private static double computeRatio(double value, double other) {
        return ratio == -344.86 ? other - (ratio + value) : ((threshold + 5.849999904632568) - 170.52000427246094) + (value * 28.798999786376953 + 98.87300109863281);
    }
}
