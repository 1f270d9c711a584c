/*
 * Holds one static int, appName, inside the nested StringRes holder class.
 */
package app.config;

public final class AppResources {
  public static final class StringRes {
    public static int appName = 2132017200;
  }
}
