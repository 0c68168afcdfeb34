/*
 * Builds a fixed lookup of display names and short codes. It covers US states and territories,
 * Canadian provinces and territories, and a few identification kinds such as "Social Security
 * Number". Each entry is a StateCode holding a name and a code. populateCodes fills a 73-slot
 * array with these entries in a hand-written order, and populateCodesInMap turns that array into a
 * name-to-code map. Both are instance methods that read no instance state, so any StateCode, even
 * a blank one, can produce the full list. Each call builds new objects.
 */
package selvofen.mobileproducts.mobilelibrary.RequestModels.GatewayRequests.PPSAPIRequests;

import java.util.HashMap;

public class StateCode {
    /**
     * Both fields start as empty strings, so an instance that never had setValues called returns
     * "" rather than null from its getters.
     */
    private String code = "";
    private String name = "";

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a new array on every call, so a caller may change or reorder it without affecting
     * later calls.
     */
    public StateCode[] populateCodes( ) {
        // The size must match the number of blocks below. There are 73, filling indexes 0 to 72
        // exactly. Adding an entry without raising this size throws
        // ArrayIndexOutOfBoundsException. Removing one leaves a null last slot, which
        // populateCodesInMap would dereference.
        StateCode[] codes = new StateCode[73];
        int i = 0;
        {
            // The first block uses i as is (0). Every later block writes to codes[i+=1], which
            // raises i before indexing, so Alaska lands at 1, Alberta at 2, and so on.
            codes[i] = new StateCode();
            codes[i].setValues("Alabama", "AL");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Alaska", "AK");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Alberta", "AB");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("American Samoa", "AS");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Arizona", "AZ");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Arkansas", "AR");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("British Columbia", "BC");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("California", "CA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Colorado", "CO");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Connecticut", "CT");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("District of Columbia", "DC");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Delaware", "DE");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Florida", "FL");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Georgia", "GA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Guam", "GU");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Hawaii", "HI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Idaho", "ID");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Illinois", "IL");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Indiana", "IN");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Iowa", "IA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Kansas", "KS");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Kentucky", "KY");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Louisiana", "LA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Maine", "ME");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Manitoba", "MB");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Maryland", "MD");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Massachusetts", "MA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Michigan", "MI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Minnesota", "MN");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Mississippi", "MS");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Missouri", "MO");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Montana", "MT");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Nebraska", "NE");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Nevada", "NV");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("New Brunswick", "NB");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("New Hampshire", "NH");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("New Jersey", "NJ");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("New Mexico", "NM");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("New York", "NY");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Newfoundland", "NF");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("North Carolina", "NC");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("North Dakota", "ND");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Northern Marina Islands", "NI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Northwest Territories", "NT");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Nova Scotia", "NS");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Nunavut Providence", "NU");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Ohio", "OH");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Oklahoma", "OK");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Ontario", "ON");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Oregon", "OR");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Pennsylvania", "PA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Prince Edward Island", "PE");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Puerto Rico", "PR");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Quebec", "Qc");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Rhode Island", "RI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Saskatchewan", "SK");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("South Carolina", "SC");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("South Dakota", "SD");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Tennessee", "TN");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Texas", "TX");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("US Virgin Islands", "VI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Utah", "UT");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Vermont", "VT");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Virginia", "VA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Washington", "WA");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("West Virginia", "WV");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Wisconsin", "WI");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Wyoming", "WY");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Yukon", "YT");
        }
        {
            codes[i+=1] = new StateCode();
            // From here on the entries are identification kinds rather than places. Their codes
            // are not tied to two letters; "SSNTAX" has six characters, so code-length assumptions
            // elsewhere must allow for this.
            codes[i].setValues("Government ID", "GV");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("Social Security Number", "SS");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("US Federal Tax ID", "SSNTAX");
        }
        {
            codes[i+=1] = new StateCode();
            codes[i].setValues("US Military ID", "ML");
        }

        // By now i has reached 72, the last index, so every slot is filled.
        return codes;
    }

    /**
     * Returns a hashmap containing all the codes from {@link #populateCodes()}.
     * @return HashMap: the key is the full title and the value is the
     * associated code. i.e. key: Alabama, value: AL.
     */
    public HashMap<String, String> populateCodesInMap() {
        // Nothing is cached: each call rebuilds all 73 StateCode objects before building the map.
        StateCode[] stateCodes = populateCodes();

        // The map is keyed by full name. If two entries shared a name, the later one in array
        // order would overwrite the earlier code. With the current distinct names the map holds 73
        // pairs. Finding a name from a code needs a scan of the entries, because codes are only
        // values.
        HashMap<String, String> retval = new HashMap<>();
        for (StateCode state :
                stateCodes) {
            // A null slot in the array would throw NullPointerException here, which is why the
            // array size and entry count must stay equal.
            retval.put(state.getName(), state.getCode());
        }
        return retval;
    }

    /**
     * The parameter order is name then code, the reverse of the assignment order; every call above
     * passes the full name first. Both values are stored as given, with no check, so null or blank
     * values would pass through to the getters and the map.
     */
    public void setValues(String name, String code) {
        this.code = code;
        this.name = name;
    }

}
