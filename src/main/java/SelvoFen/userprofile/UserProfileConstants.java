/*
 * Fixed identifiers for a user profile extension: its name, schema and version values, build type,
 * bundle and platform names, and a debug flag that is off.
 */
package SelvoFen.userprofile;

public final class UserProfileConstants {

  public static final String EXTENSION_NAME = "com.adobe.marketing.mobile.userprofile";
  public static final int SCHEMA_VERSION = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String BUILD_TYPE = "release";
  public static final String CORE_BUNDLE_NAME = "coreBundle";
  public static final String BUNDLE_NAME = "phoneCoreBundle";
  public static final String PLATFORM = "phone";
  public static final boolean DEBUG_ENABLED = false;
}
