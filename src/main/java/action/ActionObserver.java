/*
 * Callback that ActionBus calls on the main thread for each posted action.
 */
package action;

/**
 * Hears the actions posted to ActionBus.
 */
public interface ActionObserver {
    void notifyAction(Object action);
}
