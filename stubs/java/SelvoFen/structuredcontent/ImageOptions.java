// Stand-in for the vendor messaging SDK's internals: what a structured-content element's action asks
// of the chat list: open a link, pick a date, navigate to a place or publish a text.
package SelvoFen.structuredcontent;

import org.json.JSONArray;
import org.json.JSONObject;

public interface ImageOptions {
    void onLinkAction(String url, JSONArray metadataJSONArray);

    void onDatePickerAction(JSONObject datePickerContent);

    void onNavigateAction(String latitude, String longitude, JSONArray metadataJSONArray);

    void onPublishTextAction(String textToPublish, JSONArray metadataJSONArray);
}
