/*
 * Form submission payload that links an invitation id to a submission id. It can be built from the
 * two ids, which also builds its JSON object, or from received JSON, which is kept as is.
 * toPayload returns that object and getText returns its sanitized text.
 */
package SelvoFen.message;

import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form Submission JSON
 * {
 * "submissionId" : "22",
 * "invitationId" : "334",
 * }
 */
public class FormSubmissionMessage extends BaseMessage {

    public static final String LOG_TAG = "FormSubmissionPublishMessage";

    public static final String INVITATION_ID_KEY = "invitationId";
    public static final String SUBMISSION_ID_KEY = "submissionId";

    public String invitationId;
    public String submissionId;
    public JSONObject json;

    /**
     * Both keys are put into a new object; a JSONException is logged and the object keeps what was
     * added before it. A null id leaves its key out, since org.json removes null values.
     */
    public FormSubmissionMessage(String invitationId, String submissionId) {
        this.invitationId = invitationId;
        this.submissionId = submissionId;
        this.json = new JSONObject();
        try {
            this.json.put(INVITATION_ID_KEY, this.invitationId);
            this.json.put(SUBMISSION_ID_KEY, this.submissionId);
        } catch (JSONException e) {
            Logger.INSTANCE.error(LOG_TAG, ErrorCode.ERR_0000005C, "JSONException while building JSON Object.", e);
        }
    }

    @Override
    public String getText() {
        return sanitize(json.toString());
    }

    @Override
    public ContentType getContentType() {
        return ContentType.FORM_SUBMISSION;
    }

    public String getInvitationId() {
        return invitationId;
    }

    @Override
    public JSONObject toPayload() {
        return json;
    }

    public String getSubmissionId() {
        return submissionId;
    }

    /**
     * Missing keys become "" through optString; a null json leaves all fields null.
     */
    public FormSubmissionMessage(JSONObject json) {
        if (json != null) {
            this.invitationId = json.optString(INVITATION_ID_KEY);
            this.submissionId = json.optString(SUBMISSION_ID_KEY);
            this.json = json;
        }
    }
}
