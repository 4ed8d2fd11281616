/*
 * Checks the result screen opened after a phone boost: its toolbar and title text, its empty ad
 * container, and two suggestion lists whose rows are tapped one by one to see which screen each
 * opens. A second build from the same intent with isShowAds false checks that the ad container is
 * hidden.
 */
package com.alravia.dfhu.peldevan.function.result;

import static com.alravia.dfhu.peldevan.function.RunningApps.nextScreen;
import static com.alravia.dfhu.peldevan.function.RunningApps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alravia.dfhu.peldevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import app.alarm.ItemLookup;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class ResultAcitvityTest {

    /** The rows of a suggestion list: their titles, each tapped in turn with the screen it opens. */
    private static String rows(RecyclerView list) throws Exception {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each tap's intent is taken with nextScreen before the next tap, so every line pairs
            // a title with the screen it started, in row order.
            row.performClick();
            Intent next = nextScreen(5000);
            shown.append(((TextView) row.findViewById(R.id.tv_function_title)).getText())
                    .append(" -> ").append(next.getComponent().getShortClassName()).append('\n');
        }
        return shown.toString();
    }

    @Test
    public void showsTheCategoryDoneThenSuggestsTheOtherFeatures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Storage, usage-stats and overlay access are all granted before the screen is built; this
        // is the state in which the rows below are expected to open their feature screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);

        // As CleanerActivity.openResultScreen opens it after a phone boost.
        Intent intent = new Intent(app, ResultAcitvity.class).putExtra("data open result screen", ItemLookup.ScanCategory.PHONE_BOOST.code);
        ResultAcitvity result = Robolectric.buildActivity(ResultAcitvity.class, intent).setup().get();
        // Toolbar and title come from the category's labelRes and actionRes strings, so the check
        // follows the category and not fixed text.
        assertEquals(app.getString(ItemLookup.ScanCategory.PHONE_BOOST.labelRes), result.tvToolbar.getText().toString());
        assertEquals(app.getString(ItemLookup.ScanCategory.PHONE_BOOST.actionRes), result.tvTitle.getText().toString());
        // No ad is shown: its container stays empty.
        assertEquals(0, ((ViewGroup) result.control_native_ads).getChildCount());

        // The suggestion lists are read only after scvInfor becomes visible, and the idle lets
        // their rows bind.
        waitFor("the done animation", 10000, () -> result.scvInfor.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        // Phone boost, the category just done, is not among the four suggestions. Short class
        // names are given relative to the app's package.
        assertEquals("Junk Files -> .function.junkfile.JunkFileActivity\n"
                + "Power Saving -> .function.phoneboost.PhoneBoostActivity\n", rows(result.rcvFunctionSuggest));
        assertEquals("Smart Charge -> .function.smartCharger.SmartChargerActivity\n"
                + "Deep Clean -> .Duplicate_Photos\n", rows(result.rcvFunctionSuggestSecond));

        // The same intent is reused with the extra added, so isShowAds is the only difference from
        // the first build.
        intent.putExtra("isShowAds", false);
        ResultAcitvity noAds = Robolectric.buildActivity(ResultAcitvity.class, intent).setup().get();
        assertEquals(View.GONE, noAds.control_native_ads.getVisibility());
    }
}
