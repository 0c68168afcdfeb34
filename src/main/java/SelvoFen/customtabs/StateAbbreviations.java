/*
 * Maps the full names of US states, territories, armed-forces regions and Canadian provinces to
 * two-letter codes. The static block fills the map once when the class loads, in alphabetical
 * order of name, and LinkedHashMap keeps that order. getStateName searches the map backwards, from
 * a code to its name. The map is public and mutable, so entries put by other code are searched as
 * well.
 */
package SelvoFen.customtabs;

import java.util.LinkedHashMap;
import java.util.Map;

public class StateAbbreviations {
    /**
     * Keys are full names and values are codes. Lookup by name is a direct get, while lookup by
     * code needs the scan below.
     */
    public static final Map<String, String> STATE_ABBREVIATIONS = new LinkedHashMap<>();

    /**
     * This is a linear scan over the 71 entries, comparing codes case-insensitively. For example,
     * "ny" returns "New York". An unknown code returns null. A null code also returns null,
     * because equalsIgnoreCase(null) is false.
     */
    public static String getStateName(String str) {
        for (Map.Entry<String, String> entry : STATE_ABBREVIATIONS.entrySet()) {
            if (entry.getValue().equalsIgnoreCase(str)) {
                // The first match in insertion order wins. The codes loaded below are all
                // distinct, so at most one entry can match.
                return entry.getKey();
            }
        }
        return null;
    }

    static {
        // Entries are inserted alphabetically by full name, which fixes the order in which
        // getStateName checks them.
        STATE_ABBREVIATIONS.put("Alabama", "AL");
        STATE_ABBREVIATIONS.put("Alaska", "AK");
        // Canadian provinces and territories sit among the US states in alphabetical order, not in
        // a separate group.
        STATE_ABBREVIATIONS.put("Alberta", "AB");
        STATE_ABBREVIATIONS.put("American Samoa", "AS");
        STATE_ABBREVIATIONS.put("Arizona", "AZ");
        STATE_ABBREVIATIONS.put("Arkansas", "AR");
        // There are three armed-forces regions: AE, AA and AP. Each is looked up like any state.
        STATE_ABBREVIATIONS.put("Armed Forces (AE)", "AE");
        STATE_ABBREVIATIONS.put("Armed Forces Americas", "AA");
        STATE_ABBREVIATIONS.put("Armed Forces Pacific", "AP");
        STATE_ABBREVIATIONS.put("British Columbia", "BC");
        STATE_ABBREVIATIONS.put("California", "CA");
        STATE_ABBREVIATIONS.put("Colorado", "CO");
        STATE_ABBREVIATIONS.put("Connecticut", "CT");
        STATE_ABBREVIATIONS.put("Delaware", "DE");
        STATE_ABBREVIATIONS.put("District Of Columbia", "DC");
        STATE_ABBREVIATIONS.put("Florida", "FL");
        STATE_ABBREVIATIONS.put("Georgia", "GA");
        STATE_ABBREVIATIONS.put("Guam", "GU");
        STATE_ABBREVIATIONS.put("Hawaii", "HI");
        STATE_ABBREVIATIONS.put("Idaho", "ID");
        STATE_ABBREVIATIONS.put("Illinois", "IL");
        STATE_ABBREVIATIONS.put("Indiana", "IN");
        STATE_ABBREVIATIONS.put("Iowa", "IA");
        STATE_ABBREVIATIONS.put("Kansas", "KS");
        STATE_ABBREVIATIONS.put("Kentucky", "KY");
        STATE_ABBREVIATIONS.put("Louisiana", "LA");
        STATE_ABBREVIATIONS.put("Maine", "ME");
        STATE_ABBREVIATIONS.put("Manitoba", "MB");
        STATE_ABBREVIATIONS.put("Maryland", "MD");
        STATE_ABBREVIATIONS.put("Massachusetts", "MA");
        STATE_ABBREVIATIONS.put("Michigan", "MI");
        STATE_ABBREVIATIONS.put("Minnesota", "MN");
        STATE_ABBREVIATIONS.put("Mississippi", "MS");
        STATE_ABBREVIATIONS.put("Missouri", "MO");
        STATE_ABBREVIATIONS.put("Montana", "MT");
        STATE_ABBREVIATIONS.put("Nebraska", "NE");
        STATE_ABBREVIATIONS.put("Nevada", "NV");
        STATE_ABBREVIATIONS.put("New Brunswick", "NB");
        STATE_ABBREVIATIONS.put("New Hampshire", "NH");
        STATE_ABBREVIATIONS.put("New Jersey", "NJ");
        STATE_ABBREVIATIONS.put("New Mexico", "NM");
        STATE_ABBREVIATIONS.put("New York", "NY");
        // This entry is stored under "NF", so only that code maps back to "Newfoundland".
        STATE_ABBREVIATIONS.put("Newfoundland", "NF");
        STATE_ABBREVIATIONS.put("North Carolina", "NC");
        STATE_ABBREVIATIONS.put("North Dakota", "ND");
        STATE_ABBREVIATIONS.put("Northwest Territories", "NT");
        STATE_ABBREVIATIONS.put("Nova Scotia", "NS");
        STATE_ABBREVIATIONS.put("Nunavut", "NU");
        STATE_ABBREVIATIONS.put("Ohio", "OH");
        STATE_ABBREVIATIONS.put("Oklahoma", "OK");
        STATE_ABBREVIATIONS.put("Ontario", "ON");
        STATE_ABBREVIATIONS.put("Oregon", "OR");
        STATE_ABBREVIATIONS.put("Pennsylvania", "PA");
        STATE_ABBREVIATIONS.put("Prince Edward Island", "PE");
        STATE_ABBREVIATIONS.put("Puerto Rico", "PR");
        STATE_ABBREVIATIONS.put("Quebec", "QC");
        STATE_ABBREVIATIONS.put("Rhode Island", "RI");
        STATE_ABBREVIATIONS.put("Saskatchewan", "SK");
        STATE_ABBREVIATIONS.put("South Carolina", "SC");
        STATE_ABBREVIATIONS.put("South Dakota", "SD");
        STATE_ABBREVIATIONS.put("Tennessee", "TN");
        STATE_ABBREVIATIONS.put("Texas", "TX");
        STATE_ABBREVIATIONS.put("Utah", "UT");
        STATE_ABBREVIATIONS.put("Vermont", "VT");
        STATE_ABBREVIATIONS.put("Virgin Islands", "VI");
        STATE_ABBREVIATIONS.put("Virginia", "VA");
        STATE_ABBREVIATIONS.put("Washington", "WA");
        STATE_ABBREVIATIONS.put("West Virginia", "WV");
        STATE_ABBREVIATIONS.put("Wisconsin", "WI");
        STATE_ABBREVIATIONS.put("Wyoming", "WY");
        // This is the last of the 71 entries. Adding an entry here makes it the last one the
        // reverse lookup checks.
        STATE_ABBREVIATIONS.put("Yukon Territory", "YT");
    }
}
