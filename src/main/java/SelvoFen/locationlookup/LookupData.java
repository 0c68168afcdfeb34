package SelvoFen.locationlookup;

/**
 * Mutable holder of the string identifiers a lookup request sends and of the two settings that
 * decide whether a lookup runs.
 */
public class LookupData {
    public String activationSC;
    public String chainCode;
    public String locationIdent;
    public String rnChainCert;
    public String sendProfile;
    public String sendProfileFlag;
}
