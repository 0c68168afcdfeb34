/*
 * Shows the messages held by a VirtualWalletSpendBinding controller in a RecyclerView and turns
 * the controller's change callbacks into RecyclerView notify calls. After each change it decides
 * whether to move the list, show or hide the scroll indicator, announce the message for
 * accessibility, or vibrate. View types are DocumentType ordinals, so onCreateViewHolder and
 * onBindViewHolder must agree on the holder class for each type. The scroll position is saved per
 * brand in PreferenceManager on going to background. It is read back by the scrollWhen* method
 * that scrollOnLoad picks from feature-flag strings. initialize() creates messagesController and
 * pickerDelegate, and most other methods use them without a null check, so initialize() has to run
 * first.
 */
package SelvoFen.messaging;

import SelvoFen.Messaging.SdkManager;
import SelvoFen.files.FileType;
import SelvoFen.Chat.MessageEvent;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.Conversation.MessageItem;
import SelvoFen.Conversation.FileMessageInfo;
import SelvoFen.Conversation.ChatMessage;
import SelvoFen.Conversation.CobrowseInvitation;
import SelvoFen.Conversation.Dialog;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.auth3.LocaleManager;
import SelvoFen.auth3.VoicePlayer;
import SelvoFen.conversation2.SlideOutListener;
import SelvoFen.consumer.PreferenceManager;
import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.config.FeatureFlags;
import SelvoFen.errors.ErrorCode;
import SelvoFen.logging.Logger;
import SelvoFen.Conversation.AmsAccount;
import SelvoFen.logstore.ConversationSession;
import SelvoFen.datepicker.DateSelection;
import SelvoFen.selection2.MessageSelectionBase;
import SelvoFen.selection2.SelectionCallbacks;
import SelvoFen.hyperlink.HyperLink;
import SelvoFen.hyperlink.HyperLinkUtils;
import SelvoFen.structuredcontent.accessibility.UIUtils;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.containers.QuickRepliesElement;
import SelvoFen.structuredcontent.ImageOptions;
import SelvoFen.resources.ResourceIds;
import SelvoFen.cobrowse.InvitationStatusesManager;
import SelvoFen.files.FileTransfer;
import SelvoFen.scroll.ScrollIndicator;
import SelvoFen.ui.PickerDelegate;
import SelvoFen.ui.MessageDescriptions;
import SelvoFen.accessibility.Announcer;
import SelvoFen.ams.BaseMessageViewHolder;
import SelvoFen.ams.VoiceViewHolder;
import SelvoFen.ams.SpacerViewHolder;
import SelvoFen.ams.DualViewHolder;
import SelvoFen.ams.TimeoutViewHolder;
import SelvoFen.ams.MessageTextViewHolder;
import SelvoFen.ams.AgentMessageViewHolder;
import SelvoFen.ams.LinkMessageViewHolder;
import SelvoFen.ams.CobrowseViewHolder;
import SelvoFen.ams.FileViewHolder;
import SelvoFen.ams.ConsumerFormSubmissionViewHolder;
import SelvoFen.ams.UrlPreviewViewHolder;
import SelvoFen.ams.RichTextViewHolder;
import SelvoFen.ams.LoadMoreViewHolder;
import SelvoFen.ams.PlainTextViewHolder;
import SelvoFen.ams.AgentUrlViewHolder;
import SelvoFen.ams.AgentMarkdownViewHolder;
import SelvoFen.ams.AgentImageViewHolder;
import SelvoFen.ams.TypingIndicatorViewHolder;
import SelvoFen.ams.AgentFormViewHolder;
import SelvoFen.ams.StructuredContentViewHolder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.infra.ui.view.sticky.StickyHeaderProvider;
import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter of the conversation messages. It binds the messages provided by
 * {@link VirtualWalletSpendBinding} to their view holders and handles the scrolling,
 * the scroll indicator and the accessibility announcements of the list.
 */
