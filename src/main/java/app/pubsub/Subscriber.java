package app.pubsub;

import java.util.concurrent.Executor;

/**
 * Registers listeners for the events of a type.
 */
public interface Subscriber {
    <T> void register(Class<T> type, Executor executor, EventListener<? super T> listener);
}
