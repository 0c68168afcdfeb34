// Stand-in for the vendor messaging SDK's internals: brings a participant's details (an agent of
// the brand's conversation) from the messaging service, through the first commit's profile request
// (request.GetUserProfileRequest, which keeps the profile with the participants and tells the host
// of the assigned agent's details). The callback hears the participant, or an error when the
// service gives no profile.
package SelvoFen.upload2;

import SelvoFen.Conversation.Participant;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.messaging.ResultCallback;
import SelvoFen.model.UserProfile;
import SelvoFen.protocol.GetUserProfile;
import SelvoFen.request.GetUserProfileRequest;

public class UpdateUserRequest {

    public final ConversationManager session;
    public final String brandId;
    public final String userId;
    public final String conversationId;
    public ResultCallback2<Participant, Exception> callback;

    public UpdateUserRequest(ConversationManager session, String brandId, String userId, String conversationId,
            boolean restoreParticipant) {
        this.session = session;
        this.brandId = brandId;
        this.userId = userId;
        this.conversationId = conversationId;
    }

    public UpdateUserRequest setCallback(ResultCallback2<Participant, Exception> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {
        GetUserProfileRequest request = new GetUserProfileRequest(session, brandId, UserProfile.ParticipantCallback.AGENT);
        request.userId = userId;
        request.conversationId = conversationId;
        request.setCallback(new ResultCallback<GetUserProfile.Response>() {
            @Override
            public void onSuccess(GetUserProfile.Response response) {
                if (callback != null) {
                    callback.onSuccess(new Participant(response.getBody()));
                }
            }

            @Override
            public void onError() {
                if (callback != null) {
                    callback.onError(new Exception("no profile for " + userId));
                }
            }
        });
        Dispatcher.getInstance().send(request);
    }
}
