/*
 * Tracks per-dialog subscriptions and announces dialog completion through broadcasts. subscribe
 * enqueues a SubscribeRequest for a dialog id only while that id is absent from
 * activeSubscriptions. consumeDialogEvent turns an active entry inactive and broadcasts a success
 * bundle under the completed-event prefix plus the dialog id. The Companion sends the same kind of
 * broadcast with success false. Both maps are plain HashMaps with no locking.
 */
package SelvoFen.broadcast;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.logging.Logger;
import SelvoFen.requests.SubscribeRequest;
import SelvoFen.dispatch.Dispatcher;
import SelvoFen.auth3.BroadcastUtils;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

public final class SubscriptionManager2 {
    public static final Companion Companion = new Companion();
    @NotNull
    public static String SUCCESS_KEY = "TASK_SUCCESS";
    @NotNull
    public static String ERROR_MESSAGE_KEY = "TASK_ERROR_MESSAGE";
    @NotNull
    public static String EVENT_COMPLETED_PREFIX = "MESSAGE_EVENT_COMPLETED";
    /**
     * Keyed by dialog id. TRUE means a subscription was requested and its event not yet consumed,
     * and FALSE means the event was consumed. Entries stay after consumption, so a dialog id seen
     * once is not subscribed again until clearSubscriptions runs.
     */
    public HashMap<String, Boolean> activeSubscriptions = new HashMap<>();
    /**
     * Holds the loadMore value per id, read back once through consumeConversationFlag.
     */
    public HashMap<String, Boolean> conversationFlags = new HashMap<>();

    @NotNull
    public static final String getErrorMessageKey() {
        return ERROR_MESSAGE_KEY;
    }

    @NotNull
    public static final String getCompletedEventKey() {
        return EVENT_COMPLETED_PREFIX;
    }

    @NotNull
    public static final String getSuccessKey() {
        return SUCCESS_KEY;
    }

    public final void subscribe(@NotNull ConversationManager controller,
                                @NotNull String brandID,
                                @NotNull String conversationId,
                                @NotNull String dialogId,
                                int sequence,
                                boolean loadMore) {
        // a sequence of -1 starts from 0
        int seq = sequence == -1 ? 0 : sequence;

        String connectionUrl = controller.serviceRegistry.getUrl(brandID);
        // Without a connection URL nothing is recorded, so a later call can still subscribe the
        // dialog.
        if (connectionUrl == null) {
            Logger.INSTANCE
                    .warn("SubscriptionManager", "The brand (wih ID: " + brandID + ") has no connection URL!");
            return;
        }

        if (!activeSubscriptions.containsKey(dialogId)) {
            Logger.INSTANCE
                    .warn("SubscriptionManager", "Adding subscription for dialogId: " + dialogId + " from seq: " + seq);

            // The dialog is marked before the request is enqueued, so a repeat call for the same
            // id is ignored even if the request has not been sent yet.
            activeSubscriptions.put(dialogId, Boolean.TRUE);
            conversationFlags.put(dialogId, loadMore);
            SubscribeRequest request = new SubscribeRequest(connectionUrl,
                    conversationId,
                    dialogId,
                    Integer.valueOf(seq));

            Dispatcher.getInstance().enqueue(request);
        } else {
            Logger.INSTANCE
                    .warn("SubscriptionManager",
                            "Already added subscription for dialogId: " + dialogId + " Subscription already exists!");
        }
    }

    public final void clearSubscriptions() {
        activeSubscriptions.clear();
    }

    public final boolean consumeDialogEvent(@NotNull String dialogId) {
        // A missing entry counts as inactive. Example: after subscribe, the first call returns
        // true and broadcasts, and a second call returns false and sends nothing.
        Boolean isActiveSubscription = activeSubscriptions.get(dialogId);
        if (isActiveSubscription == null) {
            isActiveSubscription = Boolean.FALSE;
        }

        if (Boolean.TRUE.equals(isActiveSubscription)) {
            Logger.INSTANCE
                    .warn("SubscriptionManager",
                            "onReceivedEvent! sending intent notification received for dialogId: " + dialogId);

            Bundle bundle = new Bundle();
            bundle.putBoolean(SUCCESS_KEY, true);

            // The action name is the prefix joined directly to the dialog id. For example, dialog
            // d1 gives MESSAGE_EVENT_COMPLETEDd1.
            BroadcastUtils.sendBroadcast(EVENT_COMPLETED_PREFIX + dialogId, bundle);

            activeSubscriptions.put(dialogId, Boolean.FALSE);
        }

        return isActiveSubscription;
    }

    public final boolean consumeConversationFlag(@NotNull String conversationId) {
        // Returns the stored value once and then overwrites it with TRUE. Example: a stored false
        // returns false the first time and true afterwards, and an unknown id returns false and is
        // then stored as TRUE.
        Boolean result = conversationFlags.get(conversationId);
        conversationFlags.put(conversationId, Boolean.TRUE);
        return result == null ? Boolean.FALSE : result;
    }

    public static final class Companion {
        public Companion() {}

        @NotNull
        public final String getErrorMessageKey() {
            return SubscriptionManager2.getErrorMessageKey();
        }

        @NotNull
        public final String getCompletedEventKey() {
            return SubscriptionManager2.getCompletedEventKey();
        }

        @NotNull
        public final String getSuccessKey() {
            return SubscriptionManager2.getSuccessKey();
        }

        /**
         * Broadcasts the completed event for the given id with success false, using the same
         * action scheme as consumeDialogEvent, and leaves both maps untouched.
         */
        public final void notifyConversationRefreshed(@NotNull String conversationId) {
            Bundle bundle = new Bundle();
            bundle.putBoolean(getSuccessKey(), false);

            BroadcastUtils.sendBroadcast(getCompletedEventKey() + conversationId, bundle);
        }
    }
}
