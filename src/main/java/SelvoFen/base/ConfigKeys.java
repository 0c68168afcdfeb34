/*
 * Gives each configuration key a string constant, so every caller uses the same spelling for a
 * key.
 */
package SelvoFen.base;

public interface ConfigKeys {
    public static final String useEpayModule = "useEpayModule";

    public static final String cardType = "cardType";

    public static final String slot = "slot";

    public static final String rfDeviceName = "rfDeviceName";

    public static final String deviceName = "deviceName";

    public static final String commonLog = "commonLog";

    public static final String emvLog = "emvLog";

    public static final String masterControlLog = "masterControlLog";

    public static final String dockName = "dockName";

    public static final String mifareManagerType = "mifareManagerType";

    /**
     * Every key's value is its constant's own name spelled the same way. Renaming a field
     * therefore does not change the key unless the string is edited too.
     */
    public static final String manuallySetCarrierOfFelica = "manuallySetCarrierOfFelica";
}
