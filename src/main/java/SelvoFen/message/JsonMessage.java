/*
 * Link-preview style message, built either from a message text and its URL or from received JSON
 * with six keys. toPayload serializes it back as a JSON string rather than a JSONObject. getText
 * returns the sanitized original message.
 */
package SelvoFen.message;

import SelvoFen.logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage extends BaseMessage {

    public static final String LOG_TAG = "JsonPublishMessage";

    public static final String TITLE_KEY = "title";
    public static final String DESCRIPTION_KEY = "description";
    public static final String MESSAGE_WITH_URL_KEY = "message_with_url";
    public static final String IMAGE_URL_KEY = "image_url";
    public static final String ORIGINAL_MESSAGE_KEY = "original_message";
    public static final String ORIGINAL_URL_KEY = "original_url_to_parse";
    public static final String SITE_NAME_URL_KEY = "site_name_url_to_parse";

    public String title;
    public String description;
    public String imageUrl;
    public String originalMessage;
    public String originalUrl;
    public String siteNameUrl;


    /**
     * Both inputs are trimmed. Title, description, image URL and site name stay null, so toPayload
     * omits those keys.
     */
    public JsonMessage(String messageWithUrl, String originalUrl) {
        this.originalMessage = messageWithUrl.trim();
        this.originalUrl = originalUrl.trim();
    }

    @Override
    public String getText() {
        return sanitize(originalMessage);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.JSON;
    }

    public String getOriginalMessage() {
        return originalMessage;
    }

    /**
     * The return type narrows MessagePayload's Object to String. A JSONException is logged, and
     * the text of whatever was put so far is returned.
     */
    @Override
    public String toPayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(TITLE_KEY, this.title);
            jsonObject.put(DESCRIPTION_KEY, this.description);
            jsonObject.put(IMAGE_URL_KEY, this.imageUrl);
            jsonObject.put(ORIGINAL_MESSAGE_KEY, this.originalMessage);
            jsonObject.put(ORIGINAL_URL_KEY, this.originalUrl);
            jsonObject.put(SITE_NAME_URL_KEY, this.siteNameUrl);
        } catch (JSONException e) {
            Logger.INSTANCE.debug(LOG_TAG, "getMessage - Can't create URL message:");
        }
        return jsonObject.toString();
    }

    /**
     * Each absent key reads as "" through optString, so no field is null after this constructor;
     * json itself must not be null.
     */
    public JsonMessage(JSONObject json) {
        this.title = json.optString(TITLE_KEY);
        this.description = json.optString(DESCRIPTION_KEY);
        this.imageUrl = json.optString(IMAGE_URL_KEY);
        this.originalMessage = json.optString(ORIGINAL_MESSAGE_KEY);
        this.originalUrl = json.optString(ORIGINAL_URL_KEY);
        this.siteNameUrl = json.optString(SITE_NAME_URL_KEY);
    }

}
