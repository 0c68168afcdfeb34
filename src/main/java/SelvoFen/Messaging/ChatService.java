package SelvoFen.Messaging;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.Callbacks.UpdateFieldCallback;
import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.ConversationModel;
import SelvoFen.Conversation.UserProfile;
import SelvoFen.Events.ConnectionEventListener;
import SelvoFen.files.FileType;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.PushPlatform;
import SelvoFen.network6.ResultCallback;
import SelvoFen.callbacks7.OperationCallback;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.Subscription.SubscriptionOptions;
import SelvoFen.auth3.MaskedMessage;

import android.content.Context;

/**
 * Represents public facing API for the internal SDK.
 */
public interface ChatService {


    /**
     * Initialize the SDK.
     *
     * @param context  Applications' context
     * @param request  details of the login request
     * @param callback callback used during the init process
     */
    void init(Context context, SessionRequest request, DeferredAction callback);

    /**
     * Set the user profile on the connection.
     *
     * @param userId  id of the user
     * @param profile profile to set
     */
    void setUserProfile(String userId,
                        UserProfile profile);

    /**
     * Sets a listener to receive various events that happen on the connection.
     * @param eventListener
     */
    void setEventListener(ConnectionEventListener eventListener);

    /**
     * Sets a listener to receive various network related events that happen on the connection.
     * @param networkChangeListener
     */
    void setNetworkListener(StateChangeListener networkChangeListener);

    /**
     * @return true if the service is initialized
     */
    boolean isInitialized();

    /**
     * Do basic chat session login.
     *
     * @param context
     * @param request
     * @param authorizedCallback
     */
    void login(Context context, SessionRequest request, OperationCallback authorizedCallback);

    /**
     * Does the necessary "connect" steps to establish a valid connection.
     *
     * @param context
     * @param request             details of the login request
     * @param callback
     * @param forceDownloadConfig flag to forcibly download config
     */
    void connect(Context context, SessionRequest request, boolean forceDownloadConfig, ChatRoutingMode routingType, MachineHost callback);


    /**
     * Gets the user's unread chat count.
     *
     * @param conversationId Conversation id to get updated unread counts.
     * @param userId         Session's user id
     * @param callback       Result callback
     */
    void fetchUnreadCount(String conversationId, String userId, ResultCallback<Integer, Exception> callback);

    /**
     * Subscribes to a conversation.
     *
     * @param conversationId conversationId user is attempting to subscribe to updates
     * @param userId         id of the user
     * @param subscriber     subscription options
     * @return reason why the subscribe can't be completed
     */
    UnavailableReason subscribeToConversation(String userId, String conversationId, SubscriptionOptions subscriber);

    /**
     * Load a conversation
     * @param conversationId conversationId user is attempting to load updates
     * @param callback       The callback for the loadConversation operation.
     */
    void loadConversation(String conversationId, ResultCallback<ConversationModel, Exception> callback);

    /**
     * Starts a session with the given values.
     *
     * @param apiKey
     * @param userId
     * @param appId
     * @param uuid
     * @param readToken
     * @param domainBase
     * @param learnMoreUrl
     */
    void startSession(String apiKey, String userId, String appId, String uuid, String readToken, String domainBase, String learnMoreUrl, String visitorId);


    /**
     * Finds the reason why a conversation or group can't be accessed by the user.
     *
     * @param memberId
     * @param conversationId
     * @return
     */
    UnavailableReason getMemberStatus(String memberId, String conversationId);

    /**
     * Disconnects from the conversation.
     *
     * @param conversationId The conversation to disconnect from.
     */
    void disconnect(String conversationId);

    /**
     * Check if the connection believes it is currently connected
     * @param conversationId the conversation to check
     * @return true if connected otherwise false
     */
    boolean isConnected(String conversationId);

    /**
     * Upload a file to the conversation passed in.
     *
     * @param conversationId  conversation Id / to.
     * @param fileName        name of the file
     * @param chatRoutingMode routing mode
     * @param resultCallback  result callback
     * @param bundleIndicator used to indicate whether the file is part of a file bundle or not
     */
    void uploadFile(String conversationId, String fileName, ChatRoutingMode chatRoutingMode,
                    ResultCallback<Void, Exception> resultCallback, boolean bundleIndicator);

    /**
     * The outcome goes to callback. Its success type is Void, so only completion or the Exception
     * carries information.
     */
    void postAttachment(String uploadUrl, String fileId,  String fileName,
                        PushPlatform platform, AuthenticationParams params,
                        ResultCallback<Void,Exception> callback);
    /**
     * Send an ok response for a particular expected response
     *
     * @param correlationId correlation Id for the outgoing request
     */
    void sendAck(String correlationId, AuthenticationParams authenticationParams, DisplayFilter displayFilter);

    /**
     * Send a read response for a particular expected response
     *
     * @param correlationId correlation Id for the outgoing request
     */

    void sendRead(String correlationId, AuthenticationParams authenticationParams, DisplayFilter displayFilter);

    /**
     * Takes the same arguments as sendAck and sendRead, plus a boolean flag. The signature fixes
     * no meaning for that flag.
     */
    void sendReceipt(String correlationId, AuthenticationParams authenticationParams, DisplayFilter displayFilter, boolean flag);

