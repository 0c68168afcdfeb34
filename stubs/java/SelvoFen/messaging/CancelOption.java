// Stand-in for the vendor messaging SDK's internals: what the chat list's messages controller asks
// of the list (its visible positions, how far to load on start) and tells it (the app went to the
// background and came back).
package SelvoFen.messaging;

public interface CancelOption {
    int getFirstVisiblePosition();

    int getLastVisiblePosition();

    int getScrollCommand();

    void onResumeFromBackground();

    void onMoveToForeground();
}
