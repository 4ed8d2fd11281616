package app.tasks;

/**
 * An app shown in a lock-list tab. FeedAllBackActivity keeps (empty) lists of them; the tabs
 * themselves show CommLockInfo rows.
 */
public class AppItem {
}
