/*
 * Adapts one JSON object to TermDetails by reading a fixed key for each property on every call;
 * nothing is parsed up front.
 */
package SelvoFen.terms3;

import com.google.gson.JsonObject;

/**
 * Wrapper for reading term details from JSON.
 *
 */
public class JsonTermDetails implements TermDetails {
    public static final String KEY_TERM_DETAIL_ID = "termDetailId";
    public static final String KEY_TERM_ACCEPTED = "termAccepted";
    public static final String KEY_TERM_FILE_URL = "termFileUrl";
    public static final String KEY_TERM_NAME = "termName";
    public static final String KEY_LATEST_TERM_VERSION = "latestTermVersion";
    public final JsonObject json;


    public JsonTermDetails(JsonObject json) {
        this.json = json;
    }

    @Override
    public String getUrl() {
        // JsonObject.get returns null for a missing key, so each getter throws
        // NullPointerException when its key is absent instead of returning a default.
        return json.get(KEY_TERM_FILE_URL).getAsString();
    }

    @Override
    public boolean isAccepted() {
        return json.get(KEY_TERM_ACCEPTED).getAsBoolean();
    }

    @Override
    public long getId() {
        // The id returned here is the key used by CachingTermsSource.
        return json.get(KEY_TERM_DETAIL_ID).getAsLong();
    }

    @Override
    public String getName() {
        return json.get(KEY_TERM_NAME).getAsString();
    }

    @Override
    public float getVersion() {
        return json.get(KEY_LATEST_TERM_VERSION).getAsFloat();
    }
}
