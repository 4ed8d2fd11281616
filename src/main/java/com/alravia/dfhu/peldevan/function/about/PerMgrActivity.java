/*
 * Lists three special permissions with their grant state and sends each tap to the matching
 * request method inherited from CleanerActivity. The states are recomputed in onResume, so coming
 * back from a settings screen shows the new value.
 */
package com.alravia.dfhu.peldevan.function.about;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;

import app.alarm.PermissionChecks;
import app.base.CleanerActivity;

/**
 * The permission manager: shows whether usage access, notification access and drawing over other
 * apps are granted, and opens each one's settings (with the guide) on a tap.
 */
public class PerMgrActivity extends CleanerActivity {
    private TextView usageView;
    private TextView notificationView;
    private TextView overlayView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_per_mgr);
        usageView = findViewById(R.id.tv_usage_access);
        notificationView = findViewById(R.id.tv_notification_access);
        overlayView = findViewById(R.id.tv_overlay_access);
        usageView.setOnClickListener(v -> requestUsageAccess());
        notificationView.setOnClickListener(v -> requestNotificationAccess());
        overlayView.setOnClickListener(v -> requestOverlayAccess());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before Android 6.0 (API 23), drawing over other apps needs no runtime grant, so it
        // counts as granted; canDrawOverlays only exists from that level on.
        boolean overlay = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this);
        show(usageView, R.string.per_usage_access, PermissionChecks.hasUsageStatsAccess(this));
        show(notificationView, R.string.per_notification_access, PermissionChecks.isNotificationListenerEnabled(this));
        show(overlayView, R.string.per_overlay_access, overlay);
    }

    private void show(TextView view, int nameRes, boolean granted) {
        // Joins the label and the state as name, colon, space, state, and replaces the whole text
        // on every resume.
        view.setText(getString(nameRes) + ": " + getString(granted ? R.string.per_granted : R.string.per_not_granted));
    }
}
