/*
 * Collects port-name strings; each "BASEUSBCOM1.n" name differs from "BASEUSBCOM1" only by its
 * dotted suffix, so every entry is a distinct string key.
 */
package SelvoFen.dock;

public interface PortNames {
    final public static String ETH_NAME = "ETH";

    final public static String BASEUSBD_NAME = "BASEUSBD";

    final public static String BASECOM0_NAME = "BASECOM0";
    final public static String BASEUSBCOM1_NAME = "BASEUSBCOM1";
    final public static String BASEUSBCOM1_1_NAME = "BASEUSBCOM1.1";
    final public static String BASEUSBCOM1_2_NAME = "BASEUSBCOM1.2";
    final public static String BASEUSBCOM1_3_NAME = "BASEUSBCOM1.3";
    final public static String BASEUSBCOM1_4_NAME = "BASEUSBCOM1.4";
}
