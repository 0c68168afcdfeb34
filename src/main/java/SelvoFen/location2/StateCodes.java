/*
 * Maps full administrative-area names to two-letter codes for US states, territories, armed-forces
 * regions and Canadian provinces; LocationService uses it on the geocoded admin area. One lazily
 * created instance holds the table, which the private constructor fills once, and toStateCode
 * looks names up exactly.
 */
package SelvoFen.location2;

import java.util.HashMap;

public class StateCodes {
    /**
     * Keys must match exactly and are case-sensitive; for example, District Of Columbia is stored
     * with a capital O, so District of Columbia finds nothing.
     */
    public final HashMap<String, String> stateCodes = new HashMap<>();

    /**
     * Private so that getInstance is the only way to create the table.
     */
    private StateCodes() {
        stateCodes.put("Alabama", "AL");
        stateCodes.put("Alaska", "AK");
        stateCodes.put("Alberta", "AB");
        stateCodes.put("American Samoa", "AS");
        stateCodes.put("Arizona", "AZ");
        stateCodes.put("Arkansas", "AR");
        stateCodes.put("Armed Forces (AE)", "AE");
        stateCodes.put("Armed Forces Americas", "AA");
        stateCodes.put("Armed Forces Pacific", "AP");
        stateCodes.put("British Columbia", "BC");
        stateCodes.put("California", "CA");
        stateCodes.put("Colorado", "CO");
        stateCodes.put("Connecticut", "CT");
        stateCodes.put("Delaware", "DE");
        stateCodes.put("District Of Columbia", "DC");
        stateCodes.put("Florida", "FL");
        stateCodes.put("Georgia", "GA");
        stateCodes.put("Guam", "GU");
        stateCodes.put("Hawaii", "HI");
        stateCodes.put("Idaho", "ID");
        stateCodes.put("Illinois", "IL");
        stateCodes.put("Indiana", "IN");
        stateCodes.put("Iowa", "IA");
        stateCodes.put("Kansas", "KS");
        stateCodes.put("Kentucky", "KY");
        stateCodes.put("Louisiana", "LA");
        stateCodes.put("Maine", "ME");
        stateCodes.put("Manitoba", "MB");
        stateCodes.put("Maryland", "MD");
        stateCodes.put("Massachusetts", "MA");
        stateCodes.put("Michigan", "MI");
        stateCodes.put("Minnesota", "MN");
        stateCodes.put("Mississippi", "MS");
        stateCodes.put("Missouri", "MO");
        stateCodes.put("Montana", "MT");
        stateCodes.put("Nebraska", "NE");
        stateCodes.put("Nevada", "NV");
        stateCodes.put("New Brunswick", "NB");
        stateCodes.put("New Hampshire", "NH");
        stateCodes.put("New Jersey", "NJ");
        stateCodes.put("New Mexico", "NM");
        stateCodes.put("New York", "NY");
        stateCodes.put("Newfoundland", "NF");
        stateCodes.put("North Carolina", "NC");
        stateCodes.put("North Dakota", "ND");
        stateCodes.put("Northwest Territories", "NT");
        stateCodes.put("Nova Scotia", "NS");
        stateCodes.put("Nunavut", "NU");
        stateCodes.put("Ohio", "OH");
        stateCodes.put("Oklahoma", "OK");
        stateCodes.put("Ontario", "ON");
        stateCodes.put("Oregon", "OR");
        stateCodes.put("Pennsylvania", "PA");
        stateCodes.put("Prince Edward Island", "PE");
        stateCodes.put("Puerto Rico", "PR");
        stateCodes.put("Quebec", "PQ");
        stateCodes.put("Rhode Island", "RI");
        stateCodes.put("Saskatchewan", "SK");
        stateCodes.put("South Carolina", "SC");
        stateCodes.put("South Dakota", "SD");
        stateCodes.put("Tennessee", "TN");
        stateCodes.put("Texas", "TX");
        stateCodes.put("Utah", "UT");
        stateCodes.put("Vermont", "VT");
        stateCodes.put("Virgin Islands", "VI");
        stateCodes.put("Virginia", "VA");
        stateCodes.put("Washington", "WA");
        stateCodes.put("West Virginia", "WV");
        stateCodes.put("Wisconsin", "WI");
        stateCodes.put("Wyoming", "WY");
        stateCodes.put("Yukon Territory", "YT");
    }

    /**
     * An unmatched name returns null, and so does a null name, because HashMap allows a null-key
     * lookup and no null key is stored; the catch branch would return the name unchanged.
     */
    public String toStateCode(String adminArea) {
        String stateCode;


        try {

            stateCode = stateCodes.get(adminArea);
        }
        catch(Exception e){

            stateCode = adminArea;
        }

        return stateCode;
    }

    /**
     * Creates the table on the first call and returns that same object afterwards.
     */
    public static StateCodes getInstance() {
        if (instance == null) {
            instance = new StateCodes();
        }
        return instance;
    }

    /**
     * Public static holder, null until getInstance is first called.
     */
    public static StateCodes instance = null;
}
