/*
 * Shares the interface names "WIFI" and "BT" as string constants.
 */
package SelvoFen.dock;

public interface InterfaceTypes {
    final public static String WIFI_NAME = "WIFI";
    final public static String BT_NAME   = "BT";
}
