// Stand-in for the vendor messaging SDK's core (SelvoFen.Messaging.ConversationManager, the
// delegate that SdkManager creates and hands on to), with the members that SdkManager, the
// clear-history dialog, the brand's connection (AmsConnection) and the conversation screen call.
// init starts the SDK's infrastructure (InfraController) for the request's client, configure keeps
// its keyed values in memory, clearHistory drops a target's conversation history kept in memory,
// and connect reports "not connected" through its callback. The conversation's state (account,
// conversation, dialogs, messages, participants) is kept in memory in the stores below. A brand's
// connection runs through AmsConnection and its state machine, whose socket reports "not
// connected" (the messaging service stands nowhere): a sent message waits (pending).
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
import SelvoFen.Conversation.ParticipantStore;
import SelvoFen.Conversation.UserProfileStore;
import SelvoFen.Infra.BuildInfo;
import SelvoFen.Infra.ChatRoutingMode;
import SelvoFen.Infra.DisplayFilter;
import SelvoFen.Infra.InfraController;
import SelvoFen.StateMachine.DeferredAction;
import SelvoFen.StateMachine.MachineHost;
import SelvoFen.StateMachine.StateChangeListener;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.files.FileType;
import SelvoFen.init.InitOptions;
import SelvoFen.logging.Logger2;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.registry.ServiceRegistry;
import SelvoFen.state.ActivityState;

import android.content.Context;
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
    public final ConversationStore conversationStore = new ConversationStore();
    public final MessageStore messageStore = new MessageStore();
    public final DialogStore dialogStore = new DialogStore();
    public final UserProfileStore userProfileStore = new UserProfileStore();
    public final ParticipantStore participantStore = new ParticipantStore();
    public final AccountStore accountStore = new AccountStore();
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

    public Context context;
    public DisplayFilter displayFilter = new DisplayFilter();
    public volatile String activeBrandId;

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

    public void init(Context context, SessionRequest request, DeferredAction callback) {
        InfraController.instance.init(context, new InitOptions(BuildInfo.VERSION_NAME, request.clientIdentifier, null), callback);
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

    /** The consumer's message starts the brand's conversation when none is open, and waits to be sent. */
    public void sendMessage(String brandId, String targetId, String text, Object metadata) {
        Conversation conversation = conversationStore.getOrStart(brandId, targetId);
        if (!dialogStore.isDialogOpen(brandId)) {
            dialogStore.open(conversation);
        }
        messageStore.add(brandId, new MessageStore.Message(targetId, text, metadata, false));
    }

    public void sendFile(FileType fileType, String brandId, String targetId, String sourceUrl, long fileSize, long actionTimeout, String fileName) {
        sendMessage(brandId, targetId, fileName, sourceUrl);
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
}
