// Stand-in for the vendor messaging SDK's internals: the "new messages below" indicator of the chat
// list (the list shows it with the unread count and hides it at the bottom); Empty is the one used
// when the indicator is switched off.
package SelvoFen.scroll;

public interface ScrollIndicator {
    void showScrollDownIndicator(int unreadCount, String text);

    void resetAndHide();

    class Empty implements ScrollIndicator {
        @Override
        public void showScrollDownIndicator(int unreadCount, String text) {
        }

        @Override
        public void resetAndHide() {
        }
    }
}
