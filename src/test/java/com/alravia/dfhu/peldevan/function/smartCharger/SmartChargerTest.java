/*
 * Exercises the smart charger screens under Robolectric. One test checks that the settings
 * switches show the flags stored in AlarmSettings and write changes back to it. The other runs the
 * boost screen twice from a fixed device state, then checks what the boost changed and which
 * result screen it opened. The boost helper first sets every option flag to one value and resets
 * Wi-Fi, Bluetooth, master sync and brightness mode. It then drives the activity lifecycle and
 * polls the main looper until the result intent appears. Both runs in one test share AlarmSettings
 * and device settings, so each run resets them first.
 */
package com.alravia.dfhu.peldevan.function.smartCharger;

import static com.alravia.dfhu.peldevan.function.splash.SplashActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.result.ResultAcitvityFastCharge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import app.alarm.AlarmSettings;
import app.alarm.ItemLookup;

@RunWith(RobolectricTestRunner.class)
public class SmartChargerTest {
    /**
     * The four option flags the boost reads. boost() gives all of them the same value, so the
     * outcome depends only on its argument.
     */
    private static final String[] KEYS = {"recharger wifi", "recharger bluetooth", "recharger syncchonized", "recharger brightness"};


    @Test
    public void optionsShowTheStoredStateAndStoreChanges() {
        // Only Wi-Fi is stored as on before the screen is built, so the first checks can tell a
        // stored on (Wi-Fi) from a flag never set (Bluetooth).
        AlarmSettings.setEnabled("recharger wifi", true);
        SmartChargerActivity screen = Robolectric.buildActivity(SmartChargerActivity.class).setup().get();
        SwitchCompat wifi = screen.findViewById(R.id.sw_wifi);
        SwitchCompat bluetooth = screen.findViewById(R.id.sw_bluetooth);
        assertTrue(wifi.isChecked());
        assertEquals("On", ((TextView) screen.findViewById(R.id.txt_status_wifi)).getText().toString());
        assertFalse(bluetooth.isChecked());
        assertEquals("Off", ((TextView) screen.findViewById(R.id.txt_status_bluetooth)).getText().toString());
        // The screen opens on the splash panel, and the settings panel stays hidden until
        // ll_setting is clicked.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_splashCharger).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_settingsCharger).getVisibility());

        screen.findViewById(R.id.ll_setting).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_settingsCharger).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_splashCharger).getVisibility());
        // Each click flips one switch: Bluetooth goes from off to on, Wi-Fi from on to off, and
        // the two feature switches are clicked once each. The checks below read both the status
        // labels and the stored flags.
        bluetooth.performClick();
        wifi.performClick();
        ((SwitchCompat) screen.findViewById(R.id.sw_on_off)).performClick();
        ((SwitchCompat) screen.findViewById(R.id.sw_charging_finish)).performClick();
        assertEquals("On", ((TextView) screen.findViewById(R.id.txt_status_bluetooth)).getText().toString());
        assertEquals("Off", ((TextView) screen.findViewById(R.id.txt_status_wifi)).getText().toString());
        assertTrue(AlarmSettings.isEnabled("recharger bluetooth"));
        assertFalse(AlarmSettings.isEnabled("recharger wifi"));
        assertTrue(AlarmSettings.isEnabled(SmartChargerActivity.KEY_SMART_CHARGER));
        assertTrue(AlarmSettings.isEnabled(SmartChargerActivity.KEY_CHARGING_FINISH));

        // Back leaves the settings panel first, then the screen.
        screen.onBackPressed();
        // After the first back press the splash panel is visible again and the activity is not
        // finishing. Only the second press finishes it.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_splashCharger).getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // A fresh activity reads the flags again, so these checks prove the clicks were written to
        // AlarmSettings and not only kept in the first screen's views.
        SmartChargerActivity again = Robolectric.buildActivity(SmartChargerActivity.class).setup().get();
        assertTrue(((SwitchCompat) again.findViewById(R.id.sw_bluetooth)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.sw_on_off)).isChecked());
    }

    /** Runs the charge boost from a known device state and returns the result screen's intent. */
    private Intent boost(boolean optionsOn) throws Exception {
        // Every option flag gets the same value, so one call runs with all options off and the
        // other with all options on.
        for (String key : KEYS) {
            AlarmSettings.setEnabled(key, optionsOn);
        }
        // Known device state before each run: Wi-Fi off, Bluetooth on, master sync on, manual
        // brightness. Each option's effect shows up as a change from these values.
        WifiManager wifi = RuntimeEnvironment.getApplication().getSystemService(WifiManager.class);
        wifi.setWifiEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        ContentResolver.setMasterSyncAutomatically(true);
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        // WRITE_SETTINGS is granted before the screen is built, and the later checks expect the
        // brightness mode to have been changed by the boost.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS);

        // The first stage shows as the screen is created, before anything else runs.
        ActivityController<SmartChargerBoostActivity> controller = Robolectric.buildActivity(SmartChargerBoostActivity.class).create();
        SmartChargerBoostActivity screen = controller.get();
        assertEquals("Charge boost", ((TextView) screen.findViewById(R.id.tv_title_toolbar)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAnimationStart1).getVisibility());
        assertEquals("Optimizing charging", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        // The rest of the lifecycle starts the boost. waitFor then idles the main looper every 20
        // ms, for up to 15 s, until the screen starts another activity.
        controller.start().postCreate(null).resume().visible();
        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] result = new Intent[1];
        waitFor("the result screen", 15000, () -> (result[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llAnimationDone).getVisibility());
        assertEquals("Charging optimized", ((TextView) screen.findViewById(R.id.tvContent)).getText().toString());
        // By the time the result intent is seen, the done stage is showing with its text, and the
        // boost screen has finished itself.
        assertTrue(screen.isFinishing());
        return result[0];
    }

    @Test
    public void chargeBoostAppliesTheStoredOptionsThenShowsTheResultWithoutAd() throws Exception {
        Intent result = boost(false);
        // The defaults -1 and true make a missing extra fail these checks, so the intent must
        // carry the SMART_CHARGE code and an explicit isShowAds of false.
        assertEquals(ResultAcitvityFastCharge.class.getName(), result.getComponent().getClassName());
        assertEquals(ItemLookup.ScanCategory.SMART_CHARGE.code, result.getIntExtra("data open result screen", -1));
        assertFalse(result.getBooleanExtra("isShowAds", true));
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Options off: Wi-Fi is turned on, Bluetooth left alone, sync off, brightness automatic.
        assertTrue(app.getSystemService(WifiManager.class).isWifiEnabled());
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(ContentResolver.getMasterSyncAutomatically());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));

        // The result screen built from that intent takes its toolbar text from the category label,
        // and with ads off it has no native ad container in its views.
        ResultAcitvityFastCharge screen = Robolectric.buildActivity(ResultAcitvityFastCharge.class, result).setup().get();
        assertEquals(app.getString(ItemLookup.ScanCategory.SMART_CHARGE.labelRes),
                ((TextView) screen.findViewById(R.id.tvToolbar)).getText().toString());
        assertNull(screen.findViewById(R.id.control_native_ads));

        // Options on: only Bluetooth is turned off.
        boost(true);
        // These compare against the values boost() set before this second run, so every setting
        // except Bluetooth is shown to be unchanged.
        assertFalse(app.getSystemService(WifiManager.class).isWifiEnabled());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertTrue(ContentResolver.getMasterSyncAutomatically());
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
                Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE));
    }
}