    /**
     * readTime is a long here, while sendMessage takes a boolean under the same name. Do not carry
     * values between the two.
     */
    void sendChunk(FileType fileType,
                   String fileId,
                   String dataBody,
                   String addressId,
                   long dateTimeSent,
                   long readTime,
                   String filterReason);

    /**
     * Check if a participant or customer is blocked from participating in a conversation
     *
     * @param conversationId
     * @return
     */
    UnavailableReason getConversationStatus(String conversationId, String participantId);

    /**
     * Sets the title of a conversation
     *
     * @param conversationId Conversation Id for the outgoing request
     * @param subject        Title to set
     */
    void setConversationTitle(String conversationId, String subject);

    /**
     * Edits the text for a previously entered chat message.
     *
     * @param conversationId
     * @param correlationId
     * @param message
     */
    void updateMessage(String conversationId, String correlationId, String message, AuthenticationParams authenticationParams, @androidx.annotation.NonNull ResultCallback<Boolean, Exception> callback);


    /**
     * Deletes the text for a previously entered chat message.
     *
     * @param correlationId
     */
    void deleteMessage(String correlationId, AuthenticationParams authenticationParams);

    /**
     * Method to set the read state of an individual message
     *
     * @param correlationId Correlation Id for the outgoing request
     */

    void markRead(String correlationId);

    //Fire method for update field
    void updateField(String conversationId, String correlationId, String field, @androidx.annotation.Nullable UpdateFieldCallback callback);


    /**
     * correlationId is an int here, while every other method takes it as a String. The signature
     * sets no range for progress.
     */
    void updateProgress(String conversationUUID, String mediaName, int progress, int correlationId);

    /**
     * Both the document type and the new state come from ChatMessage's nested enums.
     */
    void updateMessageState(String conversationId, String messageId, ChatMessage.DocumentType documentType, ChatMessage.MessageState state);

    /**
     * Fetch conversation object
     *
     * @param conversationId Conversation Id for the outgoing request
     */
    MaskedMessage getConversation(String conversationId, String notificationKey);

    /**
     * Set correlationID to delivered
     */
    void markDelivered(String correlationId, AuthenticationParams authenticationParams);

    /**
     * Takes a correlationId, unlike muteConversation which takes a conversationId. The Boolean
     * outcome goes to callback.
     */
    void hideConversation(String correlationId, ResultCallback<Boolean, Exception> callback);

    /**
     * The Boolean outcome or an Exception is reported through callback, not returned.
     */
    void muteConversation(String conversationId, ResultCallback<Boolean, Exception> callback);

    /**
     * Returns a plain boolean, whereas getConversationStatus describes the same conversation with
     * an UnavailableReason.
     */
    boolean isBlocked(String conversationId);

    /**
     * Delete a particular conversation
     *
     * @param conversationId Conversation Id of conversation to be deleted
     */

    void deleteConversation(String conversationId);


    /**
     * Archive a particular conversation
     *
     * @param conversationID Archive a conversation based on a certain conversation ID.
     */
    void archiveConversation(String conversationID);

    /**
     * Reports an Integer through callback, while uploadFile reports Void for the same kind of
     * work.
     */
    void retryUpload(String conversationId,String fileId, AuthenticationParams authenticationParams, ResultCallback<Integer, Exception> callback);

    /**
     * Sends a document encoded in base64 with the given display time.
     * @param conversationId  the conversation id
     * @param base64Url       The base64 url.
     * @param displayTime     The display time
     */
    int sendAttachment(String conversationId, String base64Url, long displayTime, ChatMessage.DocumentType documentType);

    /**
     * Add a reaction to a chat message.
     *
     * @param
     */
    int addReaction(String conversationId, String actionType, ChatMessage.DocumentType documentType);

    /**
     * Sets the last read time of a conversation.
     *
     * @param conversationId
     * @param displayTime
     */
    void setLastRead(String conversationId, final long displayTime);

    /**
     * Rename title of existing conversation
     *
     * @param conversationId ID of the conversation
     * @param newName        New name
     */
    void renameConversation(String conversationId, String newName, String layerId);

    /**
     * Leave a conversation.
     *
     * @param conversationId
     * @param senderId
     */
    void leaveConversation(String conversationId, String senderId, String source);

    /**
     * Release the chat service resources.
     */
    void release();

    /**
     * Clears associated objects for a given conversation Id.
     *
     * @param conversationId The conversation id to be cleared.
     */
    void clearSession(String conversationId);

    /**
     * Send a message to the given address.
     *
     * @param documentType The document type of this outbound chat.
     * @param correlationId  The conversation information.
     * @param dataBody       The message to be sent.
     * @param addressId      The user Id to send to.
     * @param subject
     * @param readTime
     */
    void sendMessage(FileType documentType, String correlationId, String dataBody, String addressId, String subject, boolean readTime);

    /**
     * Identifies the upload by pushToken rather than by a conversation or file id.
     */
    void cancelUpload(String pushToken);
    /**
     * Get the reason for the chat being unavailable, if the chat is not currently available.
     *
     * @return reason the chat is unavailable
     */
    UnavailableReason getUnavailableReason(String conversationId);
}
