/*
 * Tests CaptchaVerifier.verifyScore against the "prf_uuid" preferences. A stored ishuman/score
 * pair answers at once and loads no page. With nothing stored, the verifier loads
 * NotificationPermission.v3Url in a WebView, shadowed by CaptchaPage, and waits for the bridge. A
 * malformed answer then reports false with score -1.
 */
package com.alravia.dfhu.peldevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ads.NotificationPermission;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptchaPage.class)
public class CaptchaVerifierTest {
    @After
    public void tearDown() {
        // Both fields are static, so they are cleared to keep one test's state out of the next.
        NotificationPermission.v3Url = null;
        CaptchaPage.lastUrl = null;
    }

    @Test
    public void aStoredScoreAnswersWithoutThePageAndAMalformedAnswerGivesTheDefault() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("prf_uuid", 0);
        String[] got = new String[1];
        CaptchaPage.lastUrl = null;
        // commit writes synchronously, so verifyScore reads these values on the very next line.
        prefs.edit().putBoolean("ishuman", false).putString("score", "0.3").commit();
        CaptchaVerifier.verifyScore(app, (human, score) -> got[0] = human + " " + score);
        assertEquals("false 0.3", got[0]);
        assertNull(CaptchaPage.lastUrl);

        prefs.edit().clear().commit();
        got[0] = null;
        // java.net.URL cannot open an "about:" address, so the shadow finds no page and nothing
        // answers on its own; the test answers by hand below.
        NotificationPermission.v3Url = "about:blank?device=";
        CaptchaVerifier.verifyScore(app, (human, score) -> got[0] = human + " " + score);
        // No callback arrives until the bridge is called.
        assertNull(got[0]);
        // lastView is the WebView the verifier just loaded, set by the shadow's loadUrl.
        CaptchaPage.answer(CaptchaPage.lastView, "not json");
        assertEquals("a failed check does not pass", "false -1", got[0]);
        assertEquals("-1", prefs.getString("score", "-1"));
    }
}
