/*
 * Marker type for values pushed to the initial-load LiveData, with one shared EMPTY instance.
 */
package SelvoFen.aclsHistory;

import org.jetbrains.annotations.NotNull;

public interface PaymentsResult {

    public static final class Empty implements PaymentsResult {
        @NotNull
        public static final Empty EMPTY = new Empty();
    }
}
