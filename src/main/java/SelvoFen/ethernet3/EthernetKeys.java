/*
 * Holds seven string constants naming keys for ethernet settings: DHCP flag, local IP, gateway,
 * mask, two DNS entries and MAC address.
 */
package SelvoFen.ethernet3;

public interface EthernetKeys {

    public static final String KEY_IS_DHCP  = "isDhcp";
    public static final String KEY_LOCAL_IP = "localIp";
    public static final String KEY_GATEWAY  = "gateway";
    public static final String KEY_MASK     = "mask";
    public static final String KEY_DNS1     = "dns1";
    public static final String KEY_DNS2     = "dns2";
    public static final String KEY_MAC      = "mac";

}
