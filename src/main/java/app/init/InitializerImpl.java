/*
 * Performs one-time startup: it checks the context, marks itself initialized, then starts the
 * state, session, bounds and context trackers in that order. Later calls only repeat the context
 * check.
 */
package app.init;

import android.content.Context;

import viewutil.BoundsJson;
import support.Checks;
import tracking.ContextObserver;
import tracking.SessionTracker;
import tracking.StateTracker;

public class InitializerImpl {
  private boolean initialized;

  void initialize(final Context context) {
    checkContext(context);
    if (!isInitialized()) {
      // The flag is set before the tracker calls, so a re-entrant call made from one of them skips
      // them.
      setInitialized(true);
      StateTracker.getInstance().init(context);
      SessionTracker.getInstance().init(context);
      BoundsJson.init(context);
      ContextObserver.getInstance().init(context);
    }
  }

  void setInitialized(boolean initialized) {
    this.initialized = initialized;
  }

  boolean isInitialized() {
    return initialized;
  }

  private void checkContext(Context context) {
    Checks.notNull(context, "Application Context cannot be null");
  }
}
