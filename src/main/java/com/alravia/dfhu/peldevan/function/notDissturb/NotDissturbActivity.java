/*
 * Edits the quiet-hours schedule: an on/off switch plus start and end times stored in ClickRouter
 * as hour × 100 + minute. Every change is written to ClickRouter at once, and showSchedule then
 * redraws everything from the stored values. The time rows are enabled only while the schedule is
 * on.
 */
package com.alravia.dfhu.peldevan.function.notDissturb;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;

import app.alarm.AppHelper;
import app.alarm.ClickRouter;
import app.base.CleanerActivity;

/**
 * Do not disturb: a switch and the start and end of the quiet hours, kept in ClickRouter, during
 * which the app's reminders stay silent.
 */
public class NotDissturbActivity extends CleanerActivity {

    @BindView(R.id.imBackToolbar)
    ImageView imBack;
    @BindView(R.id.rlDNDStart)
    LinearLayout rlDNDStart;
    @BindView(R.id.rlDNDStop)
    LinearLayout rlDNDStop;
    @BindView(R.id.swDND)
    SwitchCompat swDND;
    @BindView(R.id.tvDNDStart)
    TextView tvDNDStart;
    @BindView(R.id.tvDNDStartSecond)
    TextView tvDNDStartSecond;
    @BindView(R.id.tvDNDStop)
    TextView tvDNDStop;
    @BindView(R.id.tvDNDStopSecond)
    TextView tvDNDStopSecond;
    @BindView(R.id.tvEnable)
    TextView tvEnable;
    @BindView(R.id.tvToolbar)
    TextView tvToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_dissturb);
        ButterKnife.bind(this);
        tvToolbar.setText(R.string.dnd_title);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The stored state is applied before the listener is attached, so opening the screen
        // writes nothing back.
        swDND.setChecked(ClickRouter.isScheduleEnabled());
        swDND.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ClickRouter.setScheduleEnabled(isChecked);
                showSchedule();
            }
        });
        showSchedule();
    }

    /**
     * Reads every value back from ClickRouter, so the screen always shows what was stored rather
     * than widget state.
     */
    private void showSchedule() {
        boolean enabled = ClickRouter.isScheduleEnabled();
        tvEnable.setText(enabled ? R.string.status_on : R.string.status_off);
        tvDNDStartSecond.setText(AppHelper.formatHoursMinutes(ClickRouter.getScheduleStart()));
        tvDNDStopSecond.setText(AppHelper.formatHoursMinutes(ClickRouter.getScheduleEnd()));
        rlDNDStart.setEnabled(enabled);
        rlDNDStop.setEnabled(enabled);
    }

    /**
     * Tapping the enable row toggles the switch, which fires its listener and so saves and
     * redraws.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rlDNDStart:
                pickTime(true, ClickRouter.getScheduleStart());
                break;
            case R.id.rlDNDStop:
                pickTime(false, ClickRouter.getScheduleEnd());
                break;
            case R.id.rlDNDEnable:
                swDND.toggle();
                break;
        }
    }

    /**
     * Times are packed as hour × 100 + minute. For example, 22:30 is stored as 2230, and the
     * picker opens at 2230 / 100 = 22 and 2230 % 100 = 30 in 24-hour mode.
     */
    private void pickTime(final boolean start, int hhmm) {
        new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (start) {
                    ClickRouter.setScheduleStart(hourOfDay * 100 + minute);
                } else {
                    ClickRouter.setScheduleEnd(hourOfDay * 100 + minute);
                }
                showSchedule();
            }
        }, hhmm / 100, hhmm % 100, true).show();
    }
}
