/*
 * The bounded wildcard lets a listener take events of T or of any subtype of T.
 */
package app.pubsub;

/**
 * Handles the events of one type.
 */
public interface EventListener<T> {
    void handle(Event<? extends T> event);
}
