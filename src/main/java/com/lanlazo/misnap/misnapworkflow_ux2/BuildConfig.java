package com.lanlazo.misnap.misnapworkflow_ux2;

/**
 * The build configuration specific to each module and/or variant.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String LIBRARY_PACKAGE_NAME = "com.lanlazo.misnap.misnapworkflow_ux2";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "pnc";
}
