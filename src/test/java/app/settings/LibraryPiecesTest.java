package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.WindowManager;

import com.alravia.dfhu.peldevan.lock.model.CommLockInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    @Test
    public void boxBlurSpreadsAPixelOverItsNeighbours() {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(10, 10, Color.WHITE);
        Bitmap blurred = BoxBlur.blur(bitmap, 3, false);
        assertNotNull(blurred);
        assertNotEquals(Color.WHITE, blurred.getPixel(10, 10));
        assertNotEquals(Color.BLACK, blurred.getPixel(11, 10));
    }

    @Test
    public void windowFullscreenSetsAndClearsTheFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowFullscreen.applyFullscreen(activity.getWindow(), true);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowFullscreen.applyFullscreen(activity.getWindow(), false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void lockInfoFilterDropsRepeatedPackages() {
        assertEquals(2, LockInfoFilter.dedupeByPackage(Arrays.asList(new CommLockInfo("a", "A", false, false),
                new CommLockInfo("b", "B", false, false), new CommLockInfo("a", "A2", false, true))).size());
    }
}
