/*
 * Holds one relock delay choice and passes it as a Parcelable, as in the "info" extra the lock
 * settings screen reads; its fields are filled through the setters.
 */
package com.alravia.dfhu.peldevan.lock.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of the relock delay: its title and the delay in milliseconds (0 = no delay).
 */
public class LockAutoTime implements Parcelable {
    private String title;
    private long time;

    /**
     * Leaves the title null and the time 0 until the setters run.
     */
    public LockAutoTime() {
    }

    /**
     * Reads the title and then the time, the same order writeToParcel writes them.
     */
    protected LockAutoTime(Parcel in) {
        title = in.readString();
        time = in.readLong();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LockAutoTime> CREATOR = new Creator<LockAutoTime>() {
        @Override
        public LockAutoTime createFromParcel(Parcel in) {
            return new LockAutoTime(in);
        }

        @Override
        public LockAutoTime[] newArray(int size) {
            return new LockAutoTime[size];
        }
    };
}
