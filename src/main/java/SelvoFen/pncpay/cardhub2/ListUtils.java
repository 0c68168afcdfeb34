/*
 * Wraps one element into a one-item unmodifiable list through a Kotlin helper.
 */
package SelvoFen.pncpay.cardhub2;

import SelvoFen.paymentworksheet.lambdas.ImmutableListsKt;

import java.util.List;

public final class ListUtils {

    public static <E> List<E> listOf(E card) {
        return ImmutableListsKt.toUnmodifiableList(new Object[]{card});
    }
}
