package SelvoFen.paypal2;

import SelvoFen.paymentworksheet.lambdas.ImmutableListsKt;

import java.util.List;

/**
 * Wraps a single value into a list.
 */
public final class ListFactory {
    /**
     * Puts data in a one-element array and passes it to ImmutableListsKt.toUnmodifiableList.
     */
    public static List toList(final Object data) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{data});
    }
}
