/*
 * Immutable pairing of a deadline and the runnable to run when it passes. The static accessors let
 * other classes reach the target and fire it.
 */
package appset.client;

/**
 * A connection with a deadline in wall-clock milliseconds (-1 for none). TimeoutRunnable checks
 * the deadline and, once it is past, signals the timeout to the target.
 */
final class TimedConnection {
    private final long deadline;
    private final Runnable target;

    TimedConnection(long deadline, Runnable target) {
        this.deadline = deadline;
        this.target = target;
    }

    long getDeadline() {
        return deadline;
    }

    static Runnable getTarget(TimedConnection connection) {
        return connection.target;
    }

    static void onTimeout(Runnable target) {
        // Runs the target directly on the caller's thread.
        target.run();
    }
}
