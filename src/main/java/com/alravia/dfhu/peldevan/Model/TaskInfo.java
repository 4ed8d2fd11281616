/*
 * Built by one of two constructors: from a known ApplicationInfo, or from a running process whose
 * name is resolved as a package. The label is loaded once, at construction, through
 * PackageManager. The memory, check state, virus name and dangerous-permission list are filled in
 * afterwards by whoever runs the boost or the scan.
 */
package com.alravia.dfhu.peldevan.Model;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.alarm.ItemLookup;

/**
 * One app in the boost, app-select and virus-scan lists: its ApplicationInfo and label, the
 * memory it uses, whether it is checked, and what a scan found in it.
 */
public class TaskInfo {
    /**
     * Null only for a process whose name did not resolve to a package; isGoodProcess and
     * getPackageName depend on that.
     */
    private ApplicationInfo appinfo;
    private String title;
    /**
     * This stays 0 until setMem is called.
     */
    private long mem;
    private boolean chceked;
    /**
     * This stays null until a scan sets it.
     */
    private String virusName;
    /**
     * Starts empty. The setter replaces the list, and the getter returns the live list.
     */
    private List<ItemLookup.PermissionType> lstPermissonDangerous = new ArrayList<>();

    public TaskInfo(Context context, ApplicationInfo appinfo) {
        this.appinfo = appinfo;
        this.title = appinfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * A running process. Its name is looked up as a package; a process the lookup does not find
     * keeps its process name as title and is not a good process.
     */
    public TaskInfo(Context context, ActivityManager.RunningAppProcessInfo process) {
        PackageManager pm = context.getPackageManager();
        try {
            // The process name is looked up as a package name. A process whose name is not one,
            // such as a package name with a colon suffix, fails the lookup and falls to the catch.
            appinfo = pm.getApplicationInfo(process.processName, 0);
            title = appinfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // appinfo stays null here, which is what marks the process as not good.
            title = process.processName;
        }
    }

    public boolean isGoodProcess() {
        return appinfo != null;
    }

    public ApplicationInfo getAppinfo() {
        return appinfo;
    }

    public String getPackageName() {
        return appinfo == null ? null : appinfo.packageName;
    }

    public String getTitle() {
        return title;
    }

    public long getMem() {
        return mem;
    }

    public void setMem(long mem) {
        this.mem = mem;
    }

    public boolean isChceked() {
        return chceked;
    }

    public void setChceked(boolean chceked) {
        this.chceked = chceked;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    public List<ItemLookup.PermissionType> getLstPermissonDangerous() {
        return lstPermissonDangerous;
    }

    public void setLstPermissonDangerous(List<ItemLookup.PermissionType> lstPermissonDangerous) {
        this.lstPermissonDangerous = lstPermissonDangerous;
    }
}
