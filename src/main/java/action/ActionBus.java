/*
 * Keeps one lazily created bus with a list of observers. post queues the action on the main
 * looper, and when that task runs it passes the action to each observer registered at that moment,
 * in registration order. register ignores an observer that is already in the list, so each
 * observer hears an action once.
 */
package action;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each posted action to every registered observer, on the main thread.
 */
public class ActionBus {
    private static ActionBus instance;
    private final List<ActionObserver> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized ActionBus getInstance() {
        if (instance == null) {
            instance = new ActionBus();
        }
        return instance;
    }

    public void register(ActionObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(ActionObserver observer) {
        observers.remove(observer);
    }

    public void post(Object action) {
        handler.post(() -> {
            // Looping over a copy lets an observer register or unregister from inside notifyAction
            // without breaking this loop.
            for (ActionObserver observer : new ArrayList<>(observers)) {
                observer.notifyAction(action);
            }
        });
    }
}
