/*
 * Wraps the JSON for a user's list of terms and turns each array entry into a JsonTermDetails.
 */
package SelvoFen.terms3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wrapper for the user's list of terms.
 *
 */
public class UserTerms {
    public static final String KEY_USER_TERM_DETAILS_LIST = "userTermDetailsList";
    public final JsonObject json;

    public UserTerms(JsonObject json) {
        this.json = json;
    }

    public static int compareVersions(TermDetails a, TermDetails b) {
        return Float.compare(a.getVersion(), b.getVersion());
    }

    public TermDetails getLatest() {
        List<TermDetails> all = getTerms();
        // getTerms builds a fresh list on each call, so sorting it by descending version leaves
        // the JSON untouched. For versions 1.0, 2.5 and 2.0 the first element is 2.5, and the
        // stable sort keeps the earlier of two equal versions first. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        Collections.sort(all, Collections.reverseOrder(UserTerms::compareVersions));
        return all.get(0);
    }

    public List<TermDetails> getTerms() {
        List<TermDetails> result = new ArrayList<>();
        for (JsonElement element : getTermsArray()) {
            result.add(new JsonTermDetails(element.getAsJsonObject()));
        }
        return result;
    }

    public final JsonArray getTermsArray() {
        return json.get(KEY_USER_TERM_DETAILS_LIST).getAsJsonArray();
    }
    public JsonObject getJson() {
        return json;
    }
}
