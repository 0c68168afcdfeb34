/*
 * Stand-in for the card-reader SDK's EMV certificate-authority public key (not part of this build):
 * one EMVKEY element of the gateway's key download, kept as its XML with the values a reader loads.
 */
package SelvoFen.activation;

import SelvoFen.crypto2.XmlValueReader;

public class EmvKey {

    public final String xml;
    /** The key's values as the terminals load them (hex): RID, key index, expiry, modulus, exponent, checksum. */
    public String rid, pkIndex, expiry, modulus, exponent, checksum;

    public EmvKey(String xml) {
        this.xml = xml;
        rid = get("RID");
        pkIndex = get("INDEX");
        expiry = get("EXPIRY");
        modulus = get("MODULUS");
        exponent = get("EXPONENT");
        checksum = get("CHECKSUM");
    }

    /** A key the terminal code sets up value by value. */
    public EmvKey() {
        this.xml = null;
    }

    /** The value of one child element of this EMVKEY ("" when it has none). */
    public String get(String name) {
        try {
            return new XmlValueReader(xml, "/EMVKEY/" + name).getFirstValueOrDefault("");
        } catch (Exception e) {
            return "";
        }
    }
}
