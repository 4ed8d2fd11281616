/*
 * Holds one lazily created configuration per process; the synchronized getter makes concurrent
 * first calls share one instance, and any later context argument is ignored.
 */
package config;

import android.content.Context;

/**
 * The app-wide configuration, one instance bound to the application context.
 */
public class AppConfig {
    private static AppConfig instance;
    private final Context context;

    private AppConfig(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (instance == null) {
            instance = new AppConfig(context);
        }
        return instance;
    }
}
