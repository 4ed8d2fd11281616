/*
 * Walks the app from its launcher activity toward MainActivity with native graphics, saving a
 * picture and the visible texts of each screen reached. start() keeps BackendStub running for the
 * whole walk and stops it in finally, even when a wait times out. Each step takes the next started
 * activity from the previous one, builds that class from its intent, and passes it to show().
 * show() draws the decor view into a bitmap and collects texts from the shown view tree.
 */
package com.alravia.dfhu.peldevan.function.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alravia.dfhu.peldevan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStub;

/**
 * The start: runs the launcher activity under Robolectric with the stand-ins, follows the screens
 * the app opens, writes a PNG of each to target/screens/ and prints the texts shown. Run it with
 * `mvn test -Dtest=AppStart` (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendStub backend = BackendStub.start();
        try {
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(activity, 1);
            View start = activity.findViewById(R.id.start_tv);
            // The start button is clicked only when it is present and shown, so a splash without
            // it still moves on to the loop.
            if (start != null && start.isShown()) {
                start.performClick();
            }
            // At most five more screens are followed, numbered 2 to 6, and the walk stops early at
            // MainActivity. Each wait allows 30 s.
            for (int screen = 2; screen <= 6; screen++) {
                Intent next = SplashActivityTest.nextScreen(activity, 30000);
                // The class is loaded from the component name, so any screen the app opens can be
                // built without being named here.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                // Idling runs work posted during setup, so the picture shows the screen after that
                // work is done.
                shadowOf(Looper.getMainLooper()).idle();
                show(activity, screen);
                if (activity.getClass().getSimpleName().equals("MainActivity")) {
                    break;
                }
            }
        } finally {
            backend.stop();
        }
    }

    private static void show(Activity activity, int index) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A view not yet laid out has zero size, which Bitmap.createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // File names start with the step index, for example 2-MainActivity.png, so they sort in
        // visit order and a repeated activity type does not overwrite an earlier picture.
        File file = new File(dir, index + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Returning here skips the whole branch, so nothing under a hidden view is collected.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out. Each text goes on its own indented line after the header that
        // show prints.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
