/*
 * Checks the permission guide screens. For each settings action, the guide built from the intent
 * that launchWithPermission starts must name the matching permission and must finish on either of
 * its two dismiss controls. The MIUI variant's allow button must finish the guide and open this
 * app's details page. A BackendStub runs for each test and is stopped afterwards.
 */
package com.alravia.dfhu.peldevan.function.guildPermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;
import com.alravia.dfhu.peldevan.function.about.PerMgrActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStub;

/** The permission guides that the feature gate opens over the system settings screens. */
@RunWith(RobolectricTestRunner.class)
public class GuildPermissionActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStub.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void guideNamesThePermissionAndCloses() {
        Activity from = Robolectric.buildActivity(PerMgrActivity.class).setup().get();
        // The actions and names are paired by index; the usage-stats permission string and the
        // usage access settings action both map to the usage access name.
        String[] actions = {Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Settings.ACTION_ACCESSIBILITY_SETTINGS,
                Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Settings.ACTION_USAGE_ACCESS_SETTINGS, Manifest.permission.PACKAGE_USAGE_STATS};
        int[] names = {R.string.float_window, R.string.accessibility, R.string.notification_access,
                R.string.system_modify, R.string.usage_access, R.string.usage_access};
        for (int i = 0; i < actions.length; i++) {
            // Each guide is built from the intent that launchWithPermission started, not built
            // directly, so the extras it reads are the ones the launcher really sets.
            GuildPermissionActivity.launchWithPermission(from, actions[i]);
            GuildPermissionActivity guide = Robolectric.buildActivity(GuildPermissionActivity.class,
                    shadowOf(from).getNextStartedActivity()).setup().get();
            // The expected text is guide_permission formatted with the app name and then the
            // permission name, so a wrong pairing or a wrong argument order fails here.
            assertEquals(from.getString(R.string.guide_permission, from.getString(R.string.app_name), from.getString(names[i])),
                    ((TextView) guide.findViewById(R.id.tv_content)).getText().toString());
            // Even rounds close with btn_close and odd rounds with fl_ad_padding, so the six
            // actions cover both ways of dismissing the guide.
            guide.findViewById(i % 2 == 0 ? R.id.btn_close : R.id.fl_ad_padding).performClick();
            assertTrue(guide.isFinishing());
        }
    }

    @Test
    public void miuiGuideAllowOpensTheAppDetails() {
        Activity from = Robolectric.buildActivity(PerMgrActivity.class).setup().get();
        GuildMiuPermissionActivity.launch(from);
        GuildMiuPermissionActivity guide = Robolectric.buildActivity(GuildMiuPermissionActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        guide.findViewById(R.id.btn_allow).performClick();
        assertTrue(guide.isFinishing());
        // The details intent is read from the guide, the activity that started it, not from the
        // PerMgrActivity that opened the guide.
        Intent details = shadowOf(guide).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data is a package: URI naming this app, which is how the application details
        // settings screen is pointed at an app.
        assertEquals(Uri.fromParts("package", guide.getPackageName(), null), details.getData());
    }
}
