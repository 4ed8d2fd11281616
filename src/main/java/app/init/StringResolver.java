/*
 * Returns the system property for key, or fallback when that property is not set.
 */
package app.init;

/**
 * Looks a string up among the system properties.
 */
final class StringResolver {
    static String resolve(String key, String fallback) {
        return System.getProperty(key, fallback);
    }
}
