/*
 * Lets an ExpandableListView fade a group's rows in when it opens and out before it closes. The
 * list and its AnimatedAdapter share one set of group positions: expandGroupWithAnimation marks a
 * group for a short time, and every row the adapter builds for a marked group starts transparent
 * and fades to opaque. Collapsing works on the list alone: it fades the row views already on
 * screen and closes the group once the fade has had its time.
 */
package com.alravia.dfhu.peldevan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.HashSet;
import java.util.Set;

/**
 * ExpandableListView whose groups can open and close with their rows fading in and out. The
 * adapter extends AnimatedAdapter and gives its rows through countChildren and createChildView.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * Length of every fade in milliseconds, and also how long a group stays marked after it opens.
     */
    private static final long ANIMATION_DURATION = 300;

    /**
     * Null unless the given adapter is an AnimatedAdapter; expanding then adds no fade, while the
     * collapse fade does not depend on it.
     */
    private AnimatedAdapter adapter;

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter instanceof AnimatedAdapter ? (AnimatedAdapter) adapter : null;
    }

    /**
     * Opens the group; its rows fade in as they are laid out.
     */
    public boolean expandGroupWithAnimation(final int groupPosition) {
        if (adapter != null) {
            // The mark is set before expandGroup so the rows laid out for the group see it; the
            // delayed removal ends the fade-in window after 300 ms.
            adapter.animating.add(groupPosition);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.animating.remove(groupPosition);
                }
            }, ANIMATION_DURATION);
        }
        return expandGroup(groupPosition);
    }

    /**
     * Fades out the rows of the group now on screen, then closes it.
     */
    public boolean collapseGroupWithAnimation(final int groupPosition) {
        boolean shown = false;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i of the list sits at flat position first visible plus i; the packed position
            // tells whether that row is a child of this group.
            long packed = getExpandableListPosition(getFirstVisiblePosition() + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPosition) {
                getChildAt(i).animate().alpha(0f).setDuration(ANIMATION_DURATION);
                shown = true;
            }
        }
        // With no row of the group on screen there is nothing to fade, so the group closes at
        // once.
        if (!shown) {
            return collapseGroup(groupPosition);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                collapseGroup(groupPosition);
            }
        }, ANIMATION_DURATION);
        return true;
    }

    /**
     * Adapter of an AnimatedExpandableListView: the rows of a group being opened fade in.
     */
    public abstract static class AnimatedAdapter extends BaseExpandableListAdapter {

        /**
         * Group positions now opening, written by the enclosing list and read when rows are built.
         */
        private final Set<Integer> animating = new HashSet<>();

        public abstract int countChildren(int groupPosition);

        public abstract View createChildView(int groupPosition, int childPosition, boolean isLastChild,
                                             View convertView, ViewGroup parent);

        @Override
        public final int getChildrenCount(int groupPosition) {
            return countChildren(groupPosition);
        }

        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                                       View convertView, ViewGroup parent) {
            View view = createChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            // A recycled row may still be faded out by a collapse.
            view.animate().cancel();
            if (animating.contains(groupPosition)) {
                view.setAlpha(0f);
                view.animate().alpha(1f).setDuration(ANIMATION_DURATION);
            } else {
                view.setAlpha(1f);
            }
            return view;
        }
    }
}
