/*
 * Edits the app lock settings held in PrefsStore. initViews uses the views that restoreState looks
 * up, so restoreState must run first. initData registers a receiver for "on_item_click_action"
 * that stays registered until onDestroy. Tapping the delay row opens an AutoTimeDialog, and the
 * chosen item comes back as that broadcast. Its handler stores the delay, its title and the
 * timed-relock flag, updates the label and dismisses the dialog.
 */
package com.alravia.dfhu.peldevan.lock.activities.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.lock.model.LockAutoTime;

import app.lock.dialog.AutoTimeDialog;
import app.settings.PrefsStore;
import service.ServiceHelper;
import ui.activity.ToolbarActivity;

/**
 * Lock settings: the lock on or off (app_lock_state), relock when the screen goes off
 * (lock_auto_screen), and the relock delay picked in AutoTimeDialog (lock_apart_milliseconds,
 * with lock_auto_screen_time on for every choice but the last, "Immediately").
 */
public class LockSettingLockActivity extends ToolbarActivity {
    private SwitchCompat lockStateSwitch;
    private SwitchCompat screenOffSwitch;
    private View delayRow;
    private TextView delayView;
    private AutoTimeDialog autoTimeDialog;

    /**
     * Handles the dialog's choice; it reads a LockAutoTime under "info" and isLast, which is true
     * for the last list entry.
     */
    private final BroadcastReceiver autoTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LockAutoTime info = intent.getParcelableExtra("info");
            boolean isLast = intent.getBooleanExtra("isLast", false);
            PrefsStore.getInstance().putLong("lock_apart_milliseconds", info.getTime());
            PrefsStore.getInstance().putBoolean("lock_auto_screen_time", !isLast);
            PrefsStore.getInstance().putString("lock_apart_title", info.getTitle());
            // The title is stored as well, so initViews can show it later without mapping the time
            // back to a title.
            delayView.setText(info.getTitle());
            // Dismisses the dialog from the most recent tap on the delay row.
            autoTimeDialog.dismiss();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_setting;
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        lockStateSwitch = (SwitchCompat) findViewById(R.id.switch_lock_state);
        screenOffSwitch = (SwitchCompat) findViewById(R.id.switch_lock_screen_off);
        delayRow = findViewById(R.id.layout_lock_delay);
        delayView = (TextView) findViewById(R.id.tv_lock_delay);
    }

    @Override
    public void initData() {
        IntentFilter filter = new IntentFilter("on_item_click_action");
        // The exported flag exists from API 33; older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(autoTimeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(autoTimeReceiver, filter);
        }
    }

    @Override
    public void initViews() {
        // Only the last title is used here: it is the label shown when nothing was stored yet,
        // matching the last choice.
        String[] titles = getResources().getStringArray(R.array.array_auto);
        lockStateSwitch.setChecked(PrefsStore.getInstance().getBooleanOr("app_lock_state", false));
        screenOffSwitch.setChecked(PrefsStore.getInstance().getBooleanOr("lock_auto_screen", false));
        delayView.setText(PrefsStore.getInstance().getStringOr("lock_apart_title", titles[titles.length - 1]));
        lockStateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsStore.getInstance().putBoolean("app_lock_state", isChecked);
                // LockService reads the switch when it starts.
                ServiceHelper.getInstance().with(LockSettingLockActivity.this).refresh();
            }
        });
        screenOffSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only stored; unlike the lock switch, nothing is refreshed.
                PrefsStore.getInstance().putBoolean("lock_auto_screen", isChecked);
            }
        });
        delayRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new dialog from the current label and replaces the reference
                // the receiver dismisses.
                autoTimeDialog = new AutoTimeDialog(LockSettingLockActivity.this, delayView.getText().toString());
                autoTimeDialog.show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; without it the activity would leak the receiver.
        unregisterReceiver(autoTimeReceiver);
    }
}
