// Stand-in for the vendor messaging SDK's internals: the "new messages below" indicator of the chat
// list (the list shows it with the unread count and hides it at the bottom); Empty is the one used
// when the indicator is switched off. resetAndShowCollapsed shows it without a count; a tap on it
// scrolls the list down.
package SelvoFen.scroll;

import android.view.View;

public interface ScrollIndicator {
    void showScrollDownIndicator(int unreadCount, String text);

    void resetAndHide();

    void resetAndShowCollapsed();

    void setOnClickListener(View.OnClickListener listener);

    class Empty implements ScrollIndicator {
        @Override
        public void showScrollDownIndicator(int unreadCount, String text) {
        }

        @Override
        public void resetAndHide() {
        }

        @Override
        public void resetAndShowCollapsed() {
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
        }
    }
}
