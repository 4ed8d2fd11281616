/*
 * Runs the charge boost. The charger view starts its animation while WifiBluetoothTask runs. When
 * the task reports onDone, the view shows its finished state, then the smart charge result opens
 * and this screen closes. The toolbar menu leads to the smart charging options.
 */
package com.alravia.dfhu.peldevan.function.smartCharger;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.widget.PinChargerView;

import app.alarm.ItemLookup;
import app.base.CleanerActivity;
import app.tasks.WifiBluetoothTask;

/**
 * Charge boost: PinChargerView plays while WifiBluetoothTask applies the charging options, then
 * the smart charge result opens.
 */
public class SmartChargerBoostActivity extends CleanerActivity {

    @BindView(R.id.img_back_main_top_bar)
    ImageView imBackToolbar;
    @BindView(R.id.img_menu_main_top_bar)
    ImageView imMenuToolbar;
    @BindView(R.id.pinview_charger)
    PinChargerView mPinChargerView;
    @BindView(R.id.tv_title_toolbar)
    TextView tvTitleToolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger_boost);
        ButterKnife.bind(this);
        tvTitleToolbar.setText(R.string.charge_boost_title);
        imBackToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Started before the task runs so the animation covers the whole run.
        mPinChargerView.startCharge();
        new WifiBluetoothTask(this, new WifiBluetoothTask.Listener() {
            @Override
            public void onDone() {
                // The result opens from the Runnable handed to showDone, not directly in onDone.
                mPinChargerView.showDone(new Runnable() {
                    @Override
                    public void run() {
                        openResultScreen(ItemLookup.ScanCategory.SMART_CHARGE);
                        // Finishing after opening the result means back from the result does not
                        // return to the boost screen.
                        finish();
                    }
                });
            }
        }).execute();
    }

    /**
     * Any view wired to this handler opens the smart charging options.
     */
    public void click(View view) {
        startActivityLogged(this, new Intent(this, SmartChargerActivity.class));
    }
}
