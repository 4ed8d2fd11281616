/*
 * Routes typed events to listeners registered per event class, with each listener run on the
 * Executor it was registered with. Until drainPending has run once, post only adds to a FIFO
 * queue. drainPending detaches that queue under the lock and replays it through post, and from
 * then on post dispatches at once. Lookup uses the event's exact type, so a listener registered
 * for a supertype is not reached by events of a subtype.
 */
package app.events;

import androidx.annotation.GuardedBy;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.pubsub.Event;
import app.pubsub.EventDispatcher;
import app.pubsub.EventListener;
import app.pubsub.Subscriber;

class EventBus implements Subscriber, EventDispatcher {
    @GuardedBy("this")
    private final Map<Class<?>, ConcurrentHashMap<EventListener<Object>, Executor>> subscribers = new HashMap();
    private final Executor executor;
    @GuardedBy("this")
    private Queue<Event<?>> pendingEvents = new ArrayDeque();

    EventBus(Executor executor) {
        this.executor = executor;
    }

    /**
     * Returns the live entry set of the inner ConcurrentHashMap. post iterates it after the lock
     * is released, which the map's weakly consistent iterator permits without
     * ConcurrentModificationException.
     */
    private synchronized Set<Map.Entry<EventListener<Object>, Executor>> subscribersOf(Event<?> event) {
        Map<EventListener<Object>, Executor> executorMap = this.subscribers.get(event.getType());
        return executorMap == null ? Collections.emptySet() : executorMap.entrySet();
    }

    private static void notifySubscriber(Map.Entry<EventListener<Object>, Executor> entry, Event<?> event) {
        entry.getKey().handle(event);
    }

    @Override
    public synchronized <T> void register(Class<T> cls, Executor executor, EventListener<? super T> eventListener) {
        NullChecks.checkNotNull(cls);
        NullChecks.checkNotNull(eventListener);
        NullChecks.checkNotNull(executor);
        if (!this.subscribers.containsKey(cls)) {
            this.subscribers.put(cls, new ConcurrentHashMap());
        }
        this.subscribers.get(cls).put((EventListener) eventListener, executor);
    }

    void drainPending() {
        Queue<Event<?>> queue;
        synchronized (this) {
            // The queue is swapped out and pendingEvents is set to null inside the lock, so later
            // posts skip the queue; a second call finds null and does nothing.
            queue = this.pendingEvents;
            if (queue != null) {
                this.pendingEvents = null;
            } else {
                queue = null;
            }
        }
        if (queue != null) {
            // Replay happens outside the lock, so executor calls are not made while this monitor
            // is held, and queued events go out in the order they were posted.
            for (Event<?> event : queue) {
                post(event);
            }
        }
    }

    public void post(Event<?> event) {
        NullChecks.checkNotNull(event);
        // Events are queued until drainPending() has run.
        synchronized (this) {
            Queue<Event<?>> queue = this.pendingEvents;
            if (queue != null) {
                queue.add(event);
                return;
            }
        }
        // Each listener gets its own task on its own executor, so one event with three listeners
        // submits three tasks, and their relative order depends on those executors.
        for (Map.Entry entry : subscribersOf(event)) {
            ((Executor) entry.getValue()).execute(() -> {
                notifySubscriber(entry, event);
            });
        }
    }
}
