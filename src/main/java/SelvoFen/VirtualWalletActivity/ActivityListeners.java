/*
 * Groups an empty marker interface with the callback that binds a DateItem.
 */
package SelvoFen.VirtualWalletActivity;

public interface ActivityListeners {

    public interface ActivityListenerMarker {
    }

    public interface DateListener {
        void bindDate(DateItem dateItem);
    }
}
