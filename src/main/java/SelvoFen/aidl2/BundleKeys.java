/*
 * Three string constants whose values are the key names filePath, errorMessage and packageNames.
 */
package SelvoFen.aidl2;

public interface BundleKeys {
    public static final String KEY_FILE_PATH = "filePath";
    public static final String KEY_ERROR_MESSAGE = "errorMessage";
    public static final String KEY_PACKAGE_NAMES = "packageNames";
}
