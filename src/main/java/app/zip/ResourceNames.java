/*
 * Returns constant names only; nothing is read from the archive here.
 */
package app.zip;

/**
 * Names of the entries an archive must hold to be scanned.
 */
public class ResourceNames {

    /**
     * The manifest every APK holds.
     */
    public static String getEntryName() {
        return "AndroidManifest.xml";
    }
}
