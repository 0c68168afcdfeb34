/*
 * Single-method supplier of a RecentPaymentUIState, declared never to return null.
 */
package SelvoFen.sources;

import androidx.annotation.NonNull;
import SelvoFen.paymentui.RecentPaymentUIState;

public interface ValueSupplier{
    @NonNull
    RecentPaymentUIState get();
}
