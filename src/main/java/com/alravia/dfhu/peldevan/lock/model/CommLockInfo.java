/*
 * Carries one app entry of the lock list between components as a Parcelable. After construction
 * only the locked flag can change. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package com.alravia.dfhu.peldevan.lock.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One installed app in the lock list: its package, its label, whether it is a system app and
 * whether the user has switched its lock on.
 */
public class CommLockInfo implements Parcelable {
    private String packageName;
    private String appName;
    private boolean sysApp;
    private boolean locked;

    public CommLockInfo(String packageName, String appName, boolean sysApp, boolean locked) {
        this.packageName = packageName;
        this.appName = appName;
        this.sysApp = sysApp;
        this.locked = locked;
    }

    /**
     * Reads in the order writeToParcel writes, two strings then two bytes; changing one side alone
     * would mix up the fields.
     */
    protected CommLockInfo(Parcel in) {
        packageName = in.readString();
        appName = in.readString();
        // Booleans are written as bytes, 1 for true and 0 for false; any non-zero byte reads as
        // true.
        sysApp = in.readByte() != 0;
        locked = in.readByte() != 0;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isSysApp() {
        return sysApp;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The only setter, so the lock switch can change an entry in place.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(appName);
        dest.writeByte((byte) (sysApp ? 1 : 0));
        dest.writeByte((byte) (locked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel, for example one read from an Intent
     * extra.
     */
    public static final Creator<CommLockInfo> CREATOR = new Creator<CommLockInfo>() {
        @Override
        public CommLockInfo createFromParcel(Parcel in) {
            return new CommLockInfo(in);
        }

        @Override
        public CommLockInfo[] newArray(int size) {
            return new CommLockInfo[size];
        }
    };
}
