/*
 * Fills in Kotlin default arguments for getRecipients, replacing each argument whose mask bit is
 * set before calling the service.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;
import SelvoFen.wiretransfer.WireTransferType;

public final class WireRecipientsDefaultsKt {
    public static Result getRecipients$default(WireRecipientService service, boolean refresh, WireTransferType transferType, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecipients");
        }
        // Bit 1 sets refresh to false and bit 2 sets the type to Domestic, so mask 3 calls
        // getRecipients(false, Domestic).
        if ((mask & 1) != 0) {
            refresh = false;
        }
        if ((mask & 2) != 0) {
            transferType = WireTransferType.Domestic;
        }
        return service.getRecipients(refresh, transferType);
    }
}
