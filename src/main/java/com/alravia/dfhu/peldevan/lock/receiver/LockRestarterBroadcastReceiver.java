/*
 * Starts LockService as a foreground service when a broadcast carries the extra type
 * "lockservice"; every other broadcast is ignored.
 */
package com.alravia.dfhu.peldevan.lock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.alravia.dfhu.peldevan.lock.services.LockService;

/**
 * Brings LockService back after it was destroyed while the lock is on (extra type="lockservice").
 */
public class LockRestarterBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("lockservice".equals(intent.getStringExtra("type"))) {
            // ContextCompat uses startForegroundService on Android 8 and later and a plain start
            // on older versions.
            ContextCompat.startForegroundService(context, new Intent(context, LockService.class));
        }
    }
}
