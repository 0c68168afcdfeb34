package com.soltefen.mobile.handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the session-recording SDK's third-party descriptor: the calls whose URL matches
 * urlMatcher (a regular expression) are recorded as events of the given type, with the body's
 * fields that parameters names.
 */
public class ThirdPartyDescriptor {

    private final String type;
    private final String urlMatcher;
    private final Pattern pattern;
    private final List<String> parameters = new ArrayList<>();

    public ThirdPartyDescriptor(JSONObject json) {
        type = json.optString("type");
        urlMatcher = json.optString("urlMatcher");
        pattern = Pattern.compile(urlMatcher);
        JSONArray names = json.optJSONArray("parameters");
        for (int i = 0; names != null && i < names.length(); i++) {
            parameters.add(names.optString(i));
        }
    }

    public String getType() {
        return type;
    }

    public String getUrlMatcher() {
        return urlMatcher;
    }

    public List<String> getParameters() {
        return parameters;
    }

    public boolean matches(String url) {
        return url != null && pattern.matcher(url).find();
    }
}
