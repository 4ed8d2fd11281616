/*
 * Gives feature fragments one shared way to start a scan category through their host activity and
 * to reach the fragment manager they belong to.
 */
package com.alravia.dfhu.peldevan.function;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.alarm.ItemLookup;
import app.base.CleanerActivity;

/**
 * Base of the feature fragments shown in a CleanerActivity.
 */
public class BaseFragment extends Fragment {
    /**
     * Runs the feature through the host screen's permission steps (CleanerActivity.handleAction).
     */
    public void openScreenFunction(ItemLookup.ScanCategory category) {
        // Does nothing when the fragment is detached (getActivity is null) or hosted by another
        // activity type.
        if (getActivity() instanceof CleanerActivity) {
            ((CleanerActivity) getActivity()).handleAction(category);
        }
    }

    /**
     * The manager this fragment is in. androidx.fragment 1.1.0 (the version in the build) has no
     * getParentFragmentManager yet; from 1.2.0 on it is the library's own, and this one goes.
     */
    public FragmentManager getParentFragmentManager() {
        // Throws IllegalStateException when the fragment is not attached to a manager.
        return requireFragmentManager();
    }
}
