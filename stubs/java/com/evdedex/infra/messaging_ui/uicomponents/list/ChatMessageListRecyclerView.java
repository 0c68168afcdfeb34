// Stand-in for the vendor messaging SDK's chat view: the conversation's message list. T9 sets it up
// for the screen's brand (a list that keeps to its newest rows, the scroll-down badge and the message
// selection); M9 takes the screen reader to the newest message; Ea shows an agent's typing (announced);
// s follows the socket; Aa, Da and va mark a conversation, a dialog or a co-browse invitation closed
// and redraw; v redraws once messages may have come; wa keeps the scroll position on stop; D closes
// the badge on pause.
package com.evdedex.infra.messaging_ui.uicomponents.list;

import SelvoFen.Messaging.ConversationManager;
import SelvoFen.accessibility.Announcer;
import SelvoFen.conversation2.ConversationCallbacks;
import SelvoFen.scroll.ScrollIndicator;
import SelvoFen.selection2.MessageSelectionBase;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.ui.view.sticky.StickyHeadersLinearLayoutManager;

import com.sytarix.ecommerce.mobile.R;

import java.util.HashSet;
import java.util.Set;

public class ChatMessageListRecyclerView extends RecyclerView {
    public Announcer announcer;
    public ConversationCallbacks conversationViewCallback;
    public ConversationManager delegate;
    public String brandId;
    public ScrollIndicator scrollIndicator;
    public MessageSelectionBase selection;
    public boolean connected;
    public boolean agentTyping;
    public String typingOriginatorId;
    public final Set<String> closedDialogs = new HashSet<>();
    public Parcelable savedPosition;

    public ChatMessageListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    public void setConversationViewCallback(ConversationCallbacks callback) {
        this.conversationViewCallback = callback;
    }

    public void T9(ConversationManager delegate, String brandId, ScrollIndicator scrollIndicator, MessageSelectionBase selection) {
        this.delegate = delegate;
        this.brandId = brandId;
        this.scrollIndicator = scrollIndicator;
        this.selection = selection;
        LinearLayoutManager layoutManager = new StickyHeadersLinearLayoutManager(getContext());
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
    }

    public void M9() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
        View last = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : this;
        last.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public void Ea(boolean isTyping, String originatorId) {
        if (agentTyping == isTyping) {
            return;
        }
        agentTyping = isTyping;
        typingOriginatorId = isTyping ? originatorId : null;
        if (isTyping && announcer != null) {
            announcer.announce(getContext().getString(R.string.lp_agent_is_typing));
        }
    }

    public void s(boolean isConnected) {
        connected = isConnected;
    }

    public void Aa(String dialogId) {
        markClosed(dialogId);
    }

    public void Da(String dialogId) {
        markClosed(dialogId);
    }

    public void va(String dialogId) {
        markClosed(dialogId);
    }

    public void markClosed(String dialogId) {
        if (dialogId != null) {
            closedDialogs.add(dialogId);
        }
        v();
    }

    public void v() {
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void wa() {
        if (getLayoutManager() != null) {
            savedPosition = getLayoutManager().onSaveInstanceState();
        }
    }

    public void D() {
        if (scrollIndicator != null) {
            scrollIndicator.resetAndHide();
        }
    }
}
