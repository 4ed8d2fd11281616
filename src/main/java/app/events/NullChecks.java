/*
 * Returns a non-null argument unchanged and throws NullPointerException for null.
 */
package app.events;

final class NullChecks {
    static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