public class MessagesAsListAdapter extends RecyclerView.Adapter<BaseViewHolder> implements
        VirtualWalletSpendBinding.MessagesListener, StickyHeaderProvider,
        StickyHeaderProvider.StickyHeaderCallback, CancelOption, BaseViewHolder.ActionListener {

    public static final String TAG = "MessagesAsListAdapter";
    /**
     * Payload sent by onPositionClicked. The payload overload of onBindViewHolder answers it by
     * re-running bindData and onTextRestored for every type except AGENT_QUICK_REPLIES.
     */
    public static final String PAYLOAD_UPDATE_TIMESTAMP = "payload.update_timestamp";
    // scroll to the last message
    public static final String BOTTOM = "bottom";
    // scroll to the position that was saved when the user left the conversation
    public static final String LAST_POSITION = "lastposition";
    // scroll to first unread
    public static final String FIRST_UNREAD_MESSAGE = "firstunreadmessage";
    /**
     * Preference key, per brand, for the first visible index written by saveScrollState. A value
     * of -1 means nothing is saved. scrollWhenShowConversation resets it to -1 after use, so the
     * saved position is applied once.
     */
    public static final String LAST_SCROLLED_FIRST_VISIBLE_ITEM_POSITION = "last_scrolled_first_visible_item_position";
    /**
     * Preference key, per brand, for the item offset written by saveScrollState. It is read by
     * getScrollCommand (default -1) and by the LAST_POSITION scroll branches (default 0), and
     * scrollWhenShowConversation resets it to 0.
     */
    public static final String SCROLLING_ITEMS_OFFSET = "scrolling_items_offser";

    /**
     * Vibration length passed to Vibrator.vibrate in onNewAgentMessage, used only when
     * isVibrateEnabled is true.
     */
    public static final int VIBRATE_DURATION_MS = 400;
    /**
     * Delay used by scheduleFocusReset before clearScrollPending clears isScrolledToBottom.
     */
    public static final long MAX_SCROLL_DELAY_MS = 10000;

    /**
     * Used by scrollToLastItem. When the message count minus the last visible position is 20 or
     * less, it calls A8, otherwise S7. Example: 50 messages with the last visible at 35 gives 15,
     * so A8 is called.
     */
    public static final int MAX_NON_SCROLL_ITEMS = 20;
    /**
     * Distance used by saveScrollState to build its suggested index. getScrollCommand only arms a
     * pending last-position scroll when the saved offset is below this value.
     */
    public static final int UNREAD_SCROLL_THRESHOLD = 100;

    // Bridge between view layer and model layer.
    public VirtualWalletSpendBinding messagesController;

    /**
     * Set only through setMessageListener. The file-click handlers return early while it is null,
     * but the date-picker action calls it without a check.
     */
    public SlideOutListener listener;

    /**
     * Held weakly so the adapter does not keep the list view alive. Methods read get() each time
     * and skip their view work when it returns null.
     */
    public final WeakReference<ChatMessageListRecyclerView> recyclerViewRef;
    /**
     * Despite its name, this holds the ScrollIndicator that shows the unread count and the
     * scroll-down button. Its click listener is set in initialize.
     */
    public final WeakReference<ScrollIndicator> announcerRef;

    /**
     * Selection helper set by setMessageSheet. Binding and recycling check it for null. The click
     * and long-click handlers and createActionListener use it directly, so it must be set before
     * the user interacts.
     */
    public MessageSelectionBase messageSheet;
    /**
     * Created in initialize with the application context. It is reset in onResumeFromBackground
     * and receives the listener through setMessageListener.
     */
    public PickerDelegate pickerDelegate;
    /**
     * Key for per-brand preferences, account lookups and view holders. setBrandId does not change
     * this field.
     */
    public String brandId;

    /**
     * Copied from ConversationSession.isPushNotificationClicked in initialize and
     * onMoveToForeground, and cleared by clearTypingFlag. While true, scrollOnLoad takes the
     * push-notification path and onNewAgentMessage does not call S7 for a followed message.
     */
    public boolean isFirstLoad;
    /**
     * Becomes true in initialize only when both the feature flag and the VIBRATE permission are
     * present.
     */
    public boolean isVibrateEnabled = false;
    /**
     * Armed by the FIRST_UNREAD_MESSAGE branches of scrollWhenShowConversation and
     * scrollWhenPushNotification. The next onNewUnreadMessages, or a followed onNewAgentMessage,
     * calls scrollToFirstUnread once and clears it.
     */
    public boolean scrollToNewUnread;
    /**
     * Set by the BOTTOM configurations. The next onNewUnreadMessages scrolls to the bottom and
     * clears it. While set, notifyUnreadMessagesChanged does not show the indicator and
     * onNewMessagesLoaded does not call q3. clearScrollPending also clears it.
     */
    public boolean isScrolledToBottom;
    /**
     * Set by the push LAST_POSITION branch when a saved position exists. While set, it stops
     * onNewMessagesLoaded from calling q3 for unread messages. onNewMessagesLoaded clears it at
     * its end whatever branch it took.
     */
    public boolean isScrollPending;
    /**
     * Armed by getScrollCommand on the push path. The push LAST_POSITION branch then targets
     * message count minus saved offset instead of the saved index, and clears it.
     */
    public boolean isPendingLastPosition = false;
    /**
     * Updated in updateVisibilityState. It takes a new last visible position when it is still 0 or
     * when the new value is not above it, so it keeps the lowest one. Example: 0, then 30 gives
     * 30, then 40 leaves 30, then 25 gives 25.
     */
    public int lastScrolledPosition = 0;
    /**
     * Cached last visible position from the previous updateVisibilityState, compared with the new
     * one to skip unchanged scroll events. onNewMessagesLoaded and onNewAgentMessage use locals of
     * the same name instead.
     */
    public int lastUIItemPosition = 0;
    /**
     * Cached first visible position from the previous updateVisibilityState. It is also passed to
     * the controller through setFirstVisible.
     */
    public int firstVisiblePosition = 0;
    /**
     * Set in initialize to the negation of a feature flag. Together with isReadReceiptEnabled, it
     * decides whether resolve messages are removed in onNewSystemMessageAdded. It is also passed
     * to DualViewHolder.hideContent.
     */
    public boolean isRichTextEnabled;
    /**
     * Set in initialize to the negation of another feature flag. It is used with isRichTextEnabled
     * and passed to SYSTEM_RESOLVED and SYSTEM_DIALOG_RESOLVED holders.
     */
    public boolean isReadReceiptEnabled;
    /**
     * Show-conversation counterpart of isPendingLastPosition. It is armed by getScrollCommand and
     * consumed by the LAST_POSITION branch of scrollWhenShowConversation.
     */
    public boolean isPendingLastPositionScroll = false;
    /**
     * True from construction until a scrollOnLoad call finds the account ready. It selects
     * scrollWhenShowConversation over scrollWhenForeground, stops onMoveToForeground from
     * scrolling, and is the only case where getScrollCommand reads saved offsets.
     */
    public boolean isInitialState;
    /**
     * Set at the end of every scrollOnLoad call. It lets onNewMessagesLoaded call S7 for the last
     * index when no last visible position is reported.
     */
    public boolean hasLoaded;
    // the position of the item that received the last hover event.
    public int focusedPosition = -1;
    // whether the hovered item is the last item of the list.
    public boolean isFocusPending = false;
    // Last hover event sent by the list.
    public AccessibilityEvent lastAccessibilityEvent;

    /**
     * Main-looper handler shared by postDelayed, post and cancelPendingCallbacks, so holder
     * runnables always run on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts false, is cleared in onResumeFromBackground and is set in onMoveToForeground. Only
     * while it is true does postDelayed queue runnables and onPositionClicked refresh an item.
     */
    public boolean isDestroyed = false;

    /**
     * Only stores the brand and weak references and marks the initial scroll state. The
     * controller, picker and listeners do not exist until initialize() is called.
     */
    public MessagesAsListAdapter(ChatMessageListRecyclerView recyclerView, ScrollIndicator announcer, String brandId) {
        this.brandId = brandId;
        isInitialState = true;
        recyclerViewRef = new WeakReference<>(recyclerView);
        announcerRef = new WeakReference<>(announcer);
    }

    /**
     * Click handler that initialize sets on the scroll indicator. The clicked view is ignored and
     * the configured scroll-down behavior runs.
     */
    private void scrollOnClick(View view) {
        scrollWhenScrollDown();
    }

    @Override
    public void announceMessages() {
        // The quick-replies message text is parsed as a JSON payload. A JSONException is caught
        // below and logged, and nothing is announced.
        String json = messagesController.getQuickRepliesMessage().getMessage().getText();

        try {
            JSONObject payLoad = new JSONObject(json);
            QuickRepliesElement recEl = new QuickRepliesElement(payLoad);
            // An empty element list is logged as an error instead of announcing nothing. When the
            // list view is gone, nothing is announced either.
            if (recEl.getElements().isEmpty()) {
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_00000043, "Failed to parse JSON, List is empty");
            } else {
                ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

                if (recyclerView != null) {
                    String textToAnnounce = UIUtils.describeItems(recyclerView.getContext(), recEl);
                    recyclerView.getAnnouncer().announce(textToAnnounce);
                }
            }
        } catch (JSONException e) {
            Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_00000043, "Failed to parse JSON", e);
        }
    }

    /**
     * Sends a text message through the messages controller.
     */
    public void sendTextMessage(String text) {
        messagesController.sendText(text);
    }

    /**
     * Forwards the postback string to the controller unchanged; the adapter's own state is not
     * touched here.
     */
    public void sendPostbackMessage(String postback) {
        messagesController.sendPostback(postback);
    }


    @Override
    public void onItemRemoved(int position) {

        Logger.INSTANCE.debug(TAG, "onItemRemoved position: " + position);
        // Notifies first so the removal is reflected before focus is moved and W4 is called.
        notifyItemRemoved(position);

        // When the hovered item was the last one, accessibility focus moves to the item now at the
        // end. A removal at position 0 skips the focus move.
        if (isFocusPending && position > 0) {
            moveFocusToLast();
        }

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.W4();
        }
    }

    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemAdded(int position) {

        Logger.INSTANCE.debug(TAG, "onItemAdded position: " + position);

        // Only notifies and calls W4; unlike the other insertion callbacks, this one never moves
        // the list.
        notifyItemInserted(position);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.W4();
        }

    }

    /**
     * Notifies a changed item. A non-empty bundle is passed on as the change payload.
     *
     * @param position The position of the updated item
     * @param bundle   The bundle payload
     */
    @Override
    public void onMessageUpdated(int position, Bundle bundle) {

        Logger.INSTANCE.debug(TAG, "onMessageUpdated position: " + position + " changes = " + bundle);

        // A null or empty bundle triggers a full rebind through onBindViewHolder(holder,
        // position). A non-empty bundle goes to the payload overload, which calls
        // restoreFromBundle. Only the payload case moves focus to the last item when it was
        // hovered.
        if (bundle == null || bundle.isEmpty()) {
            notifyItemChanged(position);
        } else {
            notifyItemChanged(position, bundle);
            if (isFocusPending) {
                moveFocusToLast();
            }
        }
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.W4();
        }
    }

    @Override
    public void onClearAllMessages(int startPosition, int totalClearedMessages) {

        Logger.INSTANCE.debug(TAG, "onClearAllMessages itemCount: " + totalClearedMessages);

        // Removes totalClearedMessages items starting at startPosition in one notification. W4 and
        // resetAndHide run only when both the list view and the indicator are still referenced.
        notifyItemRangeRemoved(startPosition, totalClearedMessages);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        ScrollIndicator scrollIndicator = announcerRef.get();

        if (recyclerView != null && scrollIndicator != null) {
            recyclerView.W4();
            scrollIndicator.resetAndHide();
        }
    }

    /**
     * page change position event
     *
     * @param itemCount - number of loaded items
     * @param position  - starting to load position
     */
    @Override
    public void onHistoryLoaded(int position, int itemCount, boolean firstTimeLoading) {

        Logger.INSTANCE.debug(TAG, "onHistoryLoaded, position: " + position + " numItems: " + itemCount + " firstLoad  = " + firstTimeLoading);

        // History pages are inserted as one range at position. Only the first load informs the
        // listener and runs scrollOnLoad, which also sets hasLoaded.
        notifyItemRangeInserted(position, itemCount);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            recyclerView.W4();
        }

        if (firstTimeLoading) {
            if (listener != null) {
                listener.onHistoryLoaded();
            }

            // init the view ui scroll state
            scrollOnLoad();
        }
    }

    /**
     * Called when new unread messages were added.
     *
     * @param positionStart - UI position to start with for action
     * @param itemCount     - number of unread messages
     */
    @Override
    public void onNewUnreadMessages(int positionStart, int itemCount) {

        Logger.INSTANCE.debug(TAG, "onNewUnreadMessages, indexNumOfUnreadAgentMessage = "
                + positionStart + ", numOfUnreadMessages = " + itemCount + ", lastVisibleItem = " + getLastVisiblePosition());

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        // Priority order: a pending bottom scroll wins, then a pending first-unread scroll, and
        // each is consumed once. Otherwise the list may call S7 with the index after the new
        // messages.
        if (isScrolledToBottom) {
            scrollToBottom();
            isScrolledToBottom = false;
        } else if (scrollToNewUnread) {
            scrollToFirstUnread();
            scrollToNewUnread = false;
        } else {
            // Verifying if unread indicator was already added.
            // Verifying if there were only one message and it was already unread.
            if (!isFirstLoad && !(messagesController.isUnreadIndicatorShown() && !(itemCount == 1 && messagesController.isMessageUnread(positionStart)))) {
                if (recyclerView != null) {
                    recyclerView.S7(positionStart + itemCount);
                }
            }
        }
        // Clears isFirstLoad so later arrivals are treated as live messages.
        clearTypingFlag();

        // add new unread indicator
        notifyItemInserted(positionStart);

        if (recyclerView != null) {
            recyclerView.W4();
        }
    }

    @Override
    public void onNewMessagesLoaded(int startPosition, int itemCount, int unreadCount) {

        // Read before notifyItemRangeInserted, so it reflects the layout as it was before the new
        // items.
        int lastUIItemPosition = getLastVisiblePosition();

        Logger.INSTANCE.debug(TAG, "onNewMessagesLoaded, start: " + startPosition + " lastUIItemPosition: " + lastUIItemPosition
                + " count: " + itemCount + " unread messages: " + unreadCount);

        notifyItemRangeInserted(startPosition, itemCount);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }

        recyclerView.W4();

        Logger.INSTANCE.debug(TAG, "onNewMessagesLoaded: updatedLastUIItemPosition: " + lastUIItemPosition);

        // A value of -1 means no last visible position was reported. In that case, once
        // scrollOnLoad has run, S7 is called with the last index.
        if (lastUIItemPosition != -1) {
            // only follow the new messages when the list was at its end
            if (Math.abs(lastUIItemPosition - startPosition) <= 2) {
                if (unreadCount > 0) {
                    if (!isScrolledToBottom && !isScrollPending) {
                        ((StickyHeadersLinearLayoutManager) recyclerView.getLayoutManager()).q3(startPosition, 0);
                    }
                } else {
                    int lastPosition = startPosition + itemCount - 1;
                    Logger.INSTANCE.debug(TAG, "onNewMessagesLoaded: scrollToPosition position + itemCount -1 = " + lastPosition);
                    recyclerView.S7(lastPosition);
                }
            }
        } else if (hasLoaded) {
            recyclerView.S7(messagesController.getMessageCount() - 1);
        }

        // Cleared unconditionally, so the push LAST_POSITION scroll blocks q3 only for the first
        // batch that arrives.
        isScrollPending = false;

        // Each CONTROLLER_SYSTEM message in the new range is announced with a string-resource
        // prefix. Other types loaded here are not announced.
        for (int position = startPosition; position < startPosition + itemCount; position++) {
            FileMessageInfo messageInfo = messagesController.getMessage(position);
            if (messageInfo != null && messageInfo.getMessage() != null
                    && messageInfo.getMessage().getType() == ChatMessage.DocumentType.CONTROLLER_SYSTEM) {
                announceMessage(recyclerView.getResources().getString(com.evdedex.infra.messaging_ui.R.string.o1), messageInfo);
            }
        }
    }

    /**
     * Called when a new agent message was added.
     *
     * @param startPosition - position of the new message
     * @param messageInfo   - the new message
     */
    @Override
    public void onNewAgentMessage(int startPosition, FileMessageInfo messageInfo) {

        // Captured before the insert. If it was 9 and the new message is at 10, the previous last
        // item was visible and the list follows.
        int lastUIItemPosition = getLastVisiblePosition();

        notifyItemInserted(startPosition);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }

        Context context = recyclerView.getContext();

        recyclerView.W4();

        Logger.INSTANCE.debug(TAG, "new Agent Message at position: " + startPosition + " lastUIItemPosition = " + lastUIItemPosition + " getItemCount() = " + getItemCount());

        // Follow the new message only if the previous last item was visible.
        if ((lastUIItemPosition + 1) == startPosition) {
            Logger.INSTANCE.debug(TAG, "onNewAgentMessageReceived: scrollToPosition: " + startPosition);
            // A pending first-unread scroll takes precedence. Otherwise S7 is called for the new
            // message unless this is still the first load. clearTypingFlag runs only when the
            // message is followed.
            if (scrollToNewUnread) {
                scrollToFirstUnread();
                scrollToNewUnread = false;
            } else if (!isFirstLoad) {
                recyclerView.S7(startPosition);
            }
            clearTypingFlag();
        }

        // The announcement runs whether or not the list followed the new message.
        announceMessage(context.getString(com.evdedex.infra.messaging_ui.R.string.n1), messageInfo);

        if (isVibrateEnabled) {
            // The Vibrator result is used without a null check. isVibrateEnabled is only true when
            // the VIBRATE permission was granted in initialize.
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(VIBRATE_DURATION_MS);
        }
    }

    @Override
    public void onNewSystemMessage(FileMessageInfo messageInfo) {
        // Announces only; unlike onNewSystemMessageAdded, no item is inserted or notified here.
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView != null) {
            announceMessage(recyclerView.getResources().getString(com.evdedex.infra.messaging_ui.R.string.o1), messageInfo);
        }
    }

    @Override
    public void onNewSystemMessageAdded(int startPosition, FileMessageInfo messageInfo) {

        Logger.INSTANCE.debug(TAG, "onNewSystemMessageAdded at position " + startPosition);

        // Inserted and laid out through W4 first, so the position checks below see the new item.
        notifyItemInserted(startPosition);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null) {
            return;
        }

        recyclerView.W4();

        ChatMessage.DocumentType messageType = messageInfo.getMessage().getType();
        if (messageType == ChatMessage.DocumentType.SYSTEM_RESOLVED || messageType == ChatMessage.DocumentType.SYSTEM_DIALOG_RESOLVED) {

            // Read before branching; it only affects the path where the resolve message is
            // removed.
            boolean shouldScrollDown = FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.M);

            // With both flags on, the resolve message is removed from the controller and the list
            // right after being added. Otherwise S7 is called for it only when it lies below the
            // last visible position, e.g. start 30 with last visible 25.
            if (isReadReceiptEnabled && isRichTextEnabled) {
                messagesController.removeMessage(startPosition, "onNewSystemMessageAdded");
                notifyItemRemoved(startPosition);
                recyclerView.W4();
                if (shouldScrollDown) {
                    scrollToBottom();
                }
            } else {
                Logger.INSTANCE.debug(TAG, "onNewSystemMessageAdded, resolve message. scrolling to position: " + startPosition);
                int lastUIItemPosition = getLastVisiblePosition();
                if (startPosition > lastUIItemPosition) {
                    Logger.INSTANCE.debug(TAG, "onNewSystemMessageAdded: scrollToPosition: " + startPosition);
                    recyclerView.S7(startPosition);
                }
            }

            // Regardless of the branch above, A8 receives the message count whenever the
            // controller reports more messages below.
            if (messagesController.hasMoreBelow()) {
                recyclerView.A8(messagesController.getMessageCount());
            }
        } else if (messageType == ChatMessage.DocumentType.SYSTEM_MASKED) {
            Logger.INSTANCE.debug(TAG, "onNewSystemMessageAdded, system masked message. scrolling to position: " + startPosition);
            recyclerView.S7(startPosition);
        } else if (messageType == ChatMessage.DocumentType.CONTROLLER_SYSTEM) {
            int lastUIItemPosition = getLastVisiblePosition();
            Logger.INSTANCE.debug(TAG, "new Auto Message at position: " + startPosition + " lastUIItemPosition = " + lastUIItemPosition + " getItemCount() = " + getItemCount());
            if ((lastUIItemPosition + 1) == startPosition) {
                Logger.INSTANCE.debug(TAG, "onNewSystemMessageAdded: scrollToPosition: " + startPosition);
                recyclerView.S7(startPosition);
            }
        }

        // Announced for every system type, including a resolve message that was just removed,
        // since messageInfo is still held here.
        announceMessage(recyclerView.getResources().getString(com.evdedex.infra.messaging_ui.R.string.o1), messageInfo);
    }

    @Override
    public void onNewUserMessageAdded(int position) {

        // Index of the last message, taken from the controller's count at call time.
        int lastPosition = messagesController.getMessageCount() - 1;

        Logger.INSTANCE.debug(TAG, "onNewUserMessageAdded, at position: " + position + " scrolling to the end position: " + lastPosition);

        notifyItemInserted(position);

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }

        recyclerView.W4();

        Logger.INSTANCE.debug(TAG, "onNewUserMessageAdded: scrollToPosition: " + lastPosition);

        // S7 is called only when the new message is in the second half of the list, using integer
        // division. Example: 11 messages give lastPosition 10, and position 6 > 5 calls S7(10);
        // with lastPosition 9, position 5 > 4 also does.
        if (position > lastPosition / 2) {
            recyclerView.S7(lastPosition);
        }

        recyclerView.W4();
    }

    @Override
    public void notifyUnreadMessagesChanged(int unreadCount, String text, int unreadIndex) {

        int lastVisiblePosition = getLastVisiblePosition();
        ScrollIndicator scrollIndicator = announcerRef.get();

        // The indicator appears only when the first unread index is beyond the last visible item,
        // no bottom scroll is pending and the indicator is still referenced. Example: last visible
        // 20 and unread index 25 shows it. A feature flag decides whether the controller is also
        // marked as showing it.
        if (lastVisiblePosition < unreadIndex && !isScrolledToBottom && scrollIndicator != null) {
            Logger.INSTANCE.debug(TAG, "notifyUnreadMessagesChanged: getLastVisibleItemPosition(" + lastVisiblePosition
                    + ") < indexNumOfUnreadAgentMessage(" + unreadIndex + "). ShowScrollDownIndicator.");
            scrollIndicator.showScrollDownIndicator(unreadCount, text);
            if (FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.V)) {
                messagesController.setIndicatorVisible(true);
            }
        } else {
            Logger.INSTANCE.debug(TAG, "notifyUnreadMessagesChanged: don't show scrollDownIndicator. getLastVisibleItemPosition("
                    + lastVisiblePosition + ") > indexNumOfUnreadAgentMessage(" + unreadIndex + ")");
        }
    }

    @Override
    public int getItemCount() {
        // Delegates to the controller, so the RecyclerView must not query the adapter before
        // initialize() has created it.
        return messagesController.getMessageCount();
    }

    @Override
    public int getItemViewType(int position) {
        FileMessageInfo messageInfo = messagesController.getMessage(position);

        // The view type is the ordinal of the DocumentType; onCreateViewHolder maps it back with
        // values()[viewType].
        return messageInfo.getMessage().getType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        // Stores the holder's absolute position as a view tag that the list's accessibility
        // delegate reads on hover.
        setItemTag(holder);
        FileMessageInfo message = messagesController.getMessage(position);
        // Stays -1 for types not tied to the selection sheet, so bindItem below runs only for
        // types that set a message id.
        long messageId = -1;
        int itemsCount = messagesController.getMessageCount();

        // hide the scroll indicator when the last item is bound
        if (position == itemsCount - 1) {
            messagesController.setIndicatorVisible(false);
            ScrollIndicator scrollIndicator = announcerRef.get();
            if (scrollIndicator != null) {
                scrollIndicator.resetAndHide();
            }
        }

        // A missing message returns before holder.bindData, leaving the holder with whatever it
        // showed before.
        if (message == null) {
            Logger.INSTANCE.debug(TAG, "onBindViewHolder position: " + position + " message is null, skipping binding");
            return;
        }

        ChatMessage chatMessage = message.getMessage();

        String messageText = chatMessage.getText();

        // Each case casts the holder to the class onCreateViewHolder created for the same type;
        // changing one switch without the other fails with a ClassCastException here.
        switch (chatMessage.getType()) {
            case LOADING: {
                ((LoadMoreViewHolder) holder).setMessageText(messageText);
                break;
            }

            case AGENT:
            case AGENT_MARKDOWN_HYPERLINK:
            case AGENT_URL: {
                AgentMessageViewHolder messageHolder = (AgentMessageViewHolder) holder;
                messageId = chatMessage.getId();
                messageHolder.setAvatar(message.getAgentAvatar());
                messageHolder.setAgentName(message.getAgentName());
                bindCommonFields(chatMessage, messageText, messageHolder);
                break;
            }

            case CONSUMER:
            case CONSUMER_MASKED: {
                BaseMessageViewHolder messageHolder = (BaseMessageViewHolder) holder;
                messageId = chatMessage.getId();
                bindConsumerFields(chatMessage, messageText, messageHolder);
                break;
            }

            case COBROWSE: {
                Logger.INSTANCE.debug(TAG, "onBindViewHolder position: " + position + " cobrowse");
                CobrowseViewHolder cobrowseViewHolder = (CobrowseViewHolder) holder;
                cobrowseViewHolder.setTimestamp(chatMessage.getTimestamp());
                cobrowseViewHolder.setAgentName(message.getAgentName());
                cobrowseViewHolder.setAvatar(message.getAgentAvatar());
                // Invitation state is looked up by brand and dialog id. A found invitation is
                // bound and expanded only when presentable; with none, the holder is expanded.
                CobrowseInvitation cobrowseInvitation = InvitationStatusesManager.INSTANCE.findInvitation(brandId, chatMessage.getDialogId());
                if (cobrowseInvitation != null) {
                    boolean isInvitation = cobrowseInvitation.isInvite();
                    String sessionState = cobrowseInvitation.sessionState;
                    String notificationKey = cobrowseInvitation.notificationKey;

                    Logger.INSTANCE.debug(TAG, "cobrowsetable " +
                            "dialogId " + cobrowseInvitation.dialogId +
                            "   isPresentable: " + cobrowseInvitation.isPresentable() +
                            "    isClosed: " + cobrowseInvitation.isClosed() + "    isJoinable: "
                            + cobrowseInvitation.isJoinable() + "   isInvite: " + isInvitation + "     sessionState: " + sessionState
                            + "    notificationKey: " + notificationKey + "   metadataPresent: " + true);
                    cobrowseViewHolder.bindInvitation(cobrowseInvitation, brandId);
                    cobrowseViewHolder.setExpanded(cobrowseInvitation.isPresentable());

                } else {
                    cobrowseViewHolder.setExpanded(true);
                }
                break;
            }

            case AGENT_IS_TYPING_INDICATOR: {
                TypingIndicatorViewHolder messageHolder = (TypingIndicatorViewHolder) holder;
                messageHolder.startAnimation();
                messageHolder.setAvatar(message.getAgentAvatar());
                messageHolder.setAccessibilityText(messageHolder.itemView.getContext().getString(com.evdedex.infra.messaging_ui.R.string.N0));
                break;
            }

            case AGENT_DOCUMENT:
            case AGENT_IMAGE: {
                AgentImageViewHolder messageHolder = (AgentImageViewHolder) holder;
                messageId = chatMessage.getId();
                messageHolder.setAvatar(message.getAgentAvatar());
                messageHolder.setAgentName(message.getAgentName());
                bindCommonFields(chatMessage, messageText, messageHolder);

                MessageItem file = message.getFile();
                if (file != null) {
                    String url = file.getFilePath();
                    // An empty file path marks the load as NOT_STARTED, otherwise COMPLETED. The
                    // same rule is used for consumer files and voice messages.
                    messageHolder.bindFile(file.getPreview(), url, TextUtils.isEmpty(url) ? FileTransfer.LoadStatus.NOT_STARTED : FileTransfer.LoadStatus.COMPLETED, getExtension(file));
                    messageHolder.getContentHelper().previewUrl = file.getPreview();
                }

                // Listeners are set again on every bind, so they capture this position's message
                // and holder.
                messageHolder.setItemLongClickListener(v -> onAgentFileLongClick(message, messageHolder, v));

                messageHolder.setItemClickListener(v -> onAgentFileClick(message, messageHolder, chatMessage, v));

                break;
            }

            case AGENT_FORM: {
                AgentFormViewHolder messageHolder = (AgentFormViewHolder) holder;
                messageId = chatMessage.getId();
                messageHolder.setAvatar(message.getAgentAvatar());
                messageHolder.setAgentName(message.getAgentName());
                messageHolder.setFormPayload(chatMessage.getPayload());
                messageHolder.updateFormView(chatMessage.getPayload());
                bindCommonFields(chatMessage, messageText, messageHolder);
                break;
            }

            case CONSUMER_DOCUMENT:
            case CONSUMER_IMAGE_MASKED:
            case CONSUMER_IMAGE: {
                FileViewHolder messageHolder = (FileViewHolder) holder;
                bindConsumerFields(chatMessage, messageText, messageHolder);

                messageId = chatMessage.getId();

                MessageItem file = message.getFile();
                if (file != null) {
                    String url = file.getFilePath();
                    messageHolder.bindFile(file.getPreview(), url, TextUtils.isEmpty(url) ? FileTransfer.LoadStatus.NOT_STARTED : FileTransfer.LoadStatus.COMPLETED, getExtension(file));
                    messageHolder.getContentHelper().previewUrl = file.getPreview();
                }

                messageHolder.setItemLongClickListener(v -> onConsumerImageLongClick(message, messageHolder, v));

                messageHolder.setItemClickListener(v -> onConsumerFileClick(message, messageHolder, chatMessage, v));

                break;
            }

            case CONSUMER_URL_MASKED:
            case CONSUMER_URL: {
                UrlPreviewViewHolder messageHolder = (UrlPreviewViewHolder) holder;
                messageId = chatMessage.getId();
                bindConsumerFields(chatMessage, messageText, messageHolder);
                break;
            }

            case BRAND: {
                LinkMessageViewHolder messageHolder = (LinkMessageViewHolder) holder;
                messageHolder.bindText(messageText, true);
                messageId = chatMessage.getId();
                messageHolder.setTimestamp(chatMessage.getTimestamp());
                messageHolder.onTextRestored();
                break;
            }

            case CONSUMER_VOICE: {
                VoiceViewHolder holderConsumerVoice = (VoiceViewHolder) holder;
                bindConsumerFields(chatMessage, messageText, holderConsumerVoice);

                MessageItem file = message.getFile();
                if (file != null) {
                    String url = file.getFilePath();
                    holderConsumerVoice.bind(url, TextUtils.isEmpty(url) ? FileTransfer.LoadStatus.NOT_STARTED : FileTransfer.LoadStatus.COMPLETED, message);
                    // handle the case when the list view recycles a view that was playing the voice message
                    VoicePlayer voicePlayer = SdkManager.getInstance().getDelegate().getAudioPlayer();
                    if (voicePlayer.isCurrent(url)) {
                        // the message has already started/paused playing and has been scrolled out and now
                        // appears again on display
                        holderConsumerVoice.setCurrentPlaying(url, voicePlayer.getCurrentPosition(), voicePlayer.getDuration());
                    }
                }

                holder.onTextRestored();

                break;
            }

            case CONSUMER_FORM: {
                ConsumerFormSubmissionViewHolder messageHolder = (ConsumerFormSubmissionViewHolder) holder;
                messageId = chatMessage.getId();
                bindConsumerFields(chatMessage, messageText, messageHolder);
                break;
            }

            case SYSTEM_RESOLVED: {
                DualViewHolder systemResolved = (DualViewHolder) holder;
                systemResolved.setMessageText(messageText);
                systemResolved.onTextRestored();
                systemResolved.hideContent(isRichTextEnabled, isReadReceiptEnabled);
                break;
            }

            case CONTROLLER_SYSTEM: {
                RichTextViewHolder controllerHolder = (RichTextViewHolder) holder;
                controllerHolder.setMessageText(messageText);
                controllerHolder.onTextRestored();
                break;
            }


            case SYSTEM_MASKED: {
                PlainTextViewHolder messageHolder = (PlainTextViewHolder) holder;
                messageHolder.setMessageText(messageText);
                messageHolder.onTextRestored();
                break;
            }

            case SYSTEM_DIALOG_RESOLVED: {
                Logger.INSTANCE.debug(TAG, "onBindViewHolder position: " + position + " systemDialogResolved");
                SpacerViewHolder messageHolder = (SpacerViewHolder) holder;
                messageHolder.collapse(isReadReceiptEnabled);
                messageHolder.setMessageText(messageText);
                messageHolder.onTextRestored();
                break;
            }

            case UNREAD_INDICATOR: {
                MessageTextViewHolder messageHolder = (MessageTextViewHolder) holder;
                messageHolder.setMessageText(messageText);
                messageHolder.onTextRestored();
                break;
            }

            case DATE_HEADER: {
                TimeoutViewHolder messageHolder = (TimeoutViewHolder) holder;
                messageHolder.setTimestamp(chatMessage.getTimestamp());
                break;
            }
            case AGENT_STRUCTURED_CONTENT:
            case AGENT_QUICK_REPLIES: {
                StructuredContentViewHolder messageHolder = (StructuredContentViewHolder) holder;

                if (chatMessage.getType() == ChatMessage.DocumentType.AGENT_QUICK_REPLIES) {
                    // The timer flag is true when the sequence equals -5. The previous-item check
                    // and timer flag go into the action listener, and onQuickReplyAction is passed
                    // as the dismiss callback.
                    ChatMessage quickRepliesMessage = message.getMessage();
                    boolean isPreviousItem = isQuickReplyPreviousItem(holder, message.getMessage());
                    boolean timerExceeded = -5 == chatMessage.getSequence();
                    messageHolder.bindStructured(message, createActionListener(quickRepliesMessage, isPreviousItem, timerExceeded), this::onQuickReplyAction);
                    messageHolder.setTimestamp(chatMessage.getTimestamp());
                    messageHolder.setAvatar(message.getAgentAvatar());
                } else {
                    // Structured content passes false for the analytics flag, so metadata for a
                    // closed dialog is not sent. A sequence of -5 also hides the avatar. A null
                    // text makes bindCommonFields skip bindText.
                    ImageOptions actionListener = createActionListener(message.getMessage(), false, -5 == chatMessage.getSequence());
                    messageHolder.setAgentName(message.getAgentName());
                    messageHolder.bindStructured(message, actionListener, null);
                    if (-5 == chatMessage.getSequence()) {
                        messageHolder.hideAvatar();
                    } else {
                        messageHolder.setAvatar(message.getAgentAvatar());
                    }
                    bindCommonFields(chatMessage, null, messageHolder);
                }
                break;
            }
            default:
                break;
        }
        // Read into a local; the selection sheet only binds items whose message id was set, using
        // the id cast to int.
        MessageSelectionBase messageSheet = this.messageSheet;
        if (messageSheet != null && messageId != -1) {
            messageSheet.bindItem((int) messageId, holder, message.getFile());
        }

        // Runs last so each holder's common data binding sees the fields set by the switch.
        holder.bindData();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Each payload is applied in order. The timestamp payload re-runs bindData except for
        // quick replies. A Bundle goes to restoreFromBundle, and other payload objects are
        // ignored.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                FileMessageInfo messageInfo = messagesController.getMessage(position);
                ChatMessage chatMessage = messageInfo.getMessage();
                boolean isQuickReply = chatMessage.getType() == ChatMessage.DocumentType.AGENT_QUICK_REPLIES;
                if (PAYLOAD_UPDATE_TIMESTAMP.equals(payload) && !isQuickReply) {
                    holder.bindData();
                    holder.onTextRestored();
                } else if (payload instanceof Bundle) {
                    holder.restoreFromBundle((Bundle) payload, chatMessage);
                }
            }
        } else {
            // With no payloads, the base adapter calls the full onBindViewHolder(holder,
            // position).
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Specify the view holder by the view type.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Reverses getItemViewType. Types sharing a case share a holder class. CONSUMER and
        // CONSUMER_FORM share one layout with different holders, as do AGENT and
        // AGENT_MARKDOWN_HYPERLINK.
        ChatMessage.DocumentType type = ChatMessage.DocumentType.values()[viewType];

        switch (type) {
            case LOADING: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.J0, parent, false);
                viewHolder = new LoadMoreViewHolder(v);
                break;
            }
            case CONSUMER_URL:
            case CONSUMER_URL_MASKED: {
                // A feature flag chooses between two layouts for consumer URL previews; AGENT_URL
                // uses the same flag for its pair of layouts.
                View v = inflater.inflate(FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.z) ?
                        com.evdedex.infra.messaging_ui.R.layout.U0 : com.evdedex.infra.messaging_ui.R.layout.X0, parent, false);
                viewHolder = new UrlPreviewViewHolder(v, type, messageSheet);
                break;
            }
            case BRAND: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.D0, parent, false);
                viewHolder = new LinkMessageViewHolder(v, messageSheet);
                break;
            }
            case COBROWSE: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.E0, parent, false);
                viewHolder = new CobrowseViewHolder(v);
                break;
            }
            case AGENT_IS_TYPING_INDICATOR: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.C0, parent, false);
                viewHolder = new TypingIndicatorViewHolder(v);
                break;
            }
            case DATE_HEADER: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.H0, parent, false);
                viewHolder = new TimeoutViewHolder(v);
                break;
            }
            case AGENT_FORM: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.P0, parent, false);
                viewHolder = new AgentFormViewHolder(v, brandId);
                break;
            }
            case SYSTEM_MASKED: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.L0, parent, false);
                viewHolder = new PlainTextViewHolder(v);
                break;
            }
            case SYSTEM_DIALOG_RESOLVED: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.M0, parent, false);
                viewHolder = new SpacerViewHolder(v);
                break;
            }
            case SYSTEM_RESOLVED: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.N0, parent, false);
                viewHolder = new DualViewHolder(v);
                break;
            }
            case AGENT_IMAGE:
            case AGENT_DOCUMENT: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.Q0, parent, false);
                viewHolder = new AgentImageViewHolder(v, type);
                break;
            }
            case CONSUMER_IMAGE_MASKED:
            case CONSUMER_DOCUMENT:
            case CONSUMER_IMAGE: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.R0, parent, false);
                viewHolder = new FileViewHolder(v, type);
                break;
            }
            case CONSUMER_FORM: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.F0, parent, false);
                viewHolder = new ConsumerFormSubmissionViewHolder(v, type);
                break;
            }
            case CONSUMER_MASKED:
            case CONSUMER: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.F0, parent, false);
                viewHolder = new BaseMessageViewHolder(v, type);
                break;
            }
            case AGENT_URL: {
                View v = inflater.inflate(FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.z) ?
                        com.evdedex.infra.messaging_ui.R.layout.T0 : com.evdedex.infra.messaging_ui.R.layout.W0, parent, false);
                viewHolder = new AgentUrlViewHolder(v, messageSheet);
                break;
            }
            case AGENT: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.B0, parent, false);
                viewHolder = new AgentMessageViewHolder(v);
                break;
            }
            case AGENT_MARKDOWN_HYPERLINK: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.B0, parent, false);
                viewHolder = new AgentMarkdownViewHolder(v);
                break;
            }
            case CONTROLLER_SYSTEM: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.G0, parent, false);
                viewHolder = new RichTextViewHolder(v);
                break;
            }
            case UNREAD_INDICATOR: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.O0, parent, false);
                viewHolder = new MessageTextViewHolder(v);
                break;
            }
            case AGENT_QUICK_REPLIES:
            case AGENT_STRUCTURED_CONTENT: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.S0, parent, false);
                viewHolder = new StructuredContentViewHolder(v, brandId);
                break;
            }

            case CONSUMER_VOICE: {
                View v = inflater.inflate(com.evdedex.infra.messaging_ui.R.layout.Z0, parent, false);
                viewHolder = new VoiceViewHolder(v, ChatMessage.DocumentType.CONSUMER_VOICE, brandId);
                break;
            }
            default:
        }

        return viewHolder;
    }

    /**
     * While a date header is pinned, it is raised to elevation 10 and hidden from accessibility
     * along with its first child. recycleHeader restores elevation 0 and accessibility.
     */
    @Override
    public void bindHeader(@Nullable View v, int headerPosition) {
        if (v != null) {
            ViewUtils2.setElevation(v, 10.0F);
            setImportantForAccessibility(v, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    public void recycleHeader(@Nullable View v) {
        if (v != null) {
            ViewUtils2.setElevation(v, 0.0F);
            setImportantForAccessibility(v, View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    /**
     * Save UI scrolling state of current messages before moving to background
     */
    @Override
    public void onResumeFromBackground() {
        // Despite its name, this runs the going-to-background steps: clearing isDestroyed stops
        // postDelayed from queuing. The picker and controller are reset, the scroll position is
        // saved, and queued holder runnables are removed.
        isDestroyed = false;
        pickerDelegate.reset();
        // Bridge to reset model layer information
        messagesController.onBackground();
        saveScrollState();
        cancelPendingCallbacks();
    }

    /**
     * Restores the state when the conversation comes back to foreground.
     */
    @Override
    public void onMoveToForeground() {
        // isFirstLoad is re-read so a push-notification entry picks the push scroll path.
        // isDestroyed is set so holder runnables are queued again, and the visible holders are
        // posted at once.
        isFirstLoad = ConversationSession.INSTANCE.isPushNotificationClicked();
        messagesController.onForeground();
        isDestroyed = true;
        postVisibleHolders();
        // The very first scroll is left to onHistoryLoaded; only later returns scroll from here.
        if (!isInitialState) {
            scrollOnLoad();
        }
    }

    public final void postVisibleHolders() {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }

        // Walks from the first visible position up to, but not including, the last visible one.
        // Each BaseViewHolder that B3 returns is posted as a runnable with no delay.
        int position = getFirstVisiblePosition();
        int lastVisiblePosition = getLastVisiblePosition();
        for (; position < lastVisiblePosition; position++) {
            RecyclerView.ViewHolder holder = recyclerView.B3(position);
            if (holder instanceof BaseViewHolder) {
                postDelayed(0L, (BaseViewHolder) holder);
            }
        }
    }

    public final void saveScrollState() {
        // calculate offset from the first visible item
        int firstVisibleItemPosition = getFirstVisiblePosition();
        int suggestedIndex = firstVisibleItemPosition + UNREAD_SCROLL_THRESHOLD;
        // endPosition is the controller's position for first visible + 100, minus the first
        // visible index. Example: first visible 150 with getPositionAt(250) returning 230 gives
        // 80.
        int endPosition = messagesController.getPositionAt(suggestedIndex) - firstVisibleItemPosition;
        int messageCount = messagesController.getMessageCount();

        int visibleItem;
        // Under 100 messages, the first visible index is saved. Otherwise an endPosition under 100
        // saves 100 - endPosition, or 101 - endPosition when an unread position exists. Example:
        // 80 gives 20 or 21. A larger endPosition saves -1 and zeroes the offset.
        if (messageCount < UNREAD_SCROLL_THRESHOLD) {
            visibleItem = getFirstVisiblePosition();
        } else {
            visibleItem = -1;
            if (endPosition < UNREAD_SCROLL_THRESHOLD) {
                visibleItem = (messagesController.getUnreadPosition() != -1) ? (UNREAD_SCROLL_THRESHOLD + 1 - endPosition) : (UNREAD_SCROLL_THRESHOLD - endPosition);
            } else {
                endPosition = 0;
            }
        }

        // no offset is saved when the last item is visible
        int offset = getLastVisiblePosition() != messagesController.getMessageCount() - 1 ? endPosition : 0;
        PreferenceManager.getInstance().putInt(SCROLLING_ITEMS_OFFSET, brandId, offset);
        PreferenceManager.getInstance().putInt(LAST_SCROLLED_FIRST_VISIBLE_ITEM_POSITION, brandId, visibleItem);
    }

    public final void scrollWhenForeground() {
        // The configuration string is lowercased before matching the lowercase constants.
        String configScroll = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.S3).toLowerCase();
        switch (configScroll) {

            case FIRST_UNREAD_MESSAGE:
                isScrolledToBottom = false;
                if (messagesController.getUnreadPosition() != -1) {
                    scrollToFirstUnread();
                } else {
                    scrollToBottom();
                }
                break;
            case BOTTOM:
                scrollToBottom();
                break;
            // An unknown value is logged and then falls through into LAST_POSITION, so the list
            // stays where it is with isScrolledToBottom cleared.
            default:
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000F5, "Invalid scroll configuration for string: lp_scroll_when_foreground." + configScroll);
            case LAST_POSITION:
                isScrolledToBottom = false;
                break;
        }
    }

    public final void scrollWhenShowConversation() {
        int firstVisibleItemPosition = PreferenceManager.getInstance().getInt(LAST_SCROLLED_FIRST_VISIBLE_ITEM_POSITION, brandId, -1);
        int offset = PreferenceManager.getInstance().getInt(SCROLLING_ITEMS_OFFSET, brandId, 0);
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null) {
            return;
        }

        // Runs on the first scroll of a conversation. The saved values are read before the switch,
        // because the preferences are reset after it.
        String configScroll = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.R3).toLowerCase();
        switch (configScroll) {
            case FIRST_UNREAD_MESSAGE:
                isScrolledToBottom = false;

                if (messagesController.getUnreadPosition() != -1) {
                    scrollToFirstUnread();
                }
                // Armed even when there is no unread message yet, so the first incoming unread or
                // agent message calls scrollToFirstUnread.
                scrollToNewUnread = true;
                break;
            case LAST_POSITION:
                isScrolledToBottom = false;
                // -1 means that no position was saved
                if (firstVisibleItemPosition >= 0) {
                    // When getScrollCommand armed the pending flag, the target is the message
                    // count minus the saved offset, e.g. 400 messages and offset 80 give 320.
                    // Otherwise it is the saved first visible index.
                    int suggestedIndex = isPendingLastPositionScroll ? messagesController.getMessageCount() - offset : firstVisibleItemPosition;
                    StickyHeadersLinearLayoutManager layoutManager = (StickyHeadersLinearLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.q3(suggestedIndex, 0);
                    isPendingLastPositionScroll = false;
                }
                break;
            case BOTTOM:
                // Only arms isScrolledToBottom; the actual scroll happens in the next
                // onNewUnreadMessages.
                isScrolledToBottom = true;
                break;
            default:
                isScrolledToBottom = true;
                Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000F6, "Invalid scroll configuration for string: lp_scroll_show_conversation." + configScroll);
                break;
        }
        // Both saved values are reset so they are used only once; this does not happen when the
        // list view was gone.
        PreferenceManager.getInstance().putInt(SCROLLING_ITEMS_OFFSET, brandId, 0);
        PreferenceManager.getInstance().putInt(LAST_SCROLLED_FIRST_VISIBLE_ITEM_POSITION, brandId, -1);
    }

    public final void scrollWhenPushNotification() {
        // Unlike scrollWhenShowConversation, this path does not reset the saved preferences.
        String configScroll = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.T3).toLowerCase();
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView != null) {
            switch (configScroll) {
                case FIRST_UNREAD_MESSAGE:
                    isScrolledToBottom = false;

                    if (messagesController.getUnreadPosition() != -1) {
                        scrollToFirstUnread();
                    }

                    scrollToNewUnread = true;
                    break;
                case BOTTOM:
                    isScrolledToBottom = true;
                    break;
                case LAST_POSITION:
                    isScrolledToBottom = false;
                    int firstVisibleItemPosition = PreferenceManager.getInstance().getInt(LAST_SCROLLED_FIRST_VISIBLE_ITEM_POSITION, brandId, -1);
                    int offset = PreferenceManager.getInstance().getInt(SCROLLING_ITEMS_OFFSET, brandId, 0);
                    if (firstVisibleItemPosition >= 0) {
                        // Marks a scroll as pending so onNewMessagesLoaded does not call q3 for
                        // the next unread batch.
                        isScrollPending = true;

                        // Same target rule as scrollWhenShowConversation, but driven by
                        // isPendingLastPosition.
                        int suggestedIndex = isPendingLastPosition ? messagesController.getMessageCount() - offset : firstVisibleItemPosition;
                        StickyHeadersLinearLayoutManager layoutManager = (StickyHeadersLinearLayoutManager) recyclerView.getLayoutManager();
                        layoutManager.q3(suggestedIndex, 0);
                        isPendingLastPosition = false;
                    } else {
                        isScrollPending = false;
                    }
                    break;
                default:
                    Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000F7, "Invalid scroll configuration for string: lp_scroll_when_push_notification." + configScroll);
                    isScrolledToBottom = true;
                    break;
            }
        }
    }

    public final void scrollWhenScrollDown() {
        String configScroll = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.U3).toLowerCase();
        // BOTTOM and unknown values share scrollToLastItem; only an unknown value is also logged.
        switch (configScroll) {
            case FIRST_UNREAD_MESSAGE:
                scrollToFirstUnread();
                break;
            case BOTTOM:
            default:
                scrollToLastItem();
                if (!BOTTOM.equals(configScroll)) {
                    Logger.INSTANCE.error(TAG, ErrorCode.ERR_000000F8, "Invalid scroll configuration for string: lp_scroll_when_scroll_down." + configScroll);
                }
                break;
        }
    }

    public final void scrollToLastItem() {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) return;

        int indexOfLastItem = messagesController.getMessageCount() - 1;
        // A short distance to the end calls A8 and a long one calls S7, both with the last index.
        // The cut-off is MAX_NON_SCROLL_ITEMS.
        if (messagesController.getMessageCount() - getLastVisiblePosition() <= MAX_NON_SCROLL_ITEMS) {
            recyclerView.A8(indexOfLastItem);
        } else {
            recyclerView.S7(indexOfLastItem);
        }
    }

    public final void setupScrollListener() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null) {
            return;
        }

        // M0 receives a listener whose onScrolled runs updateVisibilityState, so the indicator and
        // cached positions follow every scroll.
        recyclerView.M0(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateVisibilityState();

            }
        });
    }

    public final void updateVisibilityState() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        ScrollIndicator scrollIndicator = announcerRef.get();

        if (recyclerView == null || scrollIndicator == null) {
            return;
        }

        RecyclerView.LayoutManager pos = recyclerView.getLayoutManager();
        // Only a StickyHeadersLinearLayoutManager is read; any other layout manager leaves the
        // state unchanged.
        if (!(pos instanceof StickyHeadersLinearLayoutManager)) {
            return;
        }

        StickyHeadersLinearLayoutManager layoutManager = (StickyHeadersLinearLayoutManager) pos;

        // These are the same calls getFirstVisiblePosition and getLastVisiblePosition return.
        int newFirstVisiblePos = layoutManager.t();
        int newLastUiItemPos = layoutManager.j();

        // Nothing to update when the visible range didn't change.
        if (firstVisiblePosition == newFirstVisiblePos && lastUIItemPosition == newLastUiItemPos) {
            return;
        }

        firstVisiblePosition = newFirstVisiblePos;
        lastUIItemPosition = newLastUiItemPos;

        // Keeps the lowest last visible position seen, and ignores -1.
        if (lastUIItemPosition <= lastScrolledPosition || lastScrolledPosition == 0) {
            if (lastUIItemPosition >= 0) {
                lastScrolledPosition = lastUIItemPosition;
            }
        }

        Logger.INSTANCE.debug(TAG, "onScrolled: " + "FirstVisibleItemPosition " + firstVisiblePosition + " lastUIItemPosition = " + lastUIItemPosition + " lastScrolledPosition: " + lastScrolledPosition);
        messagesController.setFirstVisible(firstVisiblePosition);

        int visibleItemCount = layoutManager.k0();
        int totalItemCount = layoutManager.d();
        int pastVisibleItems = layoutManager.t();

        Logger.INSTANCE.debug(TAG, "onScrolled: if(pastVisibleItems + visibleItemCount >= totalItemCount) -> (" + pastVisibleItems + "+" + visibleItemCount + ">=" + totalItemCount + ")");
        // When pastVisibleItems plus visibleItemCount reaches totalItemCount, the indicator is
        // reset and hidden. The controller is also told it was reset and is not showing.
        if (pastVisibleItems + visibleItemCount >= totalItemCount) {
            Logger.INSTANCE.debug(TAG, "onScrolled: resetAndHide -> pastVisibleItems + visibleItemCount >= totalItemCount (" + pastVisibleItems + "+" + visibleItemCount + ">=" + totalItemCount + ")");
            scrollIndicator.resetAndHide();
            messagesController.setIndicatorReset(true);
            messagesController.setIndicatorVisible(false);
        } else {
            int unreadPosition = messagesController.getUnreadPosition();
            Logger.INSTANCE.debug(TAG, "onScrolled: lastUIItemPosition = " + lastUIItemPosition + " unreadPosition = " + unreadPosition);
            // Because && binds tighter than ||, either condition is enough. One is a last visible
            // position at or past the unread position (and not -1); the other is not being at the
            // last index while the controller reports the bottom not reached. Example: unread -1
            // and last visible 5 satisfies the first condition.
            if ((lastUIItemPosition >= unreadPosition) && (lastUIItemPosition != -1) || (lastUIItemPosition < messagesController.getMessageCount() - 1) && !messagesController.isBottomReached()) {
                Logger.INSTANCE.debug(TAG, "onScrolled: resetAndShowCollapsed -> (lastUIItemPosition >= unreadPosition) && (lastUIItemPosition != -1) (" + lastUIItemPosition + ">=" + unreadPosition + " && " + lastUIItemPosition + " != -1)");
                scrollIndicator.resetAndShowCollapsed();
                messagesController.setIndicatorVisible(true);
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attaching makes the adapter the holder's ActionListener and starts its refresh timer;
        // detaching calls release on the same holder.
        holder.setListener(this);
        holder.startRefreshTimer();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.release();
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {

        // The selection sheet forgets the holder first, then the holder clears itself, and the
        // base adapter runs last.
        MessageSelectionBase messageSheet = this.messageSheet;
        if (messageSheet != null) {
            messageSheet.resetViewHolder(holder);
        }

        holder.onRecycled();

        Logger.INSTANCE.debug(TAG, "onViewRecycled" +
                " holder = " + holder.hashCode() + " type = " + holder.getItemViewType());

        super.onViewRecycled(holder);
    }

    /**
     * Removes all pending callbacks and messages of the handler.
     */
    public final void cancelPendingCallbacks() {

        // A null token removes every runnable and message queued on this handler. Runnables posted
        // on the view itself, as in scheduleFocusReset, are not affected.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getFirstVisiblePosition() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        // Returns -1 when the list view is gone or has no layout manager. Otherwise the layout
        // manager is cast without a type check, unlike in updateVisibilityState.
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return -1;
        }

        RecyclerView.LayoutManager pos = recyclerView.getLayoutManager();

        StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager = (StickyHeadersLinearLayoutManager) pos;

        return stickyHeadersLinearLayoutManager.t();
    }

    @Override
    public int getLastVisiblePosition() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return -1;
        }
        RecyclerView.LayoutManager pos = recyclerView.getLayoutManager();

        StickyHeadersLinearLayoutManager stickyHeadersLinearLayoutManager = (StickyHeadersLinearLayoutManager) pos;

        return stickyHeadersLinearLayoutManager.j();
    }

    /**
     * Reset unread indicator
     */
    public void resetUnreadState() {
        messagesController.resetUnreadCount();
    }

    /**
     * Scroll to the last message
     */
    public final void scrollToBottom() {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            // With an empty list, this passes -1 to S7.
            recyclerView.S7(messagesController.getMessageCount() - 1);
        }
    }

    /**
     * Scroll to the first unread message, or to the bottom when there is none.
     */
    public final void scrollToFirstUnread() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        ScrollIndicator announcer = announcerRef.get();
        if (recyclerView == null || announcer == null) {
            return;
        }
        int unreadPosition = messagesController.getUnreadPosition();

        // Nothing happens for an empty list. An unread position inside 0..count-1 is moved to with
        // q3(position, 0); -1 or an out-of-range value falls back to scrollToBottom.
        if (messagesController.getMessageCount() > 0) {
            if ((unreadPosition > -1) && (unreadPosition < messagesController.getMessageCount())) {
                StickyHeadersLinearLayoutManager linearLayoutManager = (StickyHeadersLinearLayoutManager) recyclerView.getLayoutManager();
                int position = unreadPosition;

                linearLayoutManager.q3(position, 0);

                // show the user the scroll down button without steps.
                announcer.resetAndShowCollapsed();
                messagesController.setIndicatorVisible(true);
            } else {
                scrollToBottom();
            }
        }
    }

    /**
     * Send a metadata to UMS
     *
     * @param metadata       An array of metadata in JSONObject.
     * @param chatMessage    The message the metadata belongs to.
     * @param analyticsFlags When true, the metadata is sent even if the dialog is closed.
     */
    public final void sendMetadata(JSONArray metadata, ChatMessage chatMessage, boolean analyticsFlags) {
        // The flag bypasses the closed-dialog check. Otherwise metadata for a closed dialog is
        // only logged.
        if (!analyticsFlags && SdkManager.getInstance().getDelegate().isDialogClosed(chatMessage.getDialogId())) {
            Logger.INSTANCE.warn(TAG, "dialog closed, don't send metadata to UMS: " + Logger.INSTANCE.sanitize(metadata.toString()));
        } else {
            Logger.INSTANCE.debug(TAG, "onClick: Sending metadata to UMS: " + Logger.INSTANCE.sanitize(metadata.toString()));
            Dialog conversationDialog = SdkManager.getInstance().getDelegate().dialogStore.getOpenDialog(brandId);
            // Falls back to an empty dialog id when the brand has no open dialog; the message's
            // own dialog id and sequence are still sent.
            String dialogId = conversationDialog == null ? "" : conversationDialog.getDialogId();
            SdkManager.getInstance().getDelegate().sendMessageEvent(brandId, chatMessage.getDialogId(), dialogId, chatMessage.getSequence(), MessageEvent.ACTION, metadata);

        }
    }

    /**
     * Handles a long click on a consumer file message.
     */
    public final boolean onConsumerImageLongClick(FileMessageInfo message, FileViewHolder viewHolder, View view) {

        MessageItem file = message.getFile();
        // Uses messageSheet without a null check; the id is the message id cast to int.
        return viewHolder.performItemLongClick(messageSheet.createLongClickListener((int) message.getMessage().getId(), viewHolder, file));
    }

    /**
     * Handles a click on a consumer file message.
     */
    public final void onConsumerFileClick(FileMessageInfo message, FileViewHolder viewHolder, ChatMessage chatMessage, View view) {

        if (listener == null) {
            return;
        }

        ChatMessage chat = message.getMessage();
        if (chat == null) {
            return;
        }
        String dialogId = chat.getDialogId();

        MessageItem file = message.getFile();
        // In selection mode, a click only toggles selection through the sheet. Otherwise only
        // clicks on one specific view id open or download the file.
        if (messageSheet.isSelectionMode()) {
            viewHolder.performItemClick(messageSheet.createClickListener((int) chatMessage.getId(), viewHolder, file));
        } else if (view.getId() == com.evdedex.infra.messaging_ui.R.id.Z4) {
            if (file == null) {
                Logger.INSTANCE.debug(TAG, "file message is null, cannot download or open file");
                return;
            }
            // A local file path opens the file. Without one, downloadFile is called with the
            // remote path, row id and preview.
            if (!TextUtils.isEmpty(file.getFilePath())) {
                openFile(dialogId, new ResultCallback2<Dialog, Exception>() {
                    @Override
                    public void onError(Exception exception) {
                        // The lookup outcome does not change the action: both onError and
                        // onSuccess run performFileAction. The conversation id argument is not
                        // used inside it.
                        performFileAction(dialogId);
                    }

                    public final void performFileAction(String conversationId) {
                        try {
                            // The extension is lowercased here, and any exception, including one
                            // from the file-type lookup, is logged without opening the file.
                            String fileType = getExtension(file).toLowerCase();
                            listener.onConversationEnded(FileType.getFileTypeFromExtension(fileType), file.getFilePath(),
                                    file.getRemotePath(), 0L, 0L, file.getFileName());
                        } catch (Exception e) {
                            Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_000000F2, "Failed to perform file action.", e);
                        }
                    }

                    @Override
                    public void onSuccess(Dialog newData) {
                        performFileAction(newData.getConversationId());
                    }
                });
            } else {
                SdkManager.getInstance().getDelegate().downloadFile(FileType.getFileTypeFromExtension(getExtension(file)), brandId, brandId,
                        file.getRemotePath(), -1L, file.getMessageRowId(), file.getPreview());
            }
        }
    }

    /**
     * Handles a long click on an agent file message.
     */
    public final boolean onAgentFileLongClick(FileMessageInfo message, AgentImageViewHolder viewHolder, View view) {

        MessageItem file = message.getFile();
        ChatMessage baseMessage = message.getMessage();
        if (baseMessage == null) {
            return false;
        }

        return viewHolder.performItemLongClick(messageSheet.createLongClickListener((int) baseMessage.getId(), viewHolder, file));
    }

    public final void onAgentFileClick(FileMessageInfo message, AgentImageViewHolder viewHolder, ChatMessage chatMessage, View view) {
        if (listener == null) {
            return;
        }

        ChatMessage chat = message.getMessage();
        if (chat == null) {
            return;
        }

        String dialogId = chat.getDialogId();

        MessageItem file = message.getFile();

        // Unlike the consumer handler, any click on the agent file opens or downloads it; there is
        // no view-id check.
        if (messageSheet.isSelectionMode()) {
            viewHolder.performItemClick(messageSheet.createClickListener((int) chatMessage.getId(), viewHolder, file));
        } else {
            if (file == null) {
                Logger.INSTANCE.debug(TAG, "file message is null, cannot download or open file");
                return;
            }

            if (!TextUtils.isEmpty(file.getFilePath())) {
                openFile(dialogId, new ResultCallback2<Dialog, Exception>() {
                    @Override
                    public void onError(Exception exception) {
                        performFileAction(dialogId);
                    }

                    private void performFileAction(String conversationId) {
                        FileType type;
                        // If the file-type lookup throws IllegalArgumentException, the type falls
                        // back to UNKNOWN and the file action still runs. This extension is not
                        // lowercased.
                        try {
                            type = FileType.getFileTypeFromExtension(getExtension(file));
                        } catch (IllegalArgumentException e) {
                            type = FileType.UNKNOWN;
                            Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_000000F3, "Unknown file sharing type: " + getExtension(file), e);
                        }
                        try {
                            listener.onConversationEnded(type, file.getFilePath(), file.getRemotePath(),
                                    0L, 0L, file.getFileName());
                        } catch (Exception e) {
                            Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_000000F4, "Failed to perform file action.", e);
                        }
                    }

                    @Override
                    public void onSuccess(Dialog newData) {
                        performFileAction(newData.getConversationId());
                    }
                });
            } else {
                SdkManager.getInstance().getDelegate().downloadFile(FileType.getFileTypeFromExtension(getExtension(file)), brandId, brandId,
                        file.getRemotePath(), -1L, file.getMessageRowId(), file.getPreview());
            }
        }
    }

    /** The file's extension, from its name. */
    public static String getExtension(MessageItem file) {
        // A null name becomes empty. The result is the text after the last dot, so
        // "report.final.pdf" gives "pdf", and a name with no dot, such as "README", is returned
        // whole.
        String name = file.getFileName() == null ? "" : file.getFileName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** Hands the file message's dialog (for its conversation) to the callback, or an error when the dialog is not known. */
    public final void openFile(String dialogId, ResultCallback2<Dialog, Exception> callback) {
        // Synchronous lookup in the dialog store's map. A null id or unknown dialog reports an
        // IllegalStateException through onError instead of throwing.
        Dialog dialog = dialogId == null ? null : SdkManager.getInstance().getDelegate().dialogStore.dialogs.get(dialogId);
        if (dialog != null) {
            callback.onSuccess(dialog);
        } else {
            callback.onError(new IllegalStateException("unknown dialog " + dialogId));
        }
    }

    public final void bindCommonFields(ChatMessage message, String messageText, AgentMessageViewHolder messageHolder) {
        messageHolder.setActionHandler(messageSheet);
        // Structured content passes null text so only the action handler, timestamp and restored
        // state are bound.
        if (messageText != null) {
            messageHolder.bindText(messageText, true);
        }
        messageHolder.setTimestamp(message.getTimestamp());
        messageHolder.onTextRestored();
    }

    public final void bindConsumerFields(ChatMessage message, String messageText, BaseMessageViewHolder consumerHolder) {
        consumerHolder.setActionProvider(messageSheet);
        // Unlike the agent variant, text is always bound, even when null. The message state is
        // bound from the direction, type and message.
        consumerHolder.bindMessageText(messageText, true);
        consumerHolder.setTimestamp(message.getTimestamp());
        consumerHolder.bindMessageState(message.getDirection(), message.getType(), message);
        consumerHolder.onTextRestored();
    }

    /**
     * Announces a new message through the accessibility announcer of the list.
     *
     * @param prefix      text announced before the message description
     * @param messageInfo the message to announce
     */
    public final void announceMessage(String prefix, FileMessageInfo messageInfo) {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return;
        }

        Context context = recyclerView.getContext();
        ChatMessage.DocumentType messageType = messageInfo.getMessage().getType();
        String description;
        // Agent markdown is described as its text with links replaced, plus a plural count of
        // links. AGENT_URL and AGENT_FORM use fixed strings, and all other types start from an
        // empty description.
        switch (messageType) {
            case AGENT_MARKDOWN_HYPERLINK: {
                String text = messageInfo.getMessage().getText();
                HyperLinkUtils hyperLinkUtils = HyperLinkUtils.INSTANCE;
                List<HyperLink> links = hyperLinkUtils.parseHyperlinks(text);
                String linksCount = context.getResources()
                        .getQuantityString(com.evdedex.infra.messaging_ui.R.plurals.a, links.size(), links.size());
                description = hyperLinkUtils.replaceHyperlinksWithText(text) + ", " + linksCount;
                break;
            }
            case AGENT_URL:
                description = context.getString(com.evdedex.infra.messaging_ui.R.string.j1);
                break;
            case AGENT_FORM: {
                String firstPart = context.getString(com.evdedex.infra.messaging_ui.R.string.B4);
                String secondPart = context.getString(com.evdedex.infra.messaging_ui.R.string.q4);
                String thirdPart = context.getString(com.evdedex.infra.messaging_ui.R.string.v1);
                description = firstPart + ". " + secondPart + ". " + thirdPart;
                break;
            }
            default:
                description = "";
                break;
        }

        String text = MessageDescriptions.describe(messageInfo.getMessage(), description, context);
        // Only a SYSTEM_RESOLVED message whose description is empty stays silent; every other type
        // is announced as prefix plus text.
        if (!TextUtils.isEmpty(text) || messageType != ChatMessage.DocumentType.SYSTEM_RESOLVED) {
            Announcer announcer = recyclerView.getAnnouncer();
            if (announcer != null) {
                announcer.announce(prefix + text);
            }
        }
    }

    /**
     * Posts the runnable to the main thread handler while the adapter is active,
     * otherwise removes it from the handler.
     * @param delay - ms
     */
    @Override
    public void postDelayed(long delay, final Runnable runnable) {

        // While isDestroyed is true, runnables are queued, and a delay of 0 or less uses post
        // instead of postDelayed. Otherwise the runnable is removed from the queue rather than
        // run.
        if (isDestroyed) {
            if (delay > 0) {
                handler.postDelayed(runnable, delay);
            } else {
                handler.post(runnable);
            }
        } else {
            this.post(runnable);
        }
    }

    /**
     * Remove all queued items for the runnable.
     * @param runnable
     */
    @Override
    public void post(Runnable runnable) {
        // Despite its name, this removes every queued instance of the runnable from the handler.
        handler.removeCallbacks(runnable);
    }

    /**
     * Set the listener for dispatching message actions.
     */
    public void setMessageListener(SlideOutListener listener) {

        this.listener = listener;

        // The listener reaches the controller and picker only if they already exist. initialize
        // does not pass an earlier listener to the new objects, so call this after initialize.
        VirtualWalletSpendBinding messagesController = this.messagesController;
        if (messagesController != null) {
            messagesController.setListener(listener);
        }

        PickerDelegate pickerDelegate = this.pickerDelegate;
        if (pickerDelegate != null) {
            pickerDelegate.setListener(listener);
        }
    }

    /**
     * Set the action sheet the holders build on.
     */
    public void setMessageSheet(MessageSelectionBase messageSheet) {
        this.messageSheet = messageSheet;

        // Starting selection rebinds every item so each holder can show its selection state.
        // Ending selection does nothing here.
        messageSheet.setSelectionCallbacks(new SelectionCallbacks() {
            @Override
            public void onSelectionStarted() {
                notifyDataSetChanged();
            }

            @Override
            public void onSelectionEnded() {
            }
        });

        messageSheet.restoreSelection();
    }

    public String getMessageText(String key) {
        return messagesController.getMessageText(key);
    }

    public final void scrollOnLoad() {
        AmsAccount account = SdkManager.getInstance().getDelegate().accountStore.getAccount(brandId);
        // A null account or a ready consumer allows the scroll. Otherwise isInitialState stays
        // true and a later call retries, while hasLoaded is set either way.
        if (account == null || account.isConsumerReady()) {
            // Push entry wins over the other paths. After the first scroll, returns use the
            // foreground setting, and the very first scroll uses the show-conversation setting.
            if (isFirstLoad) {
                scrollWhenPushNotification();
            } else if (!isInitialState) {
                scrollWhenForeground();
            } else {
                scrollWhenShowConversation();
            }

            isInitialState = false;
        }

        hasLoaded = true;
    }

    public final void setImportantForAccessibility(@NonNull View view, int mode) {
        view.setImportantForAccessibility(mode);

        if (view instanceof ViewGroup) {
            // Only the direct view and its first child change; deeper descendants keep their own
            // setting.
            View child = ((ViewGroup) view).getChildAt(0);
            if (child != null) child.setImportantForAccessibility(mode);
        }
    }

    public final ImageOptions createActionListener(ChatMessage chatMessage, boolean analyticsFlag, final boolean timerExceeded) {

        // Each action sends metadata when it is present, performs its action, and then logs to
        // analytics with timerExceeded as the flag.
        return new ImageOptions() {

            @Override
            public void onLinkAction(String url, JSONArray metadataJSONArray) {
                if (metadataJSONArray != null) {
                    sendMetadata(metadataJSONArray, chatMessage, analyticsFlag);
                }

                if (!TextUtils.isEmpty(url)) {
                    // A feature flag switches link actions between copying the URL and opening it
                    // as a URL link.
                    if (FeatureFlags.isEnabled(ResourceIds.Bool.linkAction)) {
                        messageSheet.getActionListener().onCopy(url);
                    } else {
                        messageSheet.getActionListener().onLinkClicked(url, false, BaseViewHolder.LinkType.URL);
                    }
                }

                logAuthParams(timerExceeded, "onLinkActionClick");
            }

            @Override
            public void onDatePickerAction(JSONObject datePickerContent) {
                try {

                    // A "type" of scheduleSlotList goes to the picker delegate and skips analytics
                    // logging, because it returns before logAuthParams.
                    if (datePickerContent.has("type") && datePickerContent.getString("type").equals("scheduleSlotList")) {
                        pickerDelegate.showScheduleSlots(datePickerContent);
                        return;
                    }

                    // getString throws JSONException when "class" or "title" is missing. The catch
                    // below then shows a toast and logs, but only while the list view exists.
                    String datePickerClass = datePickerContent.getString("class");
                    String datePickerTitle = datePickerContent.getString("title");

                    String dateFormat = "";
                    long minDate = new Date().getTime() - 4730400000000L;
                    long maxDate = new Date().getTime() + 4730400000000L; // 150 years in milliseconds

                    boolean isMinDatePresent = datePickerContent.has("minDate");
                    boolean isMaxDatePresent = datePickerContent.has("maxDate");

                    // Bounds arrive in seconds and are multiplied by 1000. A single bound puts the
                    // other 150 years away, e.g. minDate 1000 gives 1,000,000 ms and a max
                    // 4,730,400,000,000 ms later. With no bounds, the window spans 150 years
                    // either side of now.
                    if (isMinDatePresent && !isMaxDatePresent) {
                        minDate = datePickerContent.getLong("minDate") * 1000;
                        maxDate = minDate + 4730400000000L; // 150 years in milliseconds
                    } else if (!isMinDatePresent && isMaxDatePresent) {
                        maxDate = datePickerContent.getLong("maxDate") * 1000;
                        minDate = maxDate - 4730400000000L; // 150 years in milliseconds
                    } else if (isMinDatePresent && isMaxDatePresent) {
                        minDate = datePickerContent.getLong("minDate") * 1000;
                        maxDate = datePickerContent.getLong("maxDate") * 1000;
                    }

                    if (datePickerContent.has("dateFormat")) {
                        dateFormat = datePickerContent.getString("dateFormat");
                    }

                    DateSelection dateSelection = new DateSelection(datePickerClass, datePickerTitle, minDate, maxDate, dateFormat);
                    // Uses listener without a null check, unlike the file-click handlers.
                    listener.onDatePickerRequested(dateSelection);
                } catch (JSONException e) {

                    ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
                    if (recyclerView != null) {
                        Toast.makeText(recyclerView.getContext(), com.evdedex.infra.messaging_ui.R.string.p4, Toast.LENGTH_SHORT).show();
                        Logger.INSTANCE.errorWithException(TAG, ErrorCode.ERR_0000015E, e.getMessage(), e);
                    }

                }

                // Runs after the try block, so a failed parse is still logged to analytics.
                logAuthParams(timerExceeded, "onDatePickerActionClick");
            }

            @Override
            public void onNavigateAction(String latitude, String longitude, JSONArray metadataJSONArray) {
                if (metadataJSONArray != null) {
                    sendMetadata(metadataJSONArray, chatMessage, analyticsFlag);
                }

                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    // Example: latitude 1.5 and longitude 2.5 give "geo:1.5,2.5?q=1.5,2.5". Either
                    // coordinate being empty skips the link.
                    String url = "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude;
                    messageSheet.getActionListener().onLinkClicked(url, false, BaseViewHolder.LinkType.NAVIGATION);
                }

                logAuthParams(timerExceeded, "onNavigateActionClick");
            }

            @Override
            public void onPublishTextAction(String textToPublish, JSONArray metadataJSONArray) {
                if (metadataJSONArray != null) {
                    sendMetadata(metadataJSONArray, chatMessage, analyticsFlag);
                }

                // The text is sent with brandId in both id arguments and the same metadata array,
                // which may be null.
                SdkManager.getInstance().getDelegate().sendMessage(brandId, brandId, textToPublish, metadataJSONArray);

                logAuthParams(timerExceeded, "onPublishTextActionClick");
            }
        };
    }

    public final void onQuickReplyAction() {
        messagesController.dismissQuickReplies();
    }

    public final boolean isQuickReplyPreviousItem(BaseViewHolder holder, ChatMessage chatMessage) {
        // The first item never counts. Otherwise the result is true only when the previous
        // message's sequence is -4 and this message is a quick reply.
        if (holder.getBindingAdapterPosition() == 0) {
            return false;
        } else {
            ChatMessage previousMessage = messagesController.getMessage(holder.getBindingAdapterPosition() - 1).getMessage();

            return previousMessage.getSequence() == -4 && chatMessage.getType() == ChatMessage.DocumentType.AGENT_QUICK_REPLIES;
        }

    }

    /**
     * Sends the authentication parameters of the brand to analytics.
     *
     * @param isAuthenticated flag passed on to analytics.
     * @param methodName      name of the action that triggered the call.
     */
    public final void logAuthParams(boolean isAuthenticated, String methodName) {
        AmsAccount account = SdkManager.getInstance().getDelegate().accountStore.getAccount(this.brandId);
        AuthenticationParams authenticationParams = account == null ? null : account.getAccount();
        // Tracks "methodName: authType, language, flag". A missing account or missing
        // authentication parameters only produce a debug log.
        if (authenticationParams != null) {
            SdkManager.getInstance().getDelegate().analyticsTracker.track(methodName + ": " + authenticationParams.getAuthType()
                    + ", " + LocaleManager.getInstance().getLanguage() + ", " + isAuthenticated);
        } else {
            Logger.INSTANCE.debug(TAG, "getLPAuthenticationParams: getLPAuthenticationParams returns null for brand with id: " + this.brandId);
        }
    }

    public final void clearTypingFlag() {
        // Only clears isFirstLoad, which lets later incoming messages call S7 and changes
        // scrollOnLoad's path.
        isFirstLoad = false;
    }

    /**
     * Creates the messages controller and sets up the listeners of the list.
     */
    public void initialize() {

        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        ScrollIndicator indicator = announcerRef.get();

        // Both the list view and the indicator are required; if either is gone, nothing is created
        // and later controller calls will fail.
        if (recyclerView == null || indicator == null) {
            return;
        }

        // The application context is used for the picker and the permission check so they do not
        // hold the activity.
        Context context = recyclerView.getContext().getApplicationContext();

        // The controller gets the list view and this adapter as its listener, so its callbacks
        // start arriving here from now on.
        this.messagesController = new VirtualWalletSpendBinding(recyclerView, this, brandId);
        this.pickerDelegate = new PickerDelegate(context, brandId);
        indicator.setOnClickListener(this::scrollOnClick);

        isRichTextEnabled = !FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.k);
        isReadReceiptEnabled = !FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.l);

        setupScrollListener();

        boolean featureFlagEnabled = FeatureFlags.isEnabled(com.evdedex.infra.messaging_ui.R.bool.k0);
        // VIBRATE must be granted and the feature flag on; otherwise isVibrateEnabled keeps its
        // false default.
        boolean vibrateEnabled = context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
        if (vibrateEnabled && featureFlagEnabled) {
            isVibrateEnabled = true;
        }

        isFirstLoad = ConversationSession.INSTANCE.isPushNotificationClicked();
        setupAccessibilityDelegates();
    }

    public void clearMessages() {

        messagesController.clear();
    }

    @Override
    public boolean isStickyPosition(int position) {
        ChatMessage chatMessage;
        FileMessageInfo message = messagesController.getMessage(position);
        // A null message is not sticky; only DATE_HEADER items are pinned as headers.
        if (message == null) {
            return false;
        }
        chatMessage = message.getMessage();
        return chatMessage.getType() == ChatMessage.DocumentType.DATE_HEADER;
    }

    @Override
    public void onPositionClicked(int position) {
        // Refreshes the item through the timestamp payload only while isDestroyed is true.
        if (isDestroyed) {
            notifyItemChanged(position, PAYLOAD_UPDATE_TIMESTAMP);
        }
    }

    public void scheduleFocusReset() {
        messagesController.markAllRead();
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView != null) {
            // Posted on the view rather than on handler, so cancelPendingCallbacks does not remove
            // it; isScrolledToBottom is cleared 10 seconds later.
            recyclerView.postDelayed(this::clearScrollPending, MAX_SCROLL_DELAY_MS);
        }
    }

    public final void clearScrollPending() {
        isScrolledToBottom = false;
    }

    public void setBrandId(String brandId) {
        // Only the controller is updated; this adapter's brandId field, used for preferences and
        // holders, keeps its old value.
        messagesController.setConversationBrand(brandId);
    }

    public final void setupAccessibilityDelegates() {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null) {
            return;
        }

        // A hover event bubbles through the list's delegate before reaching the root. The root
        // then sees the same event object the list recorded and keeps the saved focus; any other
        // hover-enter clears it.
        recyclerView.getRootView().setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
                if (lastAccessibilityEvent != event && (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)) {
                    // A hover event that was not sent by the list clears the saved position.
                    focusedPosition = -1;
                    isFocusPending = false;
                }

                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });

        recyclerView.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(recyclerView) {
            @Override
            public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {

                Logger.INSTANCE.debug(TAG, "mRecyclerView. onRequestSendAccessibilityEvent. event = " + event);

                if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER) {
                    // Save the event to tell the list's own events apart in the root delegate
                    lastAccessibilityEvent = event;

                    // The tag is the position stored by setItemTag at bind time. isFocusPending
                    // becomes true when that position is the last index or beyond.
                    Object tag = child.getTag(com.evdedex.infra.messaging_ui.R.id.J3);

                    if (tag instanceof Integer) {
                        focusedPosition = (Integer) tag;

                        isFocusPending = focusedPosition >= messagesController.getMessageCount() - 1;
                    }
                }

                return super.onRequestSendAccessibilityEvent(host, child, event);
            }
        });
    }

    public final void moveFocusToLast() {
        ChatMessageListRecyclerView recyclerView = recyclerViewRef.get();

        if (recyclerView == null) {
            return;
        }

        // When u3 returns a holder for the last index, its item view receives accessibility focus.
        // When it returns null, nothing happens.
        RecyclerView.ViewHolder holder = recyclerView.u3(messagesController.getMessageCount() - 1);

        if (holder != null) {
            Logger.INSTANCE.debug(TAG, "moveFocusToLast. isFocused = " + holder.itemView.isAccessibilityFocused());
            holder.itemView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        }
    }

    public final void setItemTag(BaseViewHolder holder) {
        // The position is recorded at bind time, so it can go stale after later inserts or
        // removals until the item is rebound.
        holder.itemView.setTag(com.evdedex.infra.messaging_ui.R.id.J3, holder.getAbsoluteAdapterPosition());
    }

    @Override
    public int getScrollCommand() {
        // Default command returned outside the initial state or when no pending last-position
        // scroll applies.
        int command = 25;

        if (isInitialState) {
            String scrollWhenPushNotification = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.T3).toLowerCase();
            String scrollWhenShowConversation = FeatureFlags.getStringValue(com.evdedex.infra.messaging_ui.R.string.R3).toLowerCase();
            int offset = PreferenceManager.getInstance().getInt(SCROLLING_ITEMS_OFFSET, brandId, -1);

            if (isFirstLoad) {
                // The pending flag is armed only when the applicable configuration is
                // LAST_POSITION and the saved offset is below 100. Example: offset 60 returns 60,
                // offset 10 returns 25, and offset -1 (none saved) still arms the flag and returns
                // 25.
                if (!LAST_POSITION.equals(scrollWhenPushNotification) || offset >= UNREAD_SCROLL_THRESHOLD) {
                    return command;
                }

                isPendingLastPosition = true;
            } else {
                if (!LAST_POSITION.equals(scrollWhenShowConversation) || offset >= UNREAD_SCROLL_THRESHOLD) {
                    return command;
                }

                isPendingLastPositionScroll = true;
            }

            command = Math.max(offset, command);
        }

        return command;
    }
}
