/*
 * Holds the string keys for the pki file and protocol type settings.
 */
package SelvoFen.tgkit;

public interface ConfigKeys {
    public static final String pkiFileKey = "pkiFile";
    public static final String protocolTypeKey = "protocolType";
}
