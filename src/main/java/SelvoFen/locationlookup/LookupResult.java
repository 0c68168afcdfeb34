package SelvoFen.locationlookup;

/**
 * A store found by the card reader's location lookup: its credentials (rnId, rnCert), name,
 * address and phone, the profile data and the lookup's location identifier, with the server's
 * original response.
 */
public class LookupResult {
    public String rnCert;
    public String rnId;
    public String storeName;
    public String storeAddress1;
    public String storeAddress2;
    public String storeCity;
    public String storeState;
    public String storeZip;
    public String storePhone;
    public String profileData;
    public String originalResponse;
    public String locationIdent;
}
