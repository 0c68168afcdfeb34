package SelvoFen.ams;

import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.FormInvitation;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that controls the consumer side of the Form Submitted message. In this message, the user is presented with
 * a text showing that the form was submitted.
 */
public class ConsumerFormSubmissionViewHolder extends BaseMessageViewHolder {
    public static final String TAG = "AmsConsumerFormSubmissionViewHolder";
    public String formTitle;

    /**
     * Ctor. Sets the initial text of the message.
     */
    public ConsumerFormSubmissionViewHolder(View parentView, ChatMessage.DocumentType fileType) {
        super(parentView, fileType);
        // formTitle has not been assigned yet when this runs; bind sets it and formats the same
        // string resource again.
        messageView.setText(String.format(parentView.getResources().getString(com.evdedex.infra.messaging_ui.R.string.x4),
                formTitle));
    }

    @Override
    public void bindDetails() {

    }

    /**
     * Binds the message details.
     */
    @Override
    public void bindMessageText(String msgContent, boolean isLastInOrderedGroup) {
        // A title found in the repository wins over the one in the message JSON; the JSON
        // "formTitle" is read only when no invitation matches.
        formTitle = "";
        try {
            JSONObject messageJson = new JSONObject(msgContent);
            final String invitationId = messageJson.getString("invitationId");

            // Get the Form Invitation object by the invitation id from the Repository.
            FormInvitation formInvitation = SdkManager.getInstance().getDelegate().formInvitations.get(invitationId);

            // Get the form's title from the formInvitation object, if exists. Or from the messageJson
            formTitle = formInvitation != null ?
                    formInvitation.getTitle() :
                    messageJson.getString("formTitle");
        } catch (JSONException jsonError) {
            // On a parse error formTitle stays empty, and the text
            // below is still set with it.
            Logger logger = Logger.INSTANCE;
            logger.error(TAG, ErrorCode.ERR_0000010D, "Error parsing message JSON. Original text: " + logger.mask(msgContent),
                    jsonError);

        }

        // Set the text of the message.
        messageView.setText(String.format(itemView.getResources().getString(com.evdedex.infra.messaging_ui.R.string.x4),
                formTitle));
    }
}
