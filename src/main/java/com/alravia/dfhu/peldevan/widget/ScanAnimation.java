package com.alravia.dfhu.peldevan.widget;

import com.alravia.dfhu.peldevan.Model.TaskInfo;

import java.util.List;

/**
 * What PhoneBoostActivity asks of the scan view it shows for its category: RocketScanView for
 * phone boost, PowerScanView for power saving, CpuScanView otherwise.
 */
public interface ScanAnimation {
    /** Shows the scanning state. */
    void startScan();

    /** Names the app the scan has just found. */
    void showApp(String title);

    /** Plays the stop animation over the stopped apps, then the done state, then runs onDone. */
    void startBoost(List<TaskInfo> tasks, Runnable onDone);
}
