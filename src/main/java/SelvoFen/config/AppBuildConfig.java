/*
 * Holds build settings as compile-time constants, which Java copies into the classes that read
 * them.
 */
package SelvoFen.config;

public final class AppBuildConfig {
  public static final boolean debug = true;
  public static final String applicationId = "com.sytarix.mbl.android.module.paze";
  public static final String buildType = "release";
  public static final String flavor = "pnc";
}
