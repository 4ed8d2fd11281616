/*
 * Fires TimedConnection.onTimeout on the owner's target once the wall clock passes the owner's
 * deadline; -1 disables it.
 */
package appset.client;

import com.google.android.gms.common.util.DefaultClock;

final class TimeoutRunnable implements Runnable {
  final TimedConnection owner;


  /**
   * With a deadline of 5000, a time of 5000 does nothing and 5001 times out.
   */
  @Override public final void run() { long deadline = owner.getDeadline(); if (deadline != -1L && DefaultClock.getInstance().currentTimeMillis() > deadline) { TimedConnection.onTimeout(TimedConnection.getTarget(owner));
    }
  } TimeoutRunnable(TimedConnection owner, AccessMarker marker) { this.owner = owner;
  } }
