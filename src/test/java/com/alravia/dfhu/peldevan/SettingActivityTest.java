/*
 * Drives the settings screen under Robolectric to check two things: a language picked from its
 * dialog is stored in shared preferences and then applied by other screens, and screens no other
 * flow starts are declared and open. The first test depends on its order of steps. The pick
 * finishes the settings screen before a result screen and a fresh settings screen are built to
 * read the stored index back.
 */
package com.alravia.dfhu.peldevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void pickedLanguageIsStoredAndTheScreensApplyIt() {
        Context app = RuntimeEnvironment.getApplication();
        String[] languages = app.getResources().getStringArray(R.array.app_languages);
        // With nothing stored yet, the label shows entry 2, so choosing entry 1 below is a visible
        // change.
        assertEquals(17, languages.length);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(languages[2], ((TextView) settings.findViewById(R.id.languageText)).getText().toString());

        // layoutOption5 opens the language dialog; the item click is made with a real row view at
        // position 1 so the dialog's item listener runs.
        settings.findViewById(R.id.layoutOption5).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Idling the main looper runs the posted work, after which the screen is finishing and
        // index 1 sits under language_index in language_prefs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        assertEquals(1, app.getSharedPreferences("language_prefs", 0).getInt("language_index", -1));

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class,
                new Intent(app, ResultActivity.class).putExtra("value", 12).putExtra("title_tool_bar", "Done")).setup().get();
        // A screen created after the pick uses the stored index, and entry 1 comes out as the "de"
        // locale; the result text is the value extra followed by the logged string.
        assertEquals("de", result.getResources().getConfiguration().locale.getLanguage());
        assertEquals("12 " + app.getString(R.string.logged), ((TextView) result.findViewById(R.id.txtResult)).getText().toString());
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(languages[1], ((TextView) again.findViewById(R.id.languageText)).getText().toString());
    }

    @Test
    public void unstartedScreensAreRegisteredAndOpen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (Class<?> c : new Class<?>[]{NoFileActiviy.class, ResultActivity.class, com.alravia.dfhu.peldevan.function.ExitActivity.class}) {
            // getActivityInfo throws when the manifest lacks the activity, so an undeclared screen
            // fails the test here.
            app.getPackageManager().getActivityInfo(new ComponentName(app, c), 0);
        }
        NoFileActiviy none = Robolectric.buildActivity(NoFileActiviy.class,
                new Intent(app, NoFileActiviy.class).putExtra("title_tool_bar", "Nothing")).setup().get();
        assertEquals("Nothing", none.toolbar.getTitle().toString());
        // ExitActivity is finishing as soon as setup returns.
        assertTrue(Robolectric.buildActivity(com.alravia.dfhu.peldevan.function.ExitActivity.class).setup().get().isFinishing());
    }
}
