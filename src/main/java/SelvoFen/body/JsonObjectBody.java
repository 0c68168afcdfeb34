package SelvoFen.body;

import org.json.JSONObject;

/**
 * Wraps a JSONObject as a text request body with the JSON content type. get serializes the object,
 * or returns an empty string when the object is null.
 */
public class JsonObjectBody extends TextBody {

    public static final String CONTENT_TYPE = "application/json";

    public JSONObject jsonObject;

    public JsonObjectBody(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    public String contentType() {
        return CONTENT_TYPE;
    }

    @Override
    public String get() {
        return jsonObject != null ? jsonObject.toString() : "";
    }

}
