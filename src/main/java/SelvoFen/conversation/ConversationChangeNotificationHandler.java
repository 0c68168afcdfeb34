/*
 * Turns a conversation-change notification into stored conversation and dialog state. h parses the
 * JSON into a sorted list of Conversation objects and records the brand, subscription, history
 * flag and previous notification time in fields. f reads those fields, so h must run first for the
 * same notification. f then may ask INCA for more conversations before calling
 * updateConversations, which either hands everything to a ConversationFetchManager or runs
 * processConversationUpdate on each conversation. Completion is tracked by two shared counts:
 * mNumOfUpdatedConversations and queryMessageRequestCounter. Once both reach zero,
 * checkAllConversationsCompleted saves the notification time and updateConversationState publishes
 * the fetch flags.
 */
package SelvoFen.conversation;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.Messaging.RequestType;
import SelvoFen.Messaging.SdkManager;
import SelvoFen.socket.Dispatcher;
import SelvoFen.socket.HandlerCallback;
import SelvoFen.socket.SocketResponseParser;
import SelvoFen.command.BaseCommand;
import SelvoFen.command.QueryMessagesCommand;
import SelvoFen.broadcast.CommandResult;
import SelvoFen.broadcast.ConversationFetchManager;
import SelvoFen.Model.ChannelTypes;
import SelvoFen.Model.ChannelTypes.ChannelType;
import SelvoFen.Model.CobrowseEvent;
import SelvoFen.protocol.CobrowseMessage;
import SelvoFen.protocol.ConversationEvent;
import SelvoFen.protocol.ConversationPayload;
import SelvoFen.model.ConversationChange;
import SelvoFen.protocol.IncaConversation;
import SelvoFen.protocol.ParticipantRole;
import SelvoFen.notifications.ConversationChangeNotification;
import SelvoFen.registry.ClockSyncStore;
import SelvoFen.Chat.ChatState;
import SelvoFen.media.ClosedDialogEvent;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.Conversation.AmsConnection;
import SelvoFen.Conversation.Conversation;
import SelvoFen.Conversation.ConversationDialog;
import SelvoFen.Conversation.ConversationUtils;
import SelvoFen.Conversation.ConversationUtils2;
import SelvoFen.Conversation.Dialog;
import SelvoFen.Conversation.DialogNotifier;
import SelvoFen.upload2.IncaGetConversationsListRequest;
import SelvoFen.upload2.IncaQueryMessagesRequest;
import SelvoFen.request.Message2;
import SelvoFen.Database.DatabaseCommand;
import SelvoFen.Pd.MessageTimeoutQueue;
import SelvoFen.errors.ErrorCode;
import androidx.annotation.NonNull;
import SelvoFen.auth3.DateUtils2;
import SelvoFen.auth3.ThreadUtils;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.logging.Logger2;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.cobrowse.CobrowseSupport;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationChangeNotificationHandler extends SocketResponseParser<List<Conversation>, HandlerCallback> {

    public static final String TAG = "ExConversationChangeNotificationResponseHandler";
    /**
     * Preference key stored per brand: h sets it to true when a closed conversation arrives as
     * DELETE, and removes it when one arrives as UPSERT.
     */
    public static final String PREF_HIDE_CLOSED_CONVERSATIONS = "hide_closed_conversations";
    /**
     * Incremented in h for each OPEN change; in the code here it is only read for logging.
     */
    public int mNumOpenConversations = 0;
    /**
     * Incremented in h for each CLOSE or LOCKED change; like the open count, it is only read for
     * logging here.
     */
    public int mNumCloseConversations = 0;
    /**
     * Conversations still to finish: f sets it to the UMS count, and the INCA success path resets
     * it to UMS plus INCA. Each call to checkAllConversationsCompleted lowers it by one, and
     * completion is reached once it is no longer above zero.
     */
    public int mNumOfUpdatedConversations = 0;
    /**
     * Message queries still in flight; queryUnreadMessages raises it before a request starts, and
     * both request callbacks lower it again.
     */
    public AtomicInteger queryMessageRequestCounter = new AtomicInteger();
    /**
     * Only the first conversation that goes through the CLOSE branch of processConversationUpdate
     * clears this flag. Until then, closes take true as their fetch argument.
     */
    public boolean firstClosedConversation = true;
    public final ConversationManager coreContext;
    public String mSubscriptionId;
    /**
     * Read from the clock sync store in h; when true, updateConversations passes the whole batch
     * to a ConversationFetchManager instead of processing it here.
     */
    public boolean isFetchManaged;
    /**
     * The stored time as it was before h overwrote it; f uses it as the start time when the brand
     * has no current dialog.
     */
    public long lastNotificationTime = 0L;
    public String mBrandId;
    /**
     * Together with a start time older than a day, this makes f request the conversation list from
     * INCA.
     */
    public boolean mHasHistory;
    public DialogNotifier dialogNotifier;
    public ConversationUtils2 agentNotifier;

    public ConversationChangeNotificationHandler(final ConversationManager coreContext) {
        this.coreContext = coreContext;
        // The notifier helpers share this handler's coreContext and must exist before any update
        // method runs, so they are built here rather than lazily.
        initHandlers();
    }

    public void initHandlers() {
        agentNotifier = new ConversationUtils2(coreContext);
        dialogNotifier = new DialogNotifier(coreContext);
    }

    /**
     * True only when the conversation has no agent id (null or empty) while the dialog has one,
     * e.g. conversation "" and dialog "a1".
     */
    public final boolean isAgentBeingAssigned(final Conversation conversation, final Dialog dialog) {
        return TextUtils.isEmpty(conversation.getAssignedAgentId()) && !TextUtils.isEmpty(dialog.getAssignedAgentId());
    }

    /**
     * The mirror case: the conversation has an agent id and the dialog has none.
     */
    public final boolean isAgentBeingCleared(final Conversation conversation, final Dialog dialog) {
        return !TextUtils.isEmpty(conversation.getAssignedAgentId()) && TextUtils.isEmpty(dialog.getAssignedAgentId());
    }

    /**
     * Only null ids are excluded, so an empty conversation id against a dialog id "a1" also counts
     * as changed here.
     */
    public final boolean isAgentChanged(final Conversation conversation, final Dialog dialog) {
        return dialog.getAssignedAgentId() != null && conversation.getAssignedAgentId() != null && !dialog.getAssignedAgentId().equals(conversation.getAssignedAgentId());
    }

    /**
     * A change is usable only with an event, a payload and a non-empty conversation id; h drops
     * the rest.
     */
    public final boolean valid(final ConversationEvent event) {
        return event != null && event.payload != null && !TextUtils.isEmpty(event.conversationId);
    }

    /**
     * Runs as the background callback of the dialog-creation command in createNewConversation and
     * re-publishes the conversation's stored messages.
     */
    public final void onNewConversationCreated(final Conversation conversation, final ConversationDialog dialog) {
        publishMessagesWithServerId(conversation);
    }

    /**
     * Resets pending conversation updates, then finds the dialog for the conversation and returns
     * if there is none. It deletes that dialog's stored messages and flushes the dialog store
     * before re-saving each message from the dialog's extra info, so the saved copies replace the
     * old rows instead of adding to them.
     */
    public final void publishMessagesWithServerId(final Conversation conversation) {
        coreContext.conversationStore.resetPendingUpdates().loadData();
        final DatabaseCommand<Dialog> dialogAction = coreContext.dialogStore.getDialogForConversation(conversation);
        if (dialogAction == null) return;
        final Dialog dialog = dialogAction.loadData();
        final String dialogId = dialog.getDialogId();
        final String conversationId = dialog.getConversationId();
        coreContext.messageStore.deleteMessagesForDialog(dialogId).loadData();
        coreContext.dialogStore.flushChanges().loadData();
        Logger2.Logger2.debug(TAG, "Finished updating messages with server id");
        final List<Message2> messages = dialog.getExtraInfo().getMessages();
        for (final Message2 message : messages) {
            Logger2.Logger2.debug(TAG, "Finished updating messages with server id, message: " + Logger2.Logger2.describe(message));
            // Each message is stamped with the dialog and conversation ids before being saved
            // through the dispatcher.
            message.setDialogId(dialogId).setConversationId(conversationId);
            final Dispatcher dispatcher = Dispatcher.getInstance();
            dispatcher.save(message);
            // A PUBLISH entry is queued per message with its sequence narrowed to int, keyed by
            // brand and dialog so the timeout queue can track it.
            coreContext.messageStore.timeoutQueue.addMessageWithPayload(MessageTimeoutQueue.MessageType.PUBLISH, (int) message.getSequence(), mBrandId, dialogId, message.getPayload());
        }
    }

    /**
     * Called once per finished conversation and once per finished message query, so both kinds of
     * completion lower the same count. Example: with 2 conversations, the first call leaves 1 and
     * returns early; the second leaves 0, saves the time, and updates the state only if no query
     * is still pending.
     */
    public final void checkAllConversationsCompleted() {
        mNumOfUpdatedConversations -= 1;
        Logger2.Logger2.debug(TAG, "onHandleConversationCompleted, mNumOfUpdatedConversations = " + mNumOfUpdatedConversations + ", queryMessageRequestCounter:" + queryMessageRequestCounter);
        if (mNumOfUpdatedConversations > 0) {
            return;
        }
        saveLastNotificationTime();
        if (queryMessageRequestCounter.get() == 0) {
            updateConversationState();
        }
    }

    /**
     * Registers the dialog's assigned agent against the dialog's target id, saves the dialog, and
     * only then queries its messages, so the query runs against a stored dialog.
     */
    public final void handleNewDialog(Dialog dialog, ConversationFetchManager.FetchSource source) {
        dialogNotifier.updateParticipants(dialog.getTargetId(), new String[]{dialog.getAssignedAgentId()},
                ParticipantRole.ParticipantCallback.AGENT, dialog.getDialogId(), true, true);
        coreContext.dialogStore.saveDialog(dialog);
        queryUnreadMessages(dialog, source);
    }

    /**
     * Builds the query from the dialog's fetch source. A UMS query asks for messages after the
     * dialog's last server sequence and also marks the conversation as current for the brand. An
     * INCA query passes no sequence and uses the dialog's own brand id.
     */
    public final void queryUnreadMessages(Dialog dialog, ConversationFetchManager.FetchSource source) {
        Logger2.Logger2.debug(TAG, "There are some unread messages for conversationId " + dialog.getConversationId() + ", dialogId: " + dialog.getDialogId() + " Current last message sequence in db = " + dialog.getLastServerSequence());
        Logger2.Logger2.debug(TAG, "Sending request to query unread messages... newer than sequence: " + dialog.getLastServerSequence() + " source = " + source);

        BaseCommand request = null;
        switch (source) {
            case UMS:
                Logger2.Logger2.debug(TAG, "queryMessages UMS: query for dialogId: " + dialog.getDialogId() + ", conversationId: " + dialog.getConversationId());
                request = new QueryMessagesCommand(coreContext, mBrandId, dialog.getConversationId(), dialog.getDialogId(), dialog.getLastServerSequence(), true);
                coreContext.conversationStore.setCurrentConversation(mBrandId, dialog.getConversationId());
                break;
            case INCA:
                Logger2.Logger2.debug(TAG, "queryMessages INCA: query for dialogId: " + dialog.getDialogId() + ", conversationId: " + dialog.getConversationId());
                request = new IncaQueryMessagesRequest(coreContext, dialog.getBrandId(), dialog.getConversationId(), dialog.getDialogId(), true);
                break;
        }
        // Raised before execute, so even a callback that fires during execute lowers a count that
        // has already been raised.
        queryMessageRequestCounter.incrementAndGet();
        request.start(new CommandResult() {

            @Override
            public void onSuccess() {
                // Decremented before the check so the last outstanding query sees 0 and triggers
                // updateConversationState. An error reports back the same way.
                queryMessageRequestCounter.decrementAndGet();
                checkAllConversationsCompleted();
            }

            @Override
            public void onError(RequestType type, Throwable throwable) {
                Logger2.Logger2.error(TAG, "Error while querying messages: ", throwable);
                queryMessageRequestCounter.decrementAndGet();
                checkAllConversationsCompleted();
            }
        });
        request.execute();
    }

    public final void saveLastNotificationTime() {
        Logger2.Logger2.debug(TAG, "Saving last notification update for mSubscriptionId:" + mSubscriptionId);
        coreContext.clockSyncStore.setLastNotificationTime(mSubscriptionId, System.currentTimeMillis());
    }

    /**
     * Goes through the SdkManager delegate's dialog store rather than coreContext, and runs
     * syncDialog on the background callback for the brand's dialog.
     */
    public final void refreshCurrentDialog() {
        SdkManager manager = SdkManager.getInstance();
        manager.getDelegate()
                .dialogStore.getDialogsForBrand(mBrandId)
                .setBackgroundCallback(this ::syncDialog)
                .execute();
    }

    /**
     * A null dialog is ignored. A last server sequence of -1 becomes 0, so the query starts from
     * the beginning; e.g. -1 becomes 0 and 12 stays 12.
     */
    public final void syncDialog(Dialog dialog) {
        if (dialog != null) {
            int sequenceId = dialog.getLastServerSequence();
            if (sequenceId == -1) {
                sequenceId = 0;
            }
            coreContext.getMessagesController().queryUnreadMessages(coreContext, mBrandId, dialog.getConversationId(), dialog.getDialogId(), sequenceId, true);
        }
    }

    /**
     * Update assigned agent.
     * Try to open new dialogs
     * Try to close dialogs
     *
     * @param conversation the conversation to process
     */
    public final void processConversationUpdate(final Conversation conversation) {
        // check if current dialog is open/close or there's new current dialog

        Dialog newDialog = null;
        // Kept outside the switch so the participant step after it can reuse the dialog read in
        // the OPEN or CLOSE branch.
        Dialog openDialog = null;
        boolean fetch;
        // Only OPEN and CLOSE conversations change state here; any other state goes straight to
        // the participant step.
        switch (conversation.chatState) {
            case OPEN:
                openDialog = coreContext.dialogStore.getOpenDialog();
                final ArrayList<Dialog> dialogs = ConversationUtils.getDialogList(conversation);
                // The OPEN conversation is treated as an update only when the stored open dialog
                // belongs to it; otherwise it is handled as a brand new conversation.
                if (openDialog != null && conversation.conversationId.equals(openDialog.getConversationId())) {
                    for (final Dialog lpDialog : dialogs) {
                        // 1. check for new open dialogs in same conversation
                        final ChatState newState = lpDialog.getState();
                        // A remote dialog with no stored copy that is OPEN becomes the new dialog
                        // candidate.
                        final Dialog lpDialog1 = coreContext.dialogStore.getDialogById(lpDialog.getDialogId());
                        if (lpDialog1 == null && newState == ChatState.OPEN) {
                            // If more than one candidate is found, an error is logged and the last
                            // one found wins.
                            if (newDialog != null) {
                                Logger2.Logger2.logError(TAG, ErrorCode.ERR_000000BD, "Can't be! There are too many open dialogs in the same conversation");
                            }
                            newDialog = lpDialog;
                        }
                        // Dialogs without a stored copy were handled above, and dialogs whose
                        // state did not change need no action, so only stored dialogs whose state
                        // changed reach the switch.
                        if (lpDialog1 == null || lpDialog1.getState() == newState) {
                            continue;
                        }
                        // 2. the stored dialog changed state
                        switch (newState) {
                            case CLOSE:
                                // Reads firstClosedConversation without clearing it; only the
                                // CLOSE branch below flips it.
                                boolean fetch1 = firstClosedConversation;
                                closeDialog(conversation, lpDialog, fetch1);
                                break;
                            case OPEN:
                                if (newDialog != null) {
                                    Logger2.Logger2.logError(TAG, ErrorCode.ERR_000000BE, "Can't be! There are too many open dialogs in the same conversation");
                                }
                                newDialog = lpDialog;
                                break;
                            default:
                                Logger2.Logger2.logError(TAG, ErrorCode.ERR_000000BF, "This scenario can't occur! conversation data: " + Logger2.Logger2.describe(conversation));
                                break;
                        }
                    }
                    if (newDialog != null) {
                        // 3. if we found a new open dialog, set it as the current dialog
                        if (newDialog.getChannelType().equals(ChannelType.COBROWSE)) {
                            newDialog.setState(ChatState.CLOSE);
                        }
                        handleNewDialog(newDialog, conversation.fetchSource);
                        coreContext.dialogStore.setCurrentDialog(newDialog);
                    }
                    Logger2.Logger2.debug(TAG, "Updating current conversation TTR In DB . conversation id = " + conversation.conversationId);
                    // 4. update conversation to db
                    queryUnreadMessages(openDialog, conversation.fetchSource); // check unread messages
                    updateAssignedAgent(conversation, openDialog);
                    coreContext.conversationStore.saveConversation(conversation);
                    coreContext.dialogStore.updateDialogs(conversation);
                    // insertEvent returns the id that updateTtrType needs, so these two calls must
                    // stay in this order.
                    long eventId = agentNotifier.insertEvent(conversation.sessionKey, conversation.firstEventTime, conversation.lastEventTime, conversation.currentTime);
                    agentNotifier.updateTtrType(conversation.ttrType, eventId, conversation.brandId);
                } else {
                    Logger2.Logger2.info(TAG, "New conversation! id = " + conversation.conversationId + ", time = " + conversation.timestamp);
                    // 3. new conversation, add it to DB
                    createNewConversation(conversation);
                }
                break;
            case CLOSE:
                openDialog = coreContext.dialogStore.getOpenDialog();
                Logger2.Logger2.debug(TAG, "Closing conversation : " + conversation.conversationId + ", firstClosedConversation = " + firstClosedConversation + ", mNumCloseConversations = " + mNumCloseConversations + ", mNumOpenConversations = " + mNumOpenConversations);
                // Only the first closed conversation this handler sees fetches messages. Example:
                // three CLOSE updates in a row pass true, false and false.
                fetch = true;
                if (firstClosedConversation) {
                    firstClosedConversation = false;
                } else {
                    fetch = false;
                }
                fetchMessagesForConversation(conversation, fetch);
                break;
            default:
                break;
        }
        String dialogId = null;
        // Null here means the first read found no open dialog or the state was neither OPEN nor
        // CLOSE. Reading again lets a dialog stored earlier in this call receive the participants.
        if (openDialog == null) {
            openDialog = coreContext.dialogStore.getOpenDialog();
        }
        // With an open dialog, participants are attached to its dialog id through dialogNotifier;
        // otherwise they are attached to the conversation id through agentNotifier. In both cases
        // controllers get the CONTROLLER role and every other list gets AGENT.
        if (openDialog != null) {
            dialogId = openDialog.getDialogId();
            dialogNotifier.updateParticipants(conversation.brandId, conversation.participants.agentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            dialogNotifier.updateParticipants(conversation.brandId, conversation.participants.activeAgentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            dialogNotifier.updateParticipants(conversation.brandId, conversation.participants.inactiveAgentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            dialogNotifier.updateParticipants(conversation.brandId, conversation.participants.observerIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            dialogNotifier.updateParticipants(conversation.brandId, conversation.participants.controllerIds,
                    ParticipantRole.ParticipantCallback.CONTROLLER, dialogId, true, false);
        } else {
            dialogId = conversation.conversationId;
            agentNotifier.loadParticipants(conversation.brandId, conversation.participants.agentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            agentNotifier.loadParticipants(conversation.brandId, conversation.participants.activeAgentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            agentNotifier.loadParticipants(conversation.brandId, conversation.participants.inactiveAgentIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            agentNotifier.loadParticipants(conversation.brandId, conversation.participants.observerIds,
                    ParticipantRole.ParticipantCallback.AGENT, dialogId, true, false);
            agentNotifier.loadParticipants(conversation.brandId, conversation.participants.controllerIds,
                    ParticipantRole.ParticipantCallback.CONTROLLER, dialogId, true, false);
        }
    }

    /**
     * Takes one of two routes depending on whether the store hands out a new local id. With an id,
     * it builds a fresh OPEN conversation and creates its dialog in the store. Without one, it
     * works from the store's current dialog and runs every remote dialog through handleNewDialog.
     * Both routes end by posting a ClosedDialogEvent with a null close reason.
     */
    public final void createNewConversation(final Conversation conversationData) {
        final Long localId = coreContext.conversationStore.nextLocalId();
        if (localId != null) {
            final Conversation conversation = new Conversation();
            conversation.localId = localId;
            conversation.conversationId = conversationData.conversationId;
            conversation.brandId = conversationData.brandId;
            conversation.ttrType = conversationData.ttrType;
            conversation.chatState = ChatState.OPEN;
            // The timestamp comes from the first cobrowse event only, and is left unset when that
            // slot is null.
            final CobrowseEvent event = conversationData.cobrowseEvents[0];
            if (event != null) {
                conversation.timestamp = event.startTimestamp;
            }
            Logger2.Logger2.debug(TAG, "new conversation created. " + conversation.conversationId);
            final DatabaseCommand<ConversationDialog> createDialogAction = coreContext.conversationStore.createDialog(conversation);
            // When a creation command is returned, messages are re-published only after the dialog
            // exists; without one they are re-published at once.
            if (createDialogAction != null) {
                createDialogAction.setBackgroundCallback(m -> onNewConversationCreated(conversation, m))
                        .execute();
            } else {
                publishMessagesWithServerId(conversation);
            }
            // Posted sticky, unlike the plain post in publishCloseEvent, with no close reason.
            final ClosedDialogEvent m = new ClosedDialogEvent(conversation.conversationId);
            m.setCloseReason(null);
            coreContext.eventBus.postSticky(m);
        } else {
            final ConversationDialog currentDialog = coreContext.conversationStore.getCurrentDialog(conversationData);
            Logger2.Logger2.debug(TAG, "We have new Current Dialog! " + currentDialog.getConversationId() + ". Sending request to query messages and update assigned agent details");
            // The assigned agent is loaded against the current dialog's conversation id only when
            // the conversation has one.
            if (!TextUtils.isEmpty(conversationData.getAssignedAgentId())) {
                agentNotifier.loadParticipants(conversationData.brandId, new String[]{conversationData.getAssignedAgentId()},
                        ParticipantRole.ParticipantCallback.AGENT, currentDialog.getConversationId(), true, true);
            }
            final ArrayList<Dialog> dialogs = ConversationUtils.getDialogList(conversationData);
            if (!dialogs.isEmpty()) {
                // Each dialog goes through handleNewDialog, so each one saves, queries, and raises
                // the pending-query count.
                for (final Dialog dialog : dialogs) {
                    handleNewDialog(dialog, conversationData.fetchSource);
                }
                // find the latest dialog in the conversation
                // set it as the new current dialog
                final Dialog newDialog = ConversationUtils.getLatestDialog(dialogs);
                if (newDialog != null) {
                    coreContext.dialogStore.setCurrentDialog(newDialog);
                }
            } else {
                Logger2.Logger2.logError(TAG, ErrorCode.ERR_000000C0, "Conversation data has no dialogs! " + " conversationData: " + Logger2.Logger2.describe(conversationData));
            }
            // As in the OPEN update, the event id from insertEvent feeds updateTtrType for the
            // conversation's brand.
            final long eventId = agentNotifier.insertEvent(conversationData.sessionKey, conversationData.firstEventTime, conversationData.lastEventTime, conversationData.currentTime);
            agentNotifier.updateTtrType(conversationData.ttrType, eventId, conversationData.brandId);
            final ClosedDialogEvent m = new ClosedDialogEvent(conversationData.conversationId);
            m.setCloseReason(null);
            coreContext.eventBus.postSticky(m);
        }
    }

    /**
     * Runs as the before-task of refreshDialog in fetchMessagesForConversation and fills
     * closedDialogs for the background step. It first adds the stored dialogs, then adds each
     * remote dialog that is not yet in the list. Those added dialogs are marked OPEN, because
     * updateClosedDialogs skips dialogs already CLOSE and would otherwise never close them.
     */
    public final void addMissingDialogs(final Conversation conversation, final ArrayList<Dialog> closedDialogs, final HashMap<String, Dialog> closedDialogMap) {
        final DatabaseCommand<ArrayList<Dialog>> getDialogsAction = coreContext.dialogStore.getDialogs(conversation.conversationId);
        closedDialogs.addAll(getDialogsAction.loadData());
        // get remote dialogs that we don't have in local store
        for (final Dialog dialog2 : closedDialogMap.values()) {
            // Matching uses Dialog.equals, so a remote dialog equal to a stored one is not added
            // twice.
            if (!closedDialogs.contains(dialog2)) {
                closedDialogs.add(dialog2);
                dialog2.setState(ChatState.OPEN);
            }
        }
        // step 2 : update agent details.
        for (final Dialog dialog : closedDialogs) {
            // Every collected dialog, stored or remote, has its agent compared with the
            // conversation's agent.
            updateAssignedAgent(conversation, dialog);
        }
    }

    /**
     * Background callback of refreshDialog. A null current dialog counts the conversation as
     * finished. Otherwise every dialog not yet CLOSE is saved as closed, queried, fetched and
     * announced, and the conversation's assigned agent is loaded afterwards.
     */
    public final void updateClosedDialogs(final ArrayList<Dialog> closedDialogs, final HashMap<String, Dialog> closedDialogMap, final String lastAssignedAgentId,
                                     final Conversation conversation, final boolean isFetchMessages, final ConversationDialog currentDialog) {
        if (currentDialog != null) {
            for (final Dialog dialog : closedDialogs) {
                if (dialog.getState() == ChatState.CLOSE) {
                    continue;
                }
                final Dialog dialogFromResponse = closedDialogMap.get(dialog.getDialogId());
                // A remote dialog added directly in addMissingDialogs is the same object as its
                // map entry, so only stored copies need the end time and close reason copied over.
                if (dialogFromResponse != null && dialogFromResponse != dialog) {
                    dialog.setEndTimestamp(dialogFromResponse.getEndTimestamp());
                    dialog.setCloseReason(dialogFromResponse.getCloseReason());
                }
                // The agent captured before the async chain started is restored on the dialog
                // before saving, since closing may have cleared it.
                dialog.setAssignedAgentId(lastAssignedAgentId);
                Dialog dialog1 = coreContext.dialogStore.saveClosedDialog(conversation, dialog, isFetchMessages).loadData();
                Logger2.Logger2.debug(TAG, "Updated closed dialog: " + dialog1.getDialogId());
                queryUnreadMessages(dialog, conversation.fetchSource);
                // A new fetch manager is created for each dialog; it fetches messages by
                // conversation id.
                newFetchManager().fetchMessages(dialog.getConversationId());
                dialogNotifier.notifyDialogClosed(conversation.brandId, dialog, lastAssignedAgentId, conversation.closeReason, true, null);
            }
            final String participants[] = {conversation.getAssignedAgentId()};
            agentNotifier.loadParticipants(conversation.brandId, participants, ParticipantRole.ParticipantCallback.AGENT, conversation.conversationId, true, isFetchMessages);
        } else {
            checkAllConversationsCompleted();
        }
    }

    /**
     * Main-thread callback. The conversation dialog is read back from the store, and an event
     * carrying the close reason is posted only if the store already records it as CLOSE.
     */
    public final void notifyClosedDialog(final ConversationDialog dialog) {
        if (dialog != null) {
            final DatabaseCommand<ConversationDialog> getAction = coreContext.conversationStore.getDialog(dialog.getBrandId(), dialog.getConversationId());
            final ConversationDialog conversationDialog = getAction.loadData();
            if (conversationDialog != null && conversationDialog.getChatState() == ChatState.CLOSE) {
                final ClosedDialogEvent m = new ClosedDialogEvent(dialog.getConversationId());
                m.setCloseReason(dialog.getCloseReason());
                coreContext.eventBus.post(m);
            }
        }
    }

    /**
     * The agent id is captured before the async chain so the later steps still see it. The current
     * dialog is cleared if it belongs to this conversation. The before-task fills closedDialogs,
     * which the background callback then reads, so the two steps must stay in this order.
     */
    public final void fetchMessagesForConversation(final Conversation conversation, final boolean isFetchMessages) {
        final String lastAssignedAgentId = conversation.getAssignedAgentId();
        final ArrayList<Dialog> closedDialogs = new ArrayList<>();
        final Dialog openDialog = coreContext.dialogStore.getOpenDialog();
        if (openDialog != null && openDialog.getConversationId().equals(conversation.conversationId)) {
            coreContext.dialogStore.clearCurrentDialog();
        }
        final HashMap<String, Dialog> closedDialogMap = ConversationUtils.getDialogMap(conversation);
        DatabaseCommand<ConversationDialog> action = coreContext.conversationStore.refreshDialog(conversation, isFetchMessages);
        action
                .setBeforeTask(() -> this.addMissingDialogs(conversation, closedDialogs, closedDialogMap))
                .setBackgroundCallback(m -> updateClosedDialogs(closedDialogs, closedDialogMap, lastAssignedAgentId, conversation, isFetchMessages, m))
                .setMainCallback(m -> {
                    notifyClosedDialog(m);
                }).execute();
    }

    public final void closeDialog(final Conversation conversation, final Dialog dialog, final boolean isFinishStartFetch) {
        // Proceeds only when the dialog is not open and is not cobrowse; any other dialog logs an
        // error and nothing is saved.
        if (!dialog.isOpen() && dialog.getChannelType() != ChannelType.COBROWSE) {
            // Captured before saving so onCloseDialogSuccess can restore the agent after the store
            // has closed the dialog.
            final String lastAssignedAgentId = dialog.getAssignedAgentId();
            coreContext.dialogStore.saveClosedDialog(conversation, dialog, isFinishStartFetch)
                    .setBeforeTask(() -> this.onDialogOpened(conversation, dialog))
                    .setBackgroundCallback((m) -> {
                        this.onCloseDialogSuccess(dialog, lastAssignedAgentId, conversation, m);
                    })
                    .setMainCallback(m -> {
                        publishCloseEvent(m);
                    })
                    .execute();
        } else {
            Logger2.Logger2.logError(TAG, ErrorCode.ERR_000000C1, "Cannot close a closed dialog");
        }
    }
    /**
     * Used as the before-task of closeDialog; it only compares and updates the assigned agent.
     */
    public final void onDialogOpened(final Conversation conversation, final Dialog dialog) {
        updateAssignedAgent(conversation, dialog);
    }
    /**
     * A null result from the closed-dialog save counts the conversation as finished. Otherwise the
     * agent is restored on the passed dialog, the closed dialog is queried and announced, and the
     * last agent is registered against the conversation id.
     */
    public final void onCloseDialogSuccess(final Dialog dialog, final String lastAssignedAgentId, final Conversation conversation, final Dialog closedDialog) {
        if (closedDialog != null) {
            dialog.setAssignedAgentId(lastAssignedAgentId);
            Logger2.Logger2.debug(TAG, "Updating closed dialog. " + closedDialog.getDialogId());
            queryUnreadMessages(closedDialog, conversation.fetchSource);
            dialogNotifier.notifyDialogClosed(conversation.brandId, closedDialog, lastAssignedAgentId, dialog.getCloseReason(), true, null);
            dialogNotifier.updateParticipants(conversation.brandId, new String[]{lastAssignedAgentId}, ParticipantRole.ParticipantCallback.AGENT, conversation.conversationId, true, false);

        } else {
            checkAllConversationsCompleted();
        }
    }

    /**
     * Main-thread callback of closeDialog. Like notifyClosedDialog, it posts only when the stored
     * conversation dialog is already CLOSE.
     */
    public final void publishCloseEvent(final Dialog closedDialog) {
        if (closedDialog != null) {
            final DatabaseCommand<ConversationDialog> action = coreContext.conversationStore.getDialog(closedDialog.getBrandId(), closedDialog.getConversationId());
            final ConversationDialog conversationDialog = action.loadData();
            if (conversationDialog != null && conversationDialog.getChatState() == ChatState.CLOSE) {
                final ClosedDialogEvent m = new ClosedDialogEvent(closedDialog.getConversationId());
                m.setCloseReason(closedDialog.getCloseReason());
                coreContext.eventBus.post(m);
            }

        }
    }

    /**
     * Updates participants only when one of the three agent predicates holds, and always passes
     * the conversation's agent, with empty turned into null. Example: conversation "a2" and dialog
     * "a1" passes "a2"; conversation null and dialog "a1" passes null, which is logged as cleared.
     */
    public final void updateAssignedAgent(final Conversation conversation, final Dialog dialog) {
        if (isAgentBeingAssigned(conversation, dialog) || isAgentBeingCleared(conversation, dialog) || isAgentChanged(conversation, dialog)) {
            String assignedAgentId = conversation.getAssignedAgentId();
            if (TextUtils.isEmpty(assignedAgentId)) {
                Logger2.Logger2.info(TAG, "Assigned agent for conversation " + conversation.conversationId + " was cleared");
                assignedAgentId = null;
            } else {
                Logger2.Logger2.info(TAG, "new Assigned agent for conversation " + conversation.conversationId);
            }
            dialogNotifier.updateParticipants(conversation.brandId, new String[]{assignedAgentId}, ParticipantRole.ParticipantCallback.AGENT, dialog.getDialogId(), true, true);
        }
    }

    /**
     * Locks conversationStore so the fetch-in-progress read and both flag writes happen as one
     * step for code locking the same object. The connection is marked updated only when no fetch
     * is running. Fetch is reported complete only when, in addition, no conversations remain.
     */
    public final void updateConversationState() {
        ConversationManager delegate = coreContext;
        ClockSyncStore store = delegate.clockSyncStore;
        synchronized (delegate.conversationStore) {
            final boolean isFetch = coreContext.conversationStore.isFetchInProgress(mBrandId);
            final AmsConnection connection = store.getConnection(mBrandId);
            if (connection != null) {
                connection.setUpdated(!isFetch);
            }
            coreContext.messageStore.setFetchComplete(mNumOfUpdatedConversations <= 0 && !isFetch);
        }
    }

    /**
     * For every event on the COBROWSE channel, the event is cast to CobrowseMessage and its
     * message text is broadcast in a Bundle; events on other channels are ignored.
     */
    public final void handleCobrowseMessages(final ConversationPayload payload) {
        if (payload != null) {
            for (final ChannelTypes channel : payload.events) {
                if (ChannelType.COBROWSE.equals(channel.getChannelType())) {
                    final Bundle m = new Bundle();
                    m.putString("message", ((CobrowseMessage) channel).message);
                    BroadcastUtils.sendBroadcast("LPMessagingDialog\\COBROWSE", m);
                }
            }
        }
    }

    @Override
    public String a() {
        // Returns a constant string; no state is read.
        return "cqm.ExConversationChangeNotification";
    }

    @Override
    public List<Conversation> h(JSONObject response) {
        // Parse the response
        ConversationChangeNotification request = null;
        try {
            request = new ConversationChangeNotification(response);
        } catch (JSONException ex) {
            Logger2.Logger2.error(TAG, "Exception parsing JSON: ", ex);
        }
        final List<Conversation> convDatas = new ArrayList<>();
        if (request == null) {
            return convDatas;
        }
        mSubscriptionId = request.body.getSubscriptionId();
        isFetchManaged = coreContext.clockSyncStore.isFetchManaged(mSubscriptionId);
        mBrandId = coreContext.clockSyncStore.getBrandId(request.body.getSubscriptionId());
        // The previous time is read before the next line overwrites it with the current time; f
        // relies on this older value.
        lastNotificationTime = coreContext.clockSyncStore.getLastNotificationTime(mBrandId);
        coreContext.clockSyncStore.setLastNotificationTime(request.body.getSubscriptionId(), System.currentTimeMillis());
        mHasHistory = coreContext.clockSyncStore.hasHistory(mBrandId);
        coreContext.clockSyncStore.setFetchManaged(mBrandId, false);
        // Process the conversation updates
        for (final ConversationChange update : request.body.getChanges()) {
            // A change that could not be parsed is a null slot (notifications.ConversationChangeNotification).
            if (update == null) {
                continue;
            }
            // Cobrowse messages are broadcast for every non-null change, before and regardless of
            // the validity and type checks.
            handleCobrowseMessages(update.event.payload);
            if (valid(update.event) && (TextUtils.equals("UPSERT", update.type) || TextUtils.equals("DELETE", update.type))) {
                // Changes without a chat state are dropped and are not counted.
                if (update.event.payload.getChatState() != null) {
                    ChatState state = update.event.payload.getChatState();
                    switch (state) {
                        case OPEN:
                            mNumOpenConversations++;
                            break;
                        case LOCKED:
                            // LOCKED is rewritten as CLOSE and falls through, so it is counted,
                            // stored and handled exactly like a closed conversation.
                            state = ChatState.CLOSE;
                        case CLOSE:
                            if (TextUtils.equals("DELETE", update.type)) {
                                Logger2.Logger2.debug(TAG, "Parsing CLOSE event with type DELETE - Setting PREF_HIDE_CLOSED_CONVERSATIONS shared preferences key to TRUE");
                                PreferenceManager.getInstance().putBoolean(PREF_HIDE_CLOSED_CONVERSATIONS, mBrandId, true);
                            } else if (TextUtils.equals("UPSERT", update.type)) {
                                if (PreferenceManager.getInstance().contains(PREF_HIDE_CLOSED_CONVERSATIONS, mBrandId)) {
                                    Logger2.Logger2.debug(TAG, "Parsing CLOSE event with type UPSERT - Clearing PREF_HIDE_CLOSED_CONVERSATIONS key from shared preferences");
                                    PreferenceManager.getInstance().remove(PREF_HIDE_CLOSED_CONVERSATIONS, mBrandId);
                                }

                            }
                            mNumCloseConversations++;
                            break;
                    }
                    // Add the conversation to the return list
                    final Conversation convData = new Conversation(state, update.event, mBrandId);
                    convDatas.add(convData);
                    // Every cobrowse event on the COBROWSE channel is passed on with the
                    // conversation's assigned agent.
                    for (final CobrowseEvent event : convData.cobrowseEvents) {
                        if (event.channelType == ChannelType.COBROWSE) {
                            CobrowseSupport.CobrowseMessageHandler.handle(mBrandId, this.coreContext, event, update.event, convData.getAssignedAgentId());
                        }
                    }
                }
            }
        }
        // Sorted by Conversation's natural order; f takes element 0's timestamp as the end time of
        // the INCA request.
        Collections.sort(convDatas);
        return convDatas;
    }

    @NonNull
    public final ConversationFetchManager newFetchManager() {
        // Returns a new instance on every call, so no fetch state carries over between calls from
        // here.
        return new ConversationFetchManager(coreContext);
    }

    public final void updateConversations(final List<Conversation> mUmsConversations, List<Conversation> incaConversation) {
        // Nothing is done without a brand and a live connection for it; that case only logs a
        // warning.
        if (mBrandId != null && coreContext.clockSyncStore.getConnection(mBrandId) != null) {
            if (!isFetchManaged) {
                Logger2.Logger2.debug(TAG, "Start updateConversations - Got " + mNumOfUpdatedConversations + " conversations");
                // With nothing to update, the completion check runs directly: the count drops from
                // 0 to -1, which is not above zero, so the time is saved and the state is updated.
                if (mNumOfUpdatedConversations == 0) {
                    checkAllConversationsCompleted();
                } else {
                    // handle conversation updates
                    for (Conversation update : mUmsConversations) {
                        // UMS conversations are processed before INCA ones; both are counted in
                        // mNumOfUpdatedConversations.
                        processConversationUpdate(update);
                    }
                    if (incaConversation != null) {
                        for (Conversation update : incaConversation) {
                            processConversationUpdate(update);
                        }
                    }
                }
                refreshCurrentDialog();
                // An empty UMS list marks the brand's fetch as done right away, since no
                // conversation will finish later.
                if (mUmsConversations.size() == 0) {
                    SdkManager.getInstance().getDelegate().conversationStore.setFetchDone(mBrandId);
                }
            } else {
                Logger2.Logger2.debug(TAG, "Start FetchConversationManager - Got " + mNumOfUpdatedConversations + " conversations");
                // Start fetch messages for all conversation
                newFetchManager().fetchConversations(mBrandId, mUmsConversations, incaConversation);
                saveLastNotificationTime();
            }
            return;
        }
        Logger2.Logger2.warn(TAG, "fetchHistoryMessages: Cannot get connection for brand " + mBrandId + ". Exit handle");
    }

    @Override
    public boolean f(final List<Conversation> umsConversations) {
        if (mBrandId != null) {
            AmsConnection connection = coreContext.clockSyncStore.getConnection(mBrandId);
            if (connection != null) {
                mNumOfUpdatedConversations = umsConversations.size();
                Logger2.Logger2.debug(TAG, "umsConversations: " + umsConversations.toString());
                final ConversationDialog currentDialog = coreContext.conversationStore.getCurrentDialog(mBrandId);
                final boolean isFetch = coreContext.conversationStore.isFetchInProgress(mBrandId);
                // Without a current dialog, the previous notification time stands in as the start
                // time.
                final long startTime = (currentDialog == null) ? lastNotificationTime : currentDialog.getTimestamp();
                // The lower bound is 0, meaning from the beginning, when there is no current
                // dialog or a fetch is already running.
                final long lastUpdateTime = (currentDialog != null && !isFetch) ? currentDialog.getLastQueryTime() : 0;
                // With no UMS conversations, the current time bounds the request.
                final long endTime = umsConversations.isEmpty() ? System.currentTimeMillis() : umsConversations.get(0).timestamp;
                if ((mHasHistory && !DateUtils2.isWithinLastDay(startTime)) || isFetch) {
                    for (Conversation updateC : umsConversations) {
                        Logger2.Logger2.debug("ums conversation list: ", updateC.conversationId + " startTs: " + new Date(updateC.timestamp) + " ,  endTs: " + new Date(updateC.endTimestamp));
                    }
                    IncaGetConversationsListRequest request = new IncaGetConversationsListRequest(coreContext, mBrandId, lastUpdateTime, endTime, 0L, new ResultCallback2<ArrayList<IncaConversation>, Exception>() {
                        public static final String TAG = "IncaGetConversationsListRequest::ICallback";

                        @Override
                        public void onSuccess(final ArrayList<IncaConversation> incaConversations) {
                            // Both callbacks move their work to the main thread before touching
                            // handler state.
                            ThreadUtils.runOnMainThread(() -> handleSuccess(incaConversations, umsConversations));
                        }

                        @Override
                        public void onError(final Exception error) {
                            ThreadUtils.runOnMainThread(() -> handleError(error, umsConversations));
                        }

                        public final void handleSuccess(ArrayList<IncaConversation> incaConversations, final List<Conversation> umsConversations) {
                            final List<Conversation> incaConv = new ArrayList<>(incaConversations.size());
                            for (IncaConversation conv : incaConversations) {
                                Logger2.Logger2.debug(TAG, conv.id + " startTs: " + new Date(conv.startTimestamp) + " ,  endTs: " + new Date(conv.endTimestamp));
                                incaConv.add(new Conversation(conv, mBrandId));
                            }
                            Logger2.Logger2.debug(TAG, "incaConversations: " + incaConv);
                            // The count is reset to include the INCA conversations, so completion
                            // waits for them too.
                            mNumOfUpdatedConversations = umsConversations.size() + incaConv.size();
                            updateConversations(umsConversations, incaConv);
                        }

                        public final void handleError(Exception error, final List<Conversation> umsConversations) {
                            Logger2.Logger2.errorWithException(TAG, "Error while trying to receive conversation list from INCA. error: ", error);
                            // On failure the UMS conversations are still processed, without INCA
                            // data.
                            updateConversations(umsConversations, null);
                        }
                    });
                    request.execute();
                } else {
                    updateConversations(umsConversations, null);
                }
                return true;
            }
        }
        Logger2.Logger2.warn(TAG, "handle: Cannot get connection for brand " + mBrandId + ". Exit handle");
        // Returns true in every path, including when no connection exists.
        return true;
    }
}
