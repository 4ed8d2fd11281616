/*
 * Gives the lock screen fragments a fixed setup: onCreateView inflates the subclass layout without
 * attaching it, onViewCreated passes the view to init, and findViewById searches that root view.
 */
package com.alravia.dfhu.peldevan.lock.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Fragment of the lock screens: inflates getContentViewId() and hands the view to init.
 */
public abstract class BaseFragment extends Fragment {
    private View rootView;

    public abstract int getContentViewId();

    public abstract void init(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentViewId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * Valid only after onCreateView has run; before that rootView is null.
     */
    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
