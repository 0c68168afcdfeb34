/*
 * Parses a conversation change notification into a body that holds a required subscription id and
 * an array of conversation changes. The constructor passes the whole JSON to the base response,
 * then builds the body from the "body" object, and getData returns that body. A missing or
 * non-object "body" throws JSONException from getJSONObject. createConverter returns a handler
 * bound to a conversation manager for this notification.
 */
package SelvoFen.notifications;

import SelvoFen.errors.ErrorCode;
import SelvoFen.errors.LibraryError;
import SelvoFen.conversation.ConversationChangeNotificationHandler;
import SelvoFen.logging.Logger;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.model.ConversationChange;
import SelvoFen.response.BaseResponse;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationChangeNotification extends BaseResponse<ConversationChangeNotification.ConversationChangeBody> {
    public static final String TYPE = "cqm.ExConversationChangeNotification";

    public ConversationChangeNotification(JSONObject json) throws JSONException {
        super(json);
        body = new ConversationChangeBody(json.getJSONObject("body"));
    }

    public ConversationChangeBody body;

    @Override
    public ConversationChangeBody getData() {
        return body;
    }

    public static SelvoFen.socket.SocketResponseParser createConverter(ConversationManager manager) {
        return new ConversationChangeNotificationHandler(manager);
    }

    public static class ConversationChangeBody {
        public String subscriptionId;
        public ConversationChange[] changes;

        public ConversationChangeBody(JSONObject json) throws JSONException {
            subscriptionId = json.optString("subscriptionId");

            // optString returns an empty string for a missing key, so both a missing id and an
            // empty id reach this check and stop parsing.
            if (TextUtils.isEmpty(subscriptionId)) {
                throw new JSONException("no subscription id");
            }

            JSONArray changesArray = json.optJSONArray("changes");

            // A missing or non-array "changes" value gives a zero-length changes array rather than
            // null.
            if (changesArray == null) {
                changesArray = new JSONArray();
            }

            changes = new ConversationChange[changesArray.length()];

            // An element that fails with LibraryError is logged and its slot stays null, so the
            // array keeps the JSON length and readers must allow null entries. A non-object
            // element throws JSONException from getJSONObject.
            for (int i = 0; i < changes.length; i++) {
                try {
                    changes[i] = new ConversationChange(changesArray.getJSONObject(i));
                } catch (LibraryError cause) {
                    Logger.INSTANCE.error(TYPE, ErrorCode.ERR_000000AE, "Failed to parse JSON", cause);
                }
            }
        }

        public ConversationChange[] getChanges() {
            return changes;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }
    }
}
