/*
 * Has a single method, so a lambda or a method reference can implement it.
 */
package app.inject;

/**
 * Supplies a value.
 */
public interface Supplier<T> {
    T get();
}
