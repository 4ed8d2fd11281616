/*
 * Two window helpers meant to be used together. One lets the layout extend under a transparent
 * status bar, and the other moves a view's content down by the status bar height so the bar does
 * not cover it.
 */
package app.settings;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lets the screen draw under a transparent status bar, and pads a bar view clear of it.
 */
public class StatusBarUtil {

    public static void setStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status bar would draw its own tint, so that flag is cleared before the
        // window takes over drawing the bar background and makes it transparent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Layout-fullscreen lets content start at the very top of the screen, and layout-stable
        // keeps the insets fixed when system bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void applyStatusBarPadding(Activity activity, View view) {
        int height = 0;
        // The height is read from the platform dimen; if that dimen is not found, the padding
        // added is 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            height = activity.getResources().getDimensionPixelSize(resourceId);
        }
        // The height is added to the existing top padding, so calling this twice on the same view
        // pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
