/*
 * Groups the listener interface that receives a card's last4 value and a list of credential
 * labels.
 */
package SelvoFen.smartlock2;

import android.content.Context;

import java.util.List;

public class SmartLockCallbacks {
    public interface Listener {
        void onCardEndingReceived(String last4);

        void onCredentialsReceived(List<String> items, Context context);
    }
}
