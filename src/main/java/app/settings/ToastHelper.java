/*
 * Shows a short toast through KitApp's application instance, so callers need no context of their
 * own.
 */
package app.settings;

import android.widget.Toast;

import com.alravia.dfhu.peldevan.KitApp;

/**
 * Short toasts from anywhere, through the application context. Call it on the main thread.
 */
public class ToastHelper {
    public static void show(String message) {
        Toast.makeText(KitApp.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
