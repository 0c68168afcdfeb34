// Stand-in for the vendor messaging SDK's core (SelvoFen.Messaging.ConversationManager, the
// delegate that SdkManager creates and hands on to), with the members that SdkManager, the
// clear-history dialog, the brand's connection (AmsConnection), the SDK's requests and the
// conversation screen call. init starts the SDK's infrastructure (InfraController) for the request's
// client, configure keeps its keyed values in memory, clearHistory drops a target's conversation
// history kept in memory, and connect reports "not connected" through its callback. The
// conversation's state (account, conversation, dialogs, messages, participants) is kept in memory in
// the stores below. The conversation runs through the SDK's socket requests, sent in turn by the
// request queue (dispatch.Dispatcher) over the brand's socket (socket.Dispatcher, whose frames the
// chat service's stand-in answers): the consumer's first message asks for a new conversation
// (request.NewConversationRequest), each message is published into its dialog, the consumer closes
// the dialog (request.CloseDialogRequest) and rates it (sendCsat: command.QueueCommand's request.CsatRequest).
// The service's notifications go to their handlers through the core's response book
// (GeneralResponseHandler): a conversation's change to conversation.ConversationChangeNotificationHandler,
// a message's events to conversation.MessagingEventNotificationHandler. The core opens
// a brand's socket when the brand's screen comes to the foreground.
// For the chat list's rows it holds the voice player, the agents' secure forms, a failed message's
// resend from its error icon, a file message's download and sends a message's event; the message store hears each change.
// The consumer's picked file goes out through the file-sharing upload (filesharing.UploadTask).
// For the connection's tasks it keeps each brand's up-to-date flag (brands) and deletes the chat's
// pictures stored before a conversation began (removeOlderImages).
package SelvoFen.Messaging;

import SelvoFen.Conversation.AccountStore;
import SelvoFen.Conversation.AmsAccount;
import SelvoFen.Conversation.AmsConnection;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.ConversationStore;
import SelvoFen.Conversation.ConversationUtils;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Conversation.DialogStore;
import SelvoFen.Conversation.MessageStore;
import SelvoFen.Conversation.Participant;
import SelvoFen.Conversation.ParticipantStore;
import SelvoFen.Conversation.UserProfileStore;
import SelvoFen.Infra.BuildInfo;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.ForegroundManager;
import SelvoFen.Infra.InfraController;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.callbacks7.OperationCallback;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.files.FileType;
import SelvoFen.init.InitOptions;
import SelvoFen.logging.Logger2;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.state.ActivityState;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.command.QueueCommand;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.protocol.PublishEvent;
import SelvoFen.protocol.Session;
import SelvoFen.request.CloseDialogRequest;
import SelvoFen.request.NewConversationRequest;
import SelvoFen.socket.SocketResponseParser;

import com.evdedex.infra.LocalBroadcastReceiver;


