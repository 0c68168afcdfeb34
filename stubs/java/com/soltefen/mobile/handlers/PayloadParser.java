package com.soltefen.mobile.handlers;

import com.soltefen.mobile.config.ConfigSection;
import com.soltefen.mobile.network.PayloadData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Stand-in for the session-recording SDK's payload parser: reads a JSON body (an object, or an
 * array of objects) no longer than the section's "maxBodyLength", and collects each object's
 * fields that a descriptor names.
 */
public class PayloadParser {

    static final int DEFAULT_MAX_BODY_LENGTH = 64 * 1024;

    private int maxBodyLength = DEFAULT_MAX_BODY_LENGTH;

    public void register(ConfigSection section) {
        maxBodyLength = section.getInt("maxBodyLength", DEFAULT_MAX_BODY_LENGTH);
    }

    /** The body's objects; null when the body is empty, too long or no JSON object or array. */
    public Parsed parse(String body) {
        if (body == null || body.isEmpty() || body.length() > maxBodyLength) {
            return null;
        }
        List<JSONObject> objects = new ArrayList<>();
        try {
            Object value = new JSONTokener(body).nextValue();
            if (value instanceof JSONObject) {
                objects.add((JSONObject) value);
            } else if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        objects.add(item);
                    }
                }
            } else {
                return null;
            }
        } catch (JSONException e) {
            return null;
        }
        return new Parsed(objects);
    }

    public static class Parsed {

        private final List<JSONObject> objects;

        Parsed(List<JSONObject> objects) {
            this.objects = objects;
        }

        /** One map a body object, of the descriptor's parameters that it holds. */
        public Collection<Map<String, Object>> collect(PayloadData payloadData, ThirdPartyDescriptor descriptor) {
            List<Map<String, Object>> parameters = new ArrayList<>();
            for (JSONObject object : objects) {
                Map<String, Object> values = new LinkedHashMap<>();
                for (String name : descriptor.getParameters()) {
                    if (object.has(name)) {
                        values.put(name, object.opt(name));
                    }
                }
                parameters.add(values);
            }
            return parameters;
        }
    }
}
