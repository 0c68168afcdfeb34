/*
 * Fixed build flags and identifiers; all are compile-time constants, so the compiler inlines them
 * into code that reads them.
 */
package com.pelvinex.cbp.sdk.buildinfo;

final public class CommonConstants {
    final public static boolean DEBUG_MODE  =   false;
    final public static boolean TEST_MODE   =   false;
    final public static String BUILD_TYPE   =   "release";
    final public static String PACKAGE_NAME =   "com.pelvinex.cbp.sdk.common";
}
