/*
 * Resends a stored message under its existing message id instead of creating a new one; on
 * completion it only removes the message item and skips the base completion work.
 */
package SelvoFen.command;

import SelvoFen.auth5.ResultCallback2;
import SelvoFen.Messaging.ConversationManager;
import SelvoFen.auth3.MaskedMessage;

public class ResendCommand extends SendCommand {

	public ResendCommand(ConversationManager conversationManager, String messageId, String conversationId,
	                     String dialogId, MaskedMessage callback) {
		super(conversationManager, conversationId, dialogId, callback);
		this.messageId = messageId;
	}

	public ResendCommand(ConversationManager conversationManager, String messageId, String conversationId,
	                     String dialogId, MaskedMessage callback, ResultCallback2 resultCallback) {
		this(conversationManager, messageId, conversationId, dialogId, callback);
		// Delegates to the first constructor, then also keeps the extra result callback.
		this.resultCallback = resultCallback;
	}

	@Override
	public void onComplete(String result, MaskedMessage callback) {
		onRemoveMsgItem();
	}
}
