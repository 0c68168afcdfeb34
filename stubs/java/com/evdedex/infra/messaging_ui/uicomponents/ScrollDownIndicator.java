// Stand-in for the vendor messaging SDK's chat view: the "new messages below" badge over the chat
// list: shown with the unread count's text (announced), or without it (collapsed), hidden at the
// bottom of the list.
package com.evdedex.infra.messaging_ui.uicomponents;

import SelvoFen.accessibility.Announcer;
import SelvoFen.scroll.ScrollIndicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollDownIndicator extends AppCompatTextView implements ScrollIndicator {
    public Announcer announcer;

    public ScrollDownIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setAnnouncer(Announcer announcer) {
        this.announcer = announcer;
    }

    @Override
    public void showScrollDownIndicator(int unreadCount, String text) {
        setText(text);
        setVisibility(VISIBLE);
        if (announcer != null && text != null) {
            announcer.announce(text);
        }
    }

    @Override
    public void resetAndHide() {
        setText(null);
        setVisibility(GONE);
    }

    @Override
    public void resetAndShowCollapsed() {
        setText(null);
        setVisibility(VISIBLE);
    }
}
