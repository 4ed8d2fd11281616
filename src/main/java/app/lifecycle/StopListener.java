/*
 * Defines a one-method callback, onStop, taking no arguments.
 */
package app.lifecycle;

public interface StopListener {
    void onStop();
}
