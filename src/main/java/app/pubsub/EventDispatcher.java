/*
 * The wildcard lets one dispatcher take events of any payload type.
 */
package app.pubsub;

/**
 * Delivers events to the listeners of their type.
 */
public interface EventDispatcher {
    void post(Event<?> event);
}
