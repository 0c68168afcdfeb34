/*
 * File message payload with a caption, relative path, file type and preview. It is built either
 * from values or from a received JSON object, and toPayload turns it back into JSON. getText
 * returns the caption after sanitize strips leading whitespace and zero-width characters.
 */
package SelvoFen.message;

import SelvoFen.logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class FileMessage extends BaseMessage {

    public static final String LOG_TAG = "FilePublishMessage";

    public static final String CAPTION_KEY = "caption";
    public static final String RELATIVE_PATH_KEY = "relativePath";
    public static final String FILE_TYPE_KEY = "fileType";
    public static final String PREVIEW_KEY = "preview";

    public String relativePath;
    public String caption;
    public String fileType;
    public String preview;


    public FileMessage(String caption, String relativePath, String fileType, String preview) {
        this.caption = caption;
        this.relativePath = relativePath;
        this.fileType = fileType;
        this.preview = preview;
    }

    @Override
    public String getText() {
        return sanitize(caption);
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FILE;
    }

    public String getCaption() {
        return caption;
    }

    public String getFileType(){
        return fileType;
    }

    /**
     * Each field goes under its own key, and org.json drops a key whose value is null. A
     * JSONException is only logged, and the method returns whatever was put so far.
     */
    @Override
    public JSONObject toPayload() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CAPTION_KEY, caption);
            jsonObject.put(RELATIVE_PATH_KEY, relativePath);
            jsonObject.put(FILE_TYPE_KEY, fileType);
            jsonObject.put(PREVIEW_KEY, preview);
        } catch (JSONException e) {
            Logger.INSTANCE.debug(LOG_TAG, "Can't create file message:");
        }
        return jsonObject;
    }

    public String getPreview() {
        return preview;
    }

    public String getRelativePath() {
        return relativePath;
    }

    /**
     * optString yields "" for an absent key, so no field is null unless json itself is null, in
     * which case all four stay null. The caption is trimmed, so "  hi " becomes "hi".
     */
    public FileMessage(JSONObject json) {
        if (json != null) {
            caption = json.optString(CAPTION_KEY);
            caption = caption.trim(); // remove leading and trailing spaces.
            relativePath = json.optString(RELATIVE_PATH_KEY);
            fileType = json.optString(FILE_TYPE_KEY);
            preview = json.optString(PREVIEW_KEY);
        }
    }
}
