/*
 * Holds two service-name strings whose values differ from their field names, such as the
 * capitalisation of NetWorkManager.
 */
package SelvoFen.base;

public interface ServiceNames {
    public static final String updateService = "update";

    public static final String networkManagerService = "NetWorkManager";
}
