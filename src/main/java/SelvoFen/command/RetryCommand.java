package SelvoFen.command;

import SelvoFen.Conversation.FormInvitation;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

/**
 * Helper class to execute retry of a message that has been previously sent
 */
public class RetryCommand extends SendConsumerFormCommand {

	public RetryCommand(FormInvitation invitation, String messageId, MaskedMessage callback, ConversationManager conversationManager) {
		super(invitation, callback, conversationManager);
		// messageId is set after super, so it names the message being retried.
		this.messageId = messageId;
	}

	/**
	 * Completion only removes the message item; result and callback are ignored.
	 */
	@Override
	public void onComplete(String result, MaskedMessage callback) {
		onRemoveMsgItem();
	}
}
