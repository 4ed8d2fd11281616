/*
 * Holds a single shared boxed Boolean flag, fixed at false.
 */
package app.init;

public final class Flags {

  public static final Boolean defaultFlag = false;

}
