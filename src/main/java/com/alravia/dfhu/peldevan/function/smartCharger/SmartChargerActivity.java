/*
 * Lets the user set smart charging options, each switch mirroring one boolean in AlarmSettings.
 * onCreate wires six switches through bindSwitch, which loads the stored value, shows it, and then
 * listens for changes that write back and update the on/off label. The screen has two panels and
 * showSettings keeps exactly one visible; click moves between them, and back from the settings
 * panel returns to the intro instead of closing.
 */
package com.alravia.dfhu.peldevan.function.smartCharger;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alravia.dfhu.peldevan.R;

import app.alarm.AlarmSettings;
import app.base.CleanerActivity;

/**
 * Smart charging options. The intro panel holds the master switch and the way into the settings
 * panel, whose switches are stored in AlarmSettings under the keys WifiBluetoothTask reads.
 */
public class SmartChargerActivity extends CleanerActivity {

    /**
     * Public keys for the master switch and the charging-finish switch; the four option keys are
     * plain literals in onCreate.
     */
    public static final String KEY_SMART_CHARGER = "recharger on off";
    public static final String KEY_CHARGING_FINISH = "recharger charging finish";

    @BindView(R.id.img_back_main_top_bar)
    ImageView imBack;
    @BindView(R.id.ll_content)
    View llContent;
    @BindView(R.id.ll_settingsCharger)
    View llSettingsCharger;
    @BindView(R.id.ll_splashCharger)
    View llSplashCharger;
    @BindView(R.id.sw_bluetooth)
    SwitchCompat swBluetooth;
    @BindView(R.id.sw_brightness)
    SwitchCompat swBrightness;
    @BindView(R.id.sw_charging_finish)
    SwitchCompat swChargingFinish;
    @BindView(R.id.sw_on_off)
    SwitchCompat swOnOff;
    @BindView(R.id.sw_synchronized)
    SwitchCompat swSynchronized;
    @BindView(R.id.sw_wifi)
    SwitchCompat swWifi;
    @BindView(R.id.txt_status_bluetooth)
    TextView tvStatusBluetooth;
    @BindView(R.id.txt_status_brightness)
    TextView tvStatusBrightness;
    @BindView(R.id.txt_status_sync)
    TextView tvStatusSync;
    @BindView(R.id.txt_status_wifi)
    TextView tvStatusWifi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_charger);
        ButterKnife.bind(this);
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // These two switches pass no status label, and showStatus skips a null label.
        bindSwitch(swOnOff, KEY_SMART_CHARGER, null);
        bindSwitch(swChargingFinish, KEY_CHARGING_FINISH, null);
        bindSwitch(swWifi, "recharger wifi", tvStatusWifi);
        bindSwitch(swBluetooth, "recharger bluetooth", tvStatusBluetooth);
        bindSwitch(swSynchronized, "recharger syncchonized", tvStatusSync);
        bindSwitch(swBrightness, "recharger brightness", tvStatusBrightness);
        // The screen always opens on the intro panel.
        showSettings(false);
    }

    /** Shows the stored state, and stores each change with its status label. */
    private void bindSwitch(SwitchCompat sw, final String key, final TextView status) {
        boolean enabled = AlarmSettings.isEnabled(key);
        // setChecked runs before the listener is attached, so loading the stored value does not
        // write it back.
        sw.setChecked(enabled);
        showStatus(status, enabled);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AlarmSettings.setEnabled(key, isChecked);
                showStatus(status, isChecked);
            }
        });
    }

    private void showStatus(TextView status, boolean enabled) {
        // A null label means the switch has no status text to update.
        if (status != null) {
            status.setText(enabled ? R.string.status_on : R.string.status_off);
        }
    }

    /**
     * Keeps the two panels exclusive: true shows the settings panel, false shows the intro.
     */
    private void showSettings(boolean settings) {
        llSettingsCharger.setVisibility(settings ? View.VISIBLE : View.GONE);
        llSplashCharger.setVisibility(settings ? View.GONE : View.VISIBLE);
    }

    /**
     * The settings row and the toolbar menu open the settings panel, the settings title returns to
     * the intro, and any other id does nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.ll_setting:
            case R.id.img_menu_main_top_bar:
                showSettings(true);
                break;
            case R.id.settings_txt_title_toolbar:
                showSettings(false);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the settings panel; it leaves the activity only from the intro.
        if (llSettingsCharger.getVisibility() == View.VISIBLE) {
            showSettings(false);
        } else {
            super.onBackPressed();
        }
    }
}