import org.json.JSONObject;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConversationManager implements MessagingCore {

    public static final String TAG = "ConversationManager";

    public final Map<String, String> configuration = new HashMap<>();
    public final Map<String, List<String>> histories = new HashMap<>();
    public StateChangeListener networkListener;

    public final ServiceRegistry serviceRegistry = new ServiceRegistry();
    public final ClockSyncStore clockSyncStore = new ClockSyncStore();
    public final ConversationStore conversationStore = new ConversationStore(this);
    public final MessageStore messageStore = new MessageStore();
    public final DialogStore dialogStore = new DialogStore();
    public final UserProfileStore userProfileStore = new UserProfileStore();
    public final ParticipantStore participantStore = new ParticipantStore();
    public final AccountStore accountStore = new AccountStore();
    /** The SDK's requests' names for the conversation, dialog and message stores. */
    public final ConversationStore conversations = conversationStore;
    /** The message commands' names for the account store and the files of their messages. */
    public final AccountStore accounts = accountStore;
    public final SelvoFen.Conversation.FileStore files = new SelvoFen.Conversation.FileStore();
    public final DialogStore dialogs = dialogStore;
    public final MessageStore messages = messageStore;
    /** The pusher's names for the account and user stores. */
    public final AccountStore accountsController = accountStore;
    public final UserProfileStore usersController = userProfileStore;
    public final ConversationUtils conversationUtils = new ConversationUtils(this);
    public final AnalyticsTracker analyticsTracker = new AnalyticsTracker();
    public final FeedbackController feedbackController = new FeedbackController(this);
    public final EventNotifier eventNotifier = new EventNotifier();
    public final RequestQueue requestQueue = new RequestQueue();
    public final UpdateObserver updateObserver = brandId -> Logger2.instance.debug(TAG, "updated: " + brandId);
    public final Map<String, AmsConnection> connections = new ConcurrentHashMap<>();
    public final Map<String, Integer> ratings = new ConcurrentHashMap<>();
    public final Map<String, ActivityState> activityStates = new ConcurrentHashMap<>();
    public final TypingState typingState = new TypingState();
    public final DialogVisibility dialogVisibility = new DialogVisibility();
    /** The core's events (a conversation's dialog closed: media.ClosedDialogEvent) for its subscribers. */
    public final org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();

    public Context context;
    public LocalBroadcastReceiver foregroundReceiver;
    public DisplayFilter displayFilter = new DisplayFilter();
    public volatile String activeBrandId;

    /** Whether the agent is typing, as their last typing state said. */
    public static class TypingState {
        public volatile boolean agentTyping;

        public void setAgentTyping(boolean typing) {
            agentTyping = typing;
        }
    }

    /** Whether a dialog shows on the conversation screen (its brand active there) and whether it is open. */
    public class DialogVisibility {
        public boolean isViewable(String dialogId) {
            Dialog dialog = dialogId == null ? null : dialogStore.dialogs.get(dialogId);
            return dialog != null && dialogStore.activeBrands.contains(dialog.getBrandId());
        }

        public boolean isActive(String dialogId) {
            return !isDialogClosed(dialogId);
        }
    }

    public DialogVisibility getDialogVisibility() {
        return dialogVisibility;
    }

    /** The agent assigned to the brand's conversation, or null. */
    public String getAgentId(String brandId) {
        Conversation conversation = brandId == null ? null : conversationStore.getConversation(brandId);
        return conversation == null ? null : conversation.assignedAgentId;
    }

    /** Hears that a brand's connection has fetched its updates. */
    public interface UpdateObserver {
        void onUpdated(String brandId);
    }

    /** The requests sent over a brand's socket that wait for an answer; a disconnect drops them. */
    public static class RequestQueue {
        public final Map<Long, String> waiting = new ConcurrentHashMap<>();

        public void onDisconnected() {
            waiting.clear();
        }
    }

    public ConversationManager() {
        serviceRegistry.accounts = accountStore;
        clockSyncStore.connections = connections;
        SelvoFen.socket.Dispatcher.getInstance().responseHandler = new GeneralResponseHandler(this);
    }

    /** Starts the infrastructure; once it runs, the core listens for its brands' screens coming to the foreground. */
    public void init(Context context, SessionRequest request, DeferredAction callback) {
        InfraController.instance.init(context, new InitOptions(BuildInfo.VERSION_NAME, request.clientIdentifier, null), new DeferredAction() {
            @Override
            public void execute() {
                listenForForeground();
                callback.execute();
            }

            @Override
            public OperationCallback createListener() {
                return callback.createListener();
            }
        });
    }

    /** A brand's screen in the foreground (ForegroundManager.registerBrand) opens the brand's socket. */
    public synchronized void listenForForeground() {
        if (foregroundReceiver == null) {
            foregroundReceiver = new LocalBroadcastReceiver.Builder().addAction(ForegroundManager.ACTION_SCREEN_FOREGROUND)
                    .build((context, intent) -> {
                        // A target registered without a brand has no connection to open.
                        if (intent.getBooleanExtra(ForegroundManager.KEY_IS_FOREGROUND, false)
                                && intent.getStringExtra(ForegroundManager.KEY_BRAND_ID) != null) {
                            AmsConnection connection = getConnection(intent.getStringExtra(ForegroundManager.KEY_BRAND_ID));
                            connection.registerSocket();
                            connection.moveToForeground();
                        }
                    });
        }
    }

    public void configure(Context context, String name, String conversationInfo) {
        configuration.put(name, conversationInfo);
    }

    public boolean isInitialized() {
        return InfraController.instance.isInitialized();
    }

    public void connect(Context context, SessionRequest request, boolean forceDownloadConfig, ChatRoutingMode routingMode, MachineHost callback) {
        callback.createListener().onFailure(new IllegalStateException("not connected"));
    }

    public void clearHistory(String targetId) {
        histories.remove(targetId);
    }

    public void setNetworkListener(StateChangeListener listener) {
        networkListener = listener;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public void attachContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public AmsConnection getConnection(String brandId) {
        return connections.computeIfAbsent(brandId, id -> new AmsConnection(this, id));
    }

    /** Opens the brand's account with the screen's sign-in values and prepares its connection. */
    public void setupBrand(String brandId, AuthenticationParams authKey, DisplayFilter filter) {
        AmsAccount account = accountStore.open(brandId);
        if (authKey != null) {
            account.setAccount(authKey);
        }
        if (filter != null) {
            displayFilter = filter;
        }
        getConnection(brandId);
    }

    /** The pusher's form of connectBrand. */
    public void connect(String brandId, AuthenticationParams authKey, DisplayFilter filter, boolean connectInBackground) {
        connectBrand(brandId, authKey, filter);
    }

    public DisplayFilter getConversationViewParams() {
        return displayFilter;
    }

    /** The new conversation's name for getConversationViewParams (its campaign). */
    public DisplayFilter getConversationParams() {
        return displayFilter;
    }

    /** The context that the SDK's events are logged from. */
    public Context getEventSource() {
        return context;
    }

    /** True unless the dialog is known and open. */
    public boolean isDialogClosed(String dialogId) {
        Dialog dialog = dialogId == null ? null : dialogStore.dialogs.get(dialogId);
        return dialog == null || !dialog.isOpen();
    }

    /** Sets the brand up and starts connecting its socket. */
    public void connectBrand(String brandId, AuthenticationParams authKey, DisplayFilter filter) {
        setupBrand(brandId, authKey, filter);
        AmsConnection connection = getConnection(brandId);
        connection.registerSocket();
        connection.startConnecting(false);
    }

    /** Restores the brand's open dialog as the active one. */
    public void loadConversation(String brandId) {
        Dialog open = dialogStore.getOpenDialog(brandId);
        if (open != null) {
            conversationUtils.setActiveDialogId(open.getDialogId());
        }
    }

    public void applyDisplayFilter(DisplayFilter filter) {
        displayFilter = filter;
    }

    public void activateConversation(String brandId) {
        activeBrandId = brandId;
    }

    /**
     * The consumer's message waits (pending) in the brand's open dialog; without one, a dialog is
     * opened for it and the messaging service is asked for the conversation. The message is then
     * published into the dialog, in turn after that request: it is sent once the service takes it,
     * and fails when the service has no open dialog for it or can't be reached.
     */
    public void sendMessage(String brandId, String targetId, String text, Object metadata) {
        Dialog dialog = dialogStore.getOpenDialog(brandId);
        if (dialog == null) {
            Conversation conversation = conversationStore.getOrStart(brandId, targetId);
            dialog = dialogStore.open(conversation);
            Dispatcher.getInstance().send(new NewConversationRequest(this, targetId, brandId, conversation.conversationId, dialog.getDialogId()));
        }
        MessageStore.Message message = new MessageStore.Message(targetId, text, metadata, false);
        message.dialogId = dialog.getDialogId();
        messageStore.add(brandId, message);
        Dispatcher.getInstance().executor.execute(() -> publish(brandId, message));
    }

    /** Publishes the message into the brand's open dialog, once the messaging service has opened it. */
    public void publish(String brandId, MessageStore.Message message) {
        Dialog dialog = dialogStore.getOpenDialog(brandId);
        if (dialog == null || !"OPEN".equals(conversationStore.getConversation(brandId).state)) {
            message.pending = false;
            message.failed = true;
            return;
        }
        SelvoFen.socket.Dispatcher.getInstance().send(new PublishMessage(brandId, dialog.getConversationId(), message));
    }

    /** A message's text published into a conversation's dialog; its answer marks it sent or failed. */
    public static class PublishMessage extends Session<PublishEvent.Response, PublishMessage> {
        public final String conversationId;
        public final MessageStore.Message message;

        public PublishMessage(String brandId, String conversationId, MessageStore.Message message) {
            super(brandId);
            this.conversationId = conversationId;
            this.message = message;
        }

        @Override
        public String getData() {
            return new PublishEvent(conversationId, message.text).toJsonString(getRequestId());
        }

        @Override
        public String getRequestName() {
            return "PublishMessage";
        }

        @Override
        public SocketResponseParser<PublishEvent.Response, PublishMessage> getResponseHandler() {
            return new SocketResponseParser<PublishEvent.Response, PublishMessage>() {
                @Override
                public String getName() {
                    return null;
                }

                @Override
                public boolean handle(PublishEvent.Response response) {
                    boolean failed = response.code < 200 || response.code >= 300;
                    Dialog dialog = SdkManager.getInstance().getDelegate().dialogStore.getDialogById(message.dialogId);
                    if (!failed && dialog != null) {
                        // the service's sequence of the consumer's message: its event, when it comes, is held already
                        dialog.setLastServerSequence((int) response.sequence);
                    }
                    SdkManager.getInstance().getDelegate().messageStore.setState(message,
                            failed ? SelvoFen.chat.ChatMessage.MessageDirection.ERROR : SelvoFen.chat.ChatMessage.MessageDirection.SENT);
                    return true;
                }

                @Override
                public PublishEvent.Response parse(JSONObject frame) {
                    return new PublishEvent.Response(frame);
                }

                @Override
                public void onRequestLost() {
                    super.onRequestLost();
                    SdkManager.getInstance().getDelegate().messageStore.setState(message, SelvoFen.chat.ChatMessage.MessageDirection.ERROR);
                }
            };
        }
    }

    /** The consumer closes the brand's open dialog at the messaging service; the callback hears its answer. */
    public void closeDialog(String brandId, ResultCallback2<Integer, Exception> callback) {
        Dialog dialog = dialogStore.getOpenDialog(brandId);
        if (dialog == null) {
            callback.onError(new IllegalStateException("no open dialog"));
            return;
        }
        AmsAccount account = accountStore.getAccount(brandId);
        CloseDialogRequest request = new CloseDialogRequest(brandId, dialog.getConversationId(), dialog.getDialogId(),
                account == null ? null : account.getOriginalConsumerId());
        request.setCallback(callback);
        Dispatcher.getInstance().send(request);
    }

    /**
     * The satisfaction survey of the brand's closed dialog: the stars and the yes/no answer that the
     * feedback page gives (-1 each when skipped) go to the messaging service.
     */
    public void sendCsat(String brandId, int stars, int yesNoValue) {
        String dialogId = dialogStore.csatDialogs.remove(brandId);
        Dialog dialog = dialogId == null ? null : dialogStore.dialogs.get(dialogId);
        if (dialog != null) {
            new QueueCommand(brandId, dialog.getConversationId(), stars, yesNoValue).execute();
        }
    }

    public void sendFile(FileType fileType, String brandId, String targetId, String sourceUrl, long fileSize, long actionTimeout, String fileName) {
        sendMessage(brandId, targetId, fileName, sourceUrl);
    }

    /** The consumer's picked file, with its caption, sent as a file message (filesharing.UploadTask). */
    public void sendFileMessage(String brandId, String targetId, android.net.Uri fileUri, String caption) {
        SelvoFen.filesharing.UploadTask.send(this, context, brandId, targetId, fileUri, caption);
    }

    /**
     * A failed message sent again (the list's error mark): the first commit's ResendCommand, or
     * ResendUrlMessageCommand for a message stored with its URL's JSON; an unknown message is left.
     */
    public void resendMessage(String eventId, String dialogId) {
        MessageStore.Message message = messageStore.find(eventId);
        if (message == null) {
            return;
        }
        String text = message.chatMessage.getMessage();
        boolean withUrl = text != null && text.contains(SelvoFen.command.ResendUrlMessageCommand.MESSAGE_WITH_URL);
        (withUrl ? new SelvoFen.command.ResendUrlMessageCommand(this, eventId, message.targetId, dialogId, null)
                : new SelvoFen.command.ResendCommand(this, eventId, message.targetId, dialogId, null)).execute();
    }

    /** The target (the brand's endpoint) that a brand's messages go to: the brand's conversation's, else the brand. */
    public String getTargetId(String brandId) {
        Conversation conversation = conversationStore.getConversation(brandId);
        return conversation == null || conversation.targetId == null ? brandId : conversation.targetId;
    }

    /** Closes the brand's socket after the delay, unless the brand is back in the foreground. */
    public void closeSocket(String brandId, long delay) {
        AmsConnection connection = connections.get(brandId);
        if (connection != null) {
            connection.moveToBackground(delay);
        }
    }

    /** Keeps the consumer's activity state that the screen reports for the brand's target. */
    public void updateStatus(String brandId, String targetId, ActivityState state) {
        activityStates.put(brandId + "/" + targetId, state);
    }

    /** Keeps the consumer's rating of the conversation's survey element. */
    public void saveRating(String brandId, String conversationId, int rating, int dialogElementIndex) {
        ratings.put(brandId + "/" + conversationId + "/" + dialogElementIndex, rating);
    }

    /** Registers the device for push messages; without a stored device token there is nothing to register. */
    public void registerPusher(String brandId, String consumerId) {
        String deviceToken = PreferenceManager.getInstance().getString("PUSHER_DEVICE_TOKEN_PREFERENCE_KEY", brandId, "");
        if (TextUtils.isEmpty(deviceToken)) {
            Logger2.instance.warn(TAG, "device token is empty. skip register pusher.");
            return;
        }
        Logger2.instance.warn(TAG, "register pusher: the push service stands nowhere; " + consumerId + " stays unregistered");
    }

    public void resetDbEncryption() {
        InfraController.instance.getDBEncryptionService().reset();
    }

    public void clearConversation(String brandId) {
        conversationStore.clearConversation(brandId);
        dialogStore.clearBrand(brandId);
    }

    /** The screen has ended: the brand's account is closed and its socket disconnected. */
    public void destroyConversation(String brandId) {
        accountStore.close(brandId);
        AmsConnection connection = connections.get(brandId);
        if (connection != null) {
            connection.serviceStopped();
        }
        if (brandId != null && brandId.equals(activeBrandId)) {
            activeBrandId = null;
        }
    }

    /** Drops the active dialog once it is no longer open. */
    public void refreshDialogs() {
        Dialog active = conversationUtils.getActiveDialog();
        if (active != null && !active.isOpen()) {
            conversationUtils.clearActiveState();
        }
    }

    public void clearDialogState() {
        conversationUtils.clearActiveState();
        if (activeBrandId != null) {
            dialogStore.csatDialogs.remove(activeBrandId);
        }
    }

    // the chat list's rows (chat-list): the voice messages' player, the agents' secure forms by
    // invitation id, a failed message's explanation, a file message's download and a message's event
    public final SelvoFen.auth3.VoicePlayer audioPlayer = new SelvoFen.auth3.VoicePlayer();
    public final Map<String, SelvoFen.Conversation.FormInvitation> formInvitations = new ConcurrentHashMap<>();

    public SelvoFen.auth3.VoicePlayer getAudioPlayer() {
        return audioPlayer;
    }

    /** A failed message's error icon: the message is sent again (resendMessage) while its dialog is open; what the icon then says. */
    public int getErrorStringRes(String eventId, String dialogId, SelvoFen.Conversation.ChatMessage.DocumentType type) {
        if (isDialogClosed(dialogId)) {
            return com.evdedex.infra.messaging_ui.R.string.lp_message_failed_closed;
        }
        resendMessage(eventId, dialogId);
        return com.evdedex.infra.messaging_ui.R.string.lp_message_resent;
    }

    public int getFileErrorMessageRes(String eventId, String dialogId, long fileRowId, SelvoFen.Conversation.ChatMessage.DocumentType type) {
        return getErrorStringRes(eventId, dialogId, type);
    }

    public int resendFileMessage(String eventId, String dialogId, long fileRowId, SelvoFen.Conversation.ChatMessage.DocumentType type) {
        return getErrorStringRes(eventId, dialogId, type);
    }

    /** Downloads a file message's file into the app's cache, on a background thread; the list redraws after it. */
    public void downloadFile(FileType fileType, String brandId, String targetId, String url, long durationMs, long fileRowId, String previewUrl) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        new Thread(() -> {
            java.io.File target = new java.io.File(context.getCacheDir(), Uri.parse(url).getLastPathSegment() + "");
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                java.nio.file.Files.copy(in, target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            } catch (java.io.IOException e) {
                Logger2.instance.warn(TAG, "download failed: " + e.getMessage());
            }
            messageStore.notifyChanged();
        }).start();
    }

    /** A message's event (an action on its content) goes to the messaging service for its dialog. */
    public void sendMessageEvent(String brandId, String dialogId, String activeDialogId, int sequence, SelvoFen.Chat.MessageEvent event, org.json.JSONArray metadata) {
        Dialog dialog = dialogId == null ? null : dialogStore.dialogs.get(dialogId);
        Dispatcher.getInstance().send(new SelvoFen.request.DeliveryStatusUpdateRequest(brandId, dialog == null ? activeDialogId : dialog.getConversationId(),
                dialogId, event, java.util.Collections.singletonList(sequence)));
    }

    // ConversationUtils2's members (conv-utils): the participants' and sequences' stores under the
    // SDK's names, a message's status sent to the messaging service, and the agent's details told.
    public final ParticipantStore participants = participantStore;
    public final SelvoFen.Conversation.SequenceStore sequenceStore = new SelvoFen.Conversation.SequenceStore(messageStore, dialogStore);
    public final StatusController statusController = new StatusController();
    public final SelvoFen.model.PublishEventCallback statusCallback = new SelvoFen.model.PublishEventCallback() { };

    public class StatusController {
        /** A status of the brand's messages (READ: seen) goes to the messaging service for its conversation. */
        public void sendStatus(String brandId, String participantId, boolean sent, SelvoFen.Chat.MessageEvent status, String dialogId,
                List<Integer> sequences, SelvoFen.model.PublishEventCallback callback) {
            Conversation conversation = conversationStore.getConversation(brandId);
            SelvoFen.request.DeliveryStatusUpdateRequest request = new SelvoFen.request.DeliveryStatusUpdateRequest(brandId,
                    conversation == null ? null : conversation.conversationId, dialogId, status,
                    sequences == null ? java.util.Collections.emptyList() : sequences);
            request.setCallback(callback);
            Dispatcher.getInstance().send(request);
        }
    }

    public StatusController getStatusController() {
        return statusController;
    }

    public SelvoFen.model.PublishEventCallback getStatusCallback() {
        return statusCallback;
    }

    /** The agent's details (null: none) are kept for the host, and the conversation screen hears that they changed. */
    public void notifyAgentDetails(Participant agent, String targetId) {
        eventNotifier.agentDetails = agent;
        Logger2.instance.debug(TAG, "agent details of " + targetId + ": " + (agent == null ? null : agent.getNickname()));
        BroadcastUtils.sendBroadcast("BROADCAST_AGENT_CHANGED");
    }

    // the history's messages controller (history): a dialog's messages asked for from a sequence on
    public final MessagesController messagesController = new MessagesController();

    public MessagesController getMessagesController() {
        return messagesController;
    }

    // the connection's tasks (tasks30): each brand's state that they keep, and the clean-up of the
    // chat's stored pictures
    public final BrandStore brands = new BrandStore();

    /** Each brand's state, kept for the app's run. */
    public static class BrandStore {
        public final Map<String, Brand> brands = new ConcurrentHashMap<>();

        public Brand getBrand(String brandId) {
            return brands.computeIfAbsent(brandId, id -> new Brand());
        }
    }

    /** A brand: up to date once its assigned agent's details have been asked for (connection's AgentUserTask). */
    public static class Brand {
        public volatile boolean upToDate;

        public boolean isUpToDate() {
            return upToDate;
        }

        public void setUpToDate(boolean upToDate) {
            this.upToDate = upToDate;
        }
    }

    /**
     * Deletes the chat's pictures (the camera's, in auth3.ImageUtils.imagesFolder) stored before the
     * given conversation started; none while the conversation is unknown.
     */
    public void removeOlderImages(String conversationId) {
        Conversation conversation = null;
        for (Conversation stored : conversationStore.conversations.values()) {
            if (stored.conversationId != null && stored.conversationId.equals(conversationId)) {
                conversation = stored;
            }
        }
        java.io.File[] images = conversation == null || context == null ? null : SelvoFen.auth3.ImageUtils.imagesFolder(context).listFiles();
        if (images != null) {
            for (java.io.File image : images) {
                if (image.isFile() && image.lastModified() < conversation.startTimestamp) {
                    //noinspection ResultOfMethodCallIgnored
                    image.delete();
                }
            }
        }
    }
}
