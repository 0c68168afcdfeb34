/*
 * Holds fixed build values: the package name, a false debug flag and the build type.
 */
package SelvoFen.config5;

/**
 * Build-time constants of the application.
 */
public final class AppConstants {

  public static final String appPackageName = "net.example.mobileapp";

  public static final boolean isDebug = false;

  public static final String buildType = "release";
}
