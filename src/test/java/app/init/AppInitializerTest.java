package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tracking.ContextObserver;
import tracking.StateTracker;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    @Test
    public void initStartsThePiecesItNamesOnce() {
        Application context = RuntimeEnvironment.getApplication();
        AppInitializer.init(context);
        AppInitializer.init(context);
        assertTrue(AppInitializer.isReady());
        assertEquals(1, StateTracker.getInstance().getStarts());
        assertEquals(1, ContextObserver.getInstance().getStarts());
    }
}
