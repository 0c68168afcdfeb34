/*
 * Marker type for values pushed to the load-more LiveData, with one shared LOADING instance.
 */
package SelvoFen.aclsHistory;

import org.jetbrains.annotations.NotNull;

public interface PaymentEvent {

    public static final class Loading implements PaymentEvent {
        @NotNull
        public static final Loading LOADING = new Loading();
    }
}
