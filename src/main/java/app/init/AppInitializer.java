/*
 * Runs one-time setup via a shared InitializerImpl using the application context, and reports
 * whether it ran.
 */
package app.init;

import android.content.Context;

public final class AppInitializer
{
  private static final InitializerImpl initializer = new InitializerImpl();

  public static void init(Context context) {
    initializer.initialize(context.getApplicationContext());
  }

  public static boolean isReady() {
    return initializer.isInitialized();
  }
}
