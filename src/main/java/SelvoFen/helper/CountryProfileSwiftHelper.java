package SelvoFen.helper;

/**
 * Helper the international wire SWIFT account-info presenter keeps for the country profile of the
 * beneficiary's bank. The presenter only creates and holds it; it calls no member of it.
 */
public class CountryProfileSwiftHelper {

    public CountryProfileSwiftHelper() {
    }
}
