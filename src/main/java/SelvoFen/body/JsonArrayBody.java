/*
 * Wraps a JSONArray as a text request body with the JSON content type. get serializes the array,
 * or returns an empty string when the array is null.
 */
package SelvoFen.body;

import org.json.JSONArray;

public class JsonArrayBody extends TextBody {

    public static final String CONTENT_TYPE = "application/json";

    public JSONArray jsonArray;

    public JsonArrayBody(JSONArray jsonObject) {
        this.jsonArray = jsonObject;
    }

    @Override
    public String contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public String get() {
        return jsonArray != null ? jsonArray.toString() : "";
    }

}
