/*
 * Parses socket payloads into MessagingEventNotification objects and passes each batch of
 * conversation events to the ConversationManager's conversation store. Once the store reports
 * success through its callback, the events are walked again: agent chat-state changes and
 * accept-status events become "agent_typing" broadcasts and update the controller's typing state.
 * The controller is shared state, and setController can replace it between events.
 */
package SelvoFen.conversation;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.socket.HandlerCallback;
import SelvoFen.socket.SocketResponseParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.notifications.ConversationEvent;
import SelvoFen.notifications.MessagingEventNotification;
import SelvoFen.Conversation.Dialog;
import SelvoFen.auth3.BroadcastUtils;
import SelvoFen.chat.ChatState;
import SelvoFen.logging.Logger2;
import SelvoFen.errors.ErrorCode;
import SelvoFen.protocol.PublishEvent.EventType;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventNotificationHandler extends SocketResponseParser<MessagingEventNotification, HandlerCallback<?, ?>> {
    @NotNull
    public static final String AGENT_TYPING = "agent_typing";
    @NotNull
    public static final String IS_TYPING = "is_typing";
    @NotNull
    public static final String ORIGINATOR_ID = "originator_id";
    public static final String TAG = "MessagingEventNotificationHandler";
    @NotNull
    public ConversationManager controller;
    public static final Companion Companion = new Companion(null);

    public MessagingEventNotificationHandler(@NotNull ConversationManager mController) {
        this.controller = mController;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }
    }

    @NotNull
    public final ConversationManager getController() {
        return this.controller;
    }

    @Override
    @NotNull
    public String getType() {
        // Message type name this parser reports to its base class.
        return "ms.MessagingEventNotification";
    }

    public final void setController(@NotNull ConversationManager conversationManager) {
        this.controller = conversationManager;
    }

    @Override
    public boolean handleEvent(@NotNull MessagingEventNotification event) {
        // With an empty batch there is nothing to process, but the event still counts as handled.
        if (event.getData().isEmpty()) {
            return true;
        }
        // The dialog ID comes from the first event only, and the whole batch is handled under that
        // dialog.
        String str = event.getData().get(0).dialogId;
        // Visibility and active state are read now, before handing off, and passed to handleEvents
        // as they are at this moment.
        boolean isDialogViewable = this.controller.getDialogVisibility().isViewable(str);
        final boolean isDialogViewable2 = this.controller.getDialogVisibility().isActive(str);
        this.controller.conversations.handleEvents(str, event.getData(), isDialogViewable, isDialogViewable2, new ResultCallback2<Dialog, Exception>() {
            @Override
            public void onError(@Nullable Exception error) {
            }

            @Override
            public void onSuccess(@Nullable Dialog dialog) {
                // Looks up the agent ID by the dialog's brand; chat-state events from any other
                // originator are skipped.
                String agentId = MessagingEventNotificationHandler.this.getController().getAgentId(dialog.getBrandId());
                for (ConversationEvent conversationEvent : event.getData()) {
                    Logger2.INSTANCE.debug("MessagingEventNotificationHandler", "saving message in dialog " + str);
                    EventType eventType = conversationEvent.event.type;
                    // Events with no type are skipped.
                    if (eventType != null) {
                        String str2 = conversationEvent.originatorId;
                        Bundle bundle = null;
                        switch (eventType) {
                            case ChatStateEvent:
                                // Only typing state changes sent by the agent are broadcast
                                if (Intrinsics.areEqual(str2, agentId)) {
                                    // COMPOSING gives is_typing true; any other chat state sends
                                    // false.
                                    boolean z = conversationEvent.event.chatState == ChatState.COMPOSING;
                                    bundle = new Bundle();
                                    bundle.putBoolean("is_typing", z);
                                    bundle.putString("originator_id", str2);
                                    // The broadcast goes out before the controller's typing state
                                    // is updated.
                                    BroadcastUtils.sendBroadcast(MessagingEventNotificationHandler.AGENT_TYPING, bundle);
                                    MessagingEventNotificationHandler.this.getController().typingState.setAgentTyping(z);
                                    break;
                                } else {
                                    continue;
                                }
                            // Accept status from any originator clears typing: it broadcasts
                            // is_typing false and sets agentTyping to false, with no agent ID
                            // check.
                            case AcceptStatusEvent:
                                bundle = new Bundle();
                                bundle.putBoolean("is_typing", false);
                                bundle.putString("originator_id", str2);
                                BroadcastUtils.sendBroadcast(MessagingEventNotificationHandler.AGENT_TYPING, bundle);
                                MessagingEventNotificationHandler.this.getController().typingState.setAgentTyping(false);
                                continue;
                            default:
                                continue;
                        }
                    }
                }
            }
        });
        // Returns true at once, before the store's callback runs, so the result does not reflect
        // the outcome of processing.
        return true;
    }

    @Override
    @Nullable
    public MessagingEventNotification parseEvent(@NotNull JSONObject jsonObject) throws JSONException {
        // A parse failure is logged and yields null instead of being thrown, despite the throws
        // clause.
        MessagingEventNotification messagingEventNotification = null;
        try {
            messagingEventNotification = new MessagingEventNotification(jsonObject);
            return messagingEventNotification;
        } catch (JSONException e) {
            Logger2.INSTANCE.errorWithException(TAG, ErrorCode.ERR_00000056, "Error parsing JSON", e);
            return messagingEventNotification;
        }
    }
}
