/*
 * It has only a private constructor, so no instance of it is ever made.
 */
package appset.client;

/**
 * Marks the package-private constructors that only other classes of this package call.
 */
final class AccessMarker {
    private AccessMarker() {
    }
}
