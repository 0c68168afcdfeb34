/*
 * Holds the parameter maps, type and URL matcher collected for a third-party payload and
 * serializes them as one JSON object.
 */
package com.soltefen.mobile.handlers;

import com.soltefen.mobile.json.JsonSerializable;
import com.soltefen.mobile.utils.JsonUtils;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UrlMatcherPayload implements JsonSerializable {

    public static final String URL_MATCHER_KEY = "urlMatcher";
    public static final String TYPE_KEY = "type";
    public static final String PARAMETERS_KEY = "parameters";

    public final Collection<Map<String, Object>> parameters;
    public final String type;
    public final String urlMatcher;

    public UrlMatcherPayload(Collection<Map<String, Object>> parameters, String type, String urlMatcher) {
        this.parameters = parameters;
        this.type = type;
        this.urlMatcher = urlMatcher;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONArray parametersA = new JSONArray();
        // Each map becomes its own JSON object, giving parameters as an array of objects next to
        // type and urlMatcher; parameters must not be null, because the loop dereferences it.
        for(Map<String, Object> parameter : parameters) {
            parametersA.put(new JSONObject(parameter));
        }
        JsonUtils.put(jsonObject, PARAMETERS_KEY, parametersA);
        JsonUtils.put(jsonObject, TYPE_KEY, type);
        JsonUtils.put(jsonObject, URL_MATCHER_KEY, urlMatcher);
        return jsonObject;
    }
}
