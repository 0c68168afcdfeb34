/*
 * Declares one accessor for an RfpConfirmation payload that callers must treat as possibly null.
 */
package SelvoFen.datasource;

import org.jetbrains.annotations.Nullable;
import SelvoFen.paymentui.RfpConfirmation;

public interface DataSourceProvider {
    @Nullable
    RfpConfirmation getPayload();
}
