/*
 * Checked exception that only carries an error message string.
 */
package appset.client;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
final class AppSetException extends Exception {
  public AppSetException(String error) { super(error);
  }
}
