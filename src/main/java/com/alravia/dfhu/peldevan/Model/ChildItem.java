/*
 * Data for one junk row: the app or path it belongs to, its size, its icon type and a check state.
 * Only the check flag can change after construction, through setCheck.
 */
package com.alravia.dfhu.peldevan.Model;

import android.graphics.drawable.Drawable;

/**
 * One row of the junk list. Type picks the row's icon in CacheListAdapter: 0 empty folder, 1 the
 * app's own icon, 2 settings icon, 3 cache icon.
 */
public class ChildItem {
    private String packageName;
    private String applicationName;
    private Drawable applicationIcon;
    /**
     * The size this row adds to its group. GroupItem's total is set separately and is not
     * recomputed from the rows.
     */
    private long cacheSize;
    private String path;
    /**
     * The constructor stores any int; values outside 0 to 3 are not checked here.
     */
    private int type;
    /**
     * The row's own selection. Its GroupItem has a separate flag, which setCheck here does not
     * update.
     */
    private boolean isCheck;

    public ChildItem(String packageName, String applicationName, Drawable applicationIcon,
                     long cacheSize, String path, int type, boolean isCheck) {
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.applicationIcon = applicationIcon;
        this.cacheSize = cacheSize;
        this.path = path;
        this.type = type;
        this.isCheck = isCheck;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Drawable getApplicationIcon() {
        return applicationIcon;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
