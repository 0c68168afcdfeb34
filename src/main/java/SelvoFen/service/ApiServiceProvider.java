package SelvoFen.service;

import SelvoFen.paymentui.RequestForPaymentUIState;
import org.jetbrains.annotations.Nullable;

/**
 * The service may be absent, so callers must handle a null result before using it.
 */
public interface ApiServiceProvider {
    /**
     * @return the service, or null if there is none
     */
    @Nullable
    RequestForPaymentUIState getService();
}
