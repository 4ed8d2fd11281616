/*
 * Declares the callback through which the home-screen feature list reports the chosen scan
 * category.
 */
package com.alravia.dfhu.peldevan.adapter;

import app.alarm.ItemLookup;

/**
 * The list of features on the home screen.
 */
public class FunctionAdapter {
    /**
     * Hears which feature of the list was chosen.
     */
    public interface FunctionSelectListener {
        void itemSelected(ItemLookup.ScanCategory category);
    }
}
