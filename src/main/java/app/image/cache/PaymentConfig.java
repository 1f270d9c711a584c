/*
 * Holds fixed build constants: a library package name, debug turned off, and a release build type.
 */
package app.image.cache;

public final class PaymentConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.easebuzz.payment.kit";
  public static final boolean DEBUG_MODE = false;
  public static final String BUILD_TYPE = "release";
}
