/*
 * Mutable section holder with plain setters. None of them recomputes total or keeps the group's
 * check flag in line with its items, so callers must keep those consistent.
 */
package com.alravia.dfhu.peldevan.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the junk list: a category title, the summed size of its items and the check box
 * that stands for all of them.
 */
public class GroupItem {
    private String title;
    private long total;
    private boolean isCheck;
    /**
     * Starts as an empty list, so getItems is not null unless setItems is given null. setItems
     * swaps in the list itself, and getItems hands out that same list for callers to edit.
     */
    private List<ChildItem> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<ChildItem> getItems() {
        return items;
    }

    public void setItems(List<ChildItem> items) {
        this.items = items;
    }
}
