/*
 * Fetches one user's profile, stores it as a participant of the brand, and notifies listeners.
 * getData sends the userId field. The handler first passes the raw reply to the optional
 * resultCallback, then tags the profile with the ParticipantCallback value. It builds a
 * Participant for the brand and hands it to both the participant store and the users controller.
 * For AGENT profiles it also queries the conversation's active dialog and raises agent-details and
 * conversation-updated events.
 */
package SelvoFen.request;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Conversation.Participant;
import SelvoFen.Conversation.Dialog;
import SelvoFen.logging.Logger2;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.model.UserProfile;
import SelvoFen.protocol.GetUserProfile;
import SelvoFen.protocol.Session;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.Chat.ChatState;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserProfileRequest extends Session<GetUserProfile.Response, GetUserProfileRequest> {
    public static final String REQUEST_NAME = "GetUserProfile";
    public final ConversationManager brandHolder;
    public final String brandId;
    /**
     * Empty by default. getData sends whatever this holds when it runs, and handleDialog compares
     * it with the dialog's assigned agent, so callers must set it before sending.
     */
    public String userId = "";
    public String conversationId = "";
    public UserProfile.ParticipantCallback callback;
    /** Hears the answer before the profile is saved, so that it can wait for the save's broadcast. */
    public ResultCallback<GetUserProfile.Response> resultCallback;

    public GetUserProfileRequest(ConversationManager brandHolder, String brandId, UserProfile.ParticipantCallback callback) {
        super(brandHolder.accountsController.getConnectionUrl(brandId));
        this.brandHolder = brandHolder;
        this.brandId = brandId;
        this.callback = callback;
    }

    @Override
    public String getData() {
        return new GetUserProfile(userId).toJsonString(getRequestId());
    }

    @Override
    public String getRequestName() {
        return REQUEST_NAME;
    }

    @Override
    public SocketResponseParser<GetUserProfile.Response, GetUserProfileRequest> getResponseHandler() {
        return new SocketResponseParser<GetUserProfile.Response, GetUserProfileRequest>() {
            @Override
            public String getName() {
                return "userprofile.GetUserProfileResponse";
            }

            @Override
            public boolean handle(GetUserProfile.Response response) {
                if (resultCallback != null) {
                    resultCallback.onSuccess(response);
                }
                // The profile is tagged with the ParticipantCallback value before the Participant
                // is built from it, so the stored participant carries that type.
                response.getBody().setUserType(callback);
                Participant participant = new Participant(response.getBody());
                participant.setBrandId(brandId);
                brandHolder.participantStore.onParticipantUpdated(participant);
                brandHolder.usersController.saveParticipant(participant);

                // Agent profiles also refresh the details of the conversation's open dialog.
                if (callback == UserProfile.ParticipantCallback.AGENT) {
                    // The query runs asynchronously through execute(), and handleDialog runs in
                    // its onResult once the dialog arrives.
                    brandHolder.dialogs.queryActiveDialog(conversationId).onResult(dialog -> handleDialog(participant, dialog)).execute();
                }

                return true;
            }

            public final void handleDialog(Participant participant, Dialog dialog) {
                // Agent details are announced only when this user is the dialog's assigned agent
                // and the dialog state is OPEN. Otherwise only the conversation-updated event
                // below fires.
                if (TextUtils.equals(dialog.getAssignedAgentId(), userId)
                        && dialog.getState() == ChatState.OPEN) {
                    Logger2.INSTANCE.debug(REQUEST_NAME, "onResult: Calling agent details callback");
                    brandHolder.eventNotifier.notifyAgentDetailsChanged(participant, dialog.isOpen());
                }

                Logger2.INSTANCE.debug(REQUEST_NAME, "got user details (" + Logger2.INSTANCE.hide(
                        userId) + ") related to conversation: " + conversationId);

                // Runs on every dialog result, whether or not the agent matched.
                brandHolder.eventNotifier.notifyConversationUpdated(conversationId);
            }

            @Override
            public void onRequestLost() {
                super.onRequestLost();
                // Only resultCallback hears about a lost request. The participant stores and the
                // events are left untouched.
                if (resultCallback != null) {
                    resultCallback.onError();
                }
            }

            @Override
            public GetUserProfile.Response parse(JSONObject jsonData) throws JSONException {
                return new GetUserProfile.Response(jsonData);
            }
        };
    }

    public void setCallback(ResultCallback<GetUserProfile.Response> resultCallback) {
        this.resultCallback = resultCallback;
    }
}
