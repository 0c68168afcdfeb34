/*
 * Refreshes the details of the agent assigned to the open conversation for one brand, unless the
 * brand is already marked up to date. The brandId and callback come from BaseTask. execute either
 * reports success at once or starts an UpdateUserRequest without waiting for it. finish then logs
 * the reason, marks the brand up to date and reports success.
 */
package SelvoFen.broadcast;

import SelvoFen.Conversation.Dialog;
import SelvoFen.upload2.UpdateUserRequest;
import SelvoFen.logging.Logger;
import SelvoFen.Messaging.ConversationManager;

import android.text.TextUtils;

public class AgentUserTask extends BaseTask {
    public static final String TASK_NAME = "GetAgentUserTask";
    public final ConversationManager model;

    public AgentUserTask( ConversationManager model) {
        this.model = model;
    }

    @Override
    public void execute() {
        // A brand already marked up to date skips all work and never reaches finish, so nothing is
        // logged.
        if (this.model.brands.getBrand(this.brandId).isUpToDate()) {
            this.callback.onSuccess();
            return;
        }
        Logger.INSTANCE.info(TASK_NAME, "Running get updated user task...");
        Dialog activeConversation = this.model.conversations.getActiveDialog();
        String message;
        if (activeConversation != null && activeConversation.isOpen()) {
            String assignedAgentId = activeConversation.getAssignedAgentId();
            // TextUtils.isEmpty treats a null id and an empty id alike, and both skip the request.
            if (TextUtils.isEmpty(assignedAgentId)) {
                message = "No assigned agent for current conversation";
            } else {
                new UpdateUserRequest(this.model, activeConversation.getTargetId(), assignedAgentId, activeConversation.getDialogId(), false).execute();
                message = "Bringing assigned agent details...";
            }
        } else {
            message = "No active conversation";
        }
        finish(message);
    }

    public final void finish( String reason) {
        Logger.INSTANCE.debug(TASK_NAME, reason);
        this.model.brands.getBrand(this.brandId).setUpToDate(true);
        this.callback.onSuccess();
    }
}
