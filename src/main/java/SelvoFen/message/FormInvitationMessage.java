/*
 * Form invitation payload read from JSON. The three ids are copied into fields, while the object
 * itself is kept and returned unchanged by toPayload. getText sanitizes the object's JSON text.
 */
package SelvoFen.message;

import org.json.JSONObject;

/**
 * Form Invitation Message JSON:
 * {
 * "formId" : "23",
 * "invitationId" : "23",
 * "title" : "title"
 * }
 */
public class FormInvitationMessage extends BaseMessage {

    public static final String FORM_ID_KEY = "formId";
    public static final String INVITATION_ID_KEY = "invitationId";
    public static final String TITLE_KEY = "title";

    public String formId;
    public String title;
    public String invitationId;
    public JSONObject json;


    /**
     * Absent keys become "" through optString; a null json leaves every field, json included,
     * null.
     */
    public FormInvitationMessage(JSONObject json) {
        if (json != null) {
            this.formId = json.optString(FORM_ID_KEY);
            this.invitationId = json.optString(INVITATION_ID_KEY);
            this.title = json.optString(TITLE_KEY);
            this.json = json;
        }
    }


    @Override
    public String getText() {
        return sanitize(json.toString());
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FORM_INVITATION;
    }

    public String getFormId() {
        return formId;
    }

    public String getTitle() {
        return title;
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public JSONObject toPayload() {
        return json;
    }
}
