/*
 * A message object holding the scan category that was chosen.
 */
package event;

import app.alarm.ItemLookup;

/**
 * Asks MainActivity to run a feature.
 */
public class ResultEvent {
    /**
     * Final and set once by the constructor.
     */
    public final ItemLookup.ScanCategory category;

    public ResultEvent(ItemLookup.ScanCategory category) {
        this.category = category;
    }
}
