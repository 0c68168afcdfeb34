/*
 * Reads one conversation event from JSON into public fields and prefers a non-empty originatorPId
 * over originatorId. If a numeric key is missing, sequence falls back to -1 and serverTimestamp to
 * 0.
 */
package SelvoFen.notifications;

import SelvoFen.errors.LibraryException;
import SelvoFen.model.MessagingEvent;
import SelvoFen.model.OriginatorMetadata;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationEvent {
    public int sequence;
    public long serverTimestamp;
    public String originatorId;
    public String dialogId;
    public String eventId;
    public MessagingEvent event;
    public JSONArray metadata;
    public OriginatorMetadata originatorMetadata;

    public ConversationEvent(JSONObject json) throws JSONException, LibraryException {
        sequence = json.optInt("sequence", -1);
        originatorId = json.optString("originatorId");
        // isNull is true for a missing key or a JSON null, so both give null here instead of the
        // text optString would return.
        String originatorPId = json.isNull("originatorPId") ? null : json.optString("originatorPId");
        if (!TextUtils.isEmpty(originatorPId)) {
            originatorId = originatorPId;
        }
        serverTimestamp = json.optLong("serverTimestamp");
        dialogId = json.optString("dialogId");
        eventId = json.isNull("eventId") ? null : json.optString("eventId");
        JSONObject eventJson = json.optJSONObject("event");
        // Without an event object, event is null and originatorMetadata and metadata keep their
        // default null, because they are read only in the other branch.
        if (eventJson == null) {
            this.event = null;
        } else {
            this.event = new MessagingEvent(eventJson);
            this.originatorMetadata = OriginatorMetadata.fromJson(json.optJSONObject("originatorMetadata"));
            this.metadata = json.optJSONArray("metadata");
        }
    }

    @Override
    public String toString() {
        // Returns "null" when the JSON had no event object.
        return String.valueOf(event);
    }
}
