/*
 * Returns StringResolver's result for the key, passing the fallback along.
 */
package app.init;

public final class StringLookup {

  public static String lookup(String key, String fallback) {
    return StringResolver.resolve(key, fallback);
  }
}
