// Stand-in for the vendor messaging SDK's internals: what a conversation's change tells about a
// dialog: its participants (an agent whose profile the chat doesn't have, or must renew, is asked
// for while the dialog is open: request.GetUserProfileRequest keeps it and tells the screen; one it
// has is told to the screen again), and its close: the dialog's satisfaction survey is due unless it
// was shown or needs no showing, and the conversation screen hears that the dialog closed
// (BROADCAST_UPDATE_CSAT_CONVERSATION), which opens its feedback page.
package SelvoFen.Conversation;

import SelvoFen.Chat.ChatState;
import SelvoFen.Chat.CloseReason;
import SelvoFen.Chat.CsatSurvey;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.logging.Logger2;
import SelvoFen.protocol.ParticipantRole;
import SelvoFen.request.GetUserProfileRequest;

import android.os.Bundle;
import android.text.TextUtils;

public class DialogNotifier {

    public static final String TAG = "DialogNotifier";
    public final ConversationManager core;

    public DialogNotifier(ConversationManager core) {
        this.core = core;
    }

    public void updateParticipants(String brandId, String[] participantIds, ParticipantRole.ParticipantCallback role, String dialogId,
            boolean updateUi, boolean forceUpdate) {
        Dialog dialog = core.dialogStore.getDialogById(dialogId);
        for (String participantId : participantIds) {
            if (TextUtils.isEmpty(participantId)) {
                continue;
            }
            Participant known = core.participantStore.participants.get(participantId);
            if ((known == null || forceUpdate) && dialog != null && dialog.isOpen()) {
                GetUserProfileRequest request = new GetUserProfileRequest(core, brandId, role);
                request.userId = participantId;
                request.conversationId = dialog.getConversationId();
                Dispatcher.getInstance().send(request);
            } else if (known != null && updateUi && dialog != null && participantId.equals(dialog.getAssignedAgentId())) {
                core.eventNotifier.notifyAgentDetailsChanged(known, dialog.isOpen());
            }
        }
    }

    /** The closed dialog's survey is due unless it was shown; the screen hears of the close. */
    public void notifyDialogClosed(String sessionKey, Dialog dialog, String agentId, CloseReason reason, boolean notifyUi,
            ResultCallback2<Dialog, Exception> callback) {
        Logger2.INSTANCE.debug(TAG, "dialog " + dialog.getDialogId() + " of " + sessionKey + " closed: " + reason);
        if (dialog.getCsatStatus() == CsatSurvey.CsatState.NO_VALUE) {
            dialog.setCsatStatus(CsatSurvey.CsatState.NOT_SHOWN);
        }
        if (dialog.getCsatStatus() == CsatSurvey.CsatState.NOT_SHOWN) {
            core.dialogStore.storeCsatDialog(dialog.getBrandId(), dialog.getDialogId());
        }
        if (notifyUi) {
            Bundle closed = new Bundle();
            closed.putString("CONVERSATION_TARGET_ID", dialog.getBrandId());
            closed.putString("CONVERSATION_ID", dialog.getDialogId());
            closed.putInt("CONVERSATION_STATE", ChatState.CLOSE.ordinal());
            closed.putInt("CONVERSATION_SHOWED_CSAT", dialog.getCsatStatus().getValue());
            closed.putString("CONVERSATION_ASSIGNED_AGENT", agentId);
            BroadcastUtils.sendBroadcast("BROADCAST_UPDATE_CSAT_CONVERSATION", closed);
        }
        if (callback != null) {
            callback.onSuccess(dialog);
        }
    }
}
