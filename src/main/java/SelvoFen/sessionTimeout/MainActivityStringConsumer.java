/*
 * Consumer that casts each value to String and forwards it to MainActivity as a session-expired
 * notice.
 */
package SelvoFen.sessionTimeout;

import com.sytarix.mbl.ui.MainActivity;

import java.util.function.Consumer;

public final class MainActivityStringConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        MainActivity.forwardSessionExpired((String) obj);
    }
}
