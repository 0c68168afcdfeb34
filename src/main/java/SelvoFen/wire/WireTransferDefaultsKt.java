/*
 * Fills in omitted optional arguments for three WireTransferApi calls and then forwards to the
 * interface method. Each helper takes a bit mask i, whose set bits mark the parameters to replace
 * with their defaults, and a trailing obj that must be null. A non-null obj throws
 * UnsupportedOperationException instead of calling through.
 */
package SelvoFen.wire;

import SelvoFen.Common.Consumer2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.OtherFeesRequest;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.PaymentMetadataRequest;

public final class WireTransferDefaultsKt {
    public static void getAgreementStatus$default(WireTransferApi wireTransferApi, boolean z, Consumer2 consumer2, Consumer2 consumer22, int i, Object obj) {
        if (obj == null) {
            // Bit 1 stands for the boolean, the first parameter after the receiver, which defaults
            // to false. The two Consumer2 handlers have no default and are passed as given.
            if ((i & 1) != 0) {
                z = false;
            }
            wireTransferApi.getAgreementStatus(z, consumer2, consumer22);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAgreementStatus");
    }

    public static void getOtherInternationalWireFees$default(WireTransferApi wireTransferApi, OtherFeesRequest otherFeesRequest, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i, Object obj) {
        if (obj == null) {
            // Bits 8 and 16 stand for the fourth and fifth parameters. Mask 24 passes null for
            // both Function0 callbacks, and mask 8 passes null for only the first.
            wireTransferApi.getOtherInternationalWireFees(otherFeesRequest, function1, function12, (i & 8) != 0 ? null : function0, (i & 16) != 0 ? null : function02);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOtherInternationalWireFees");
    }

    public static void getPaymentMetadata$default(WireTransferApi wireTransferApi, PaymentMetadataRequest paymentMetadataRequest, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i, Object obj) {
        if (obj == null) {
            // Uses the same bit layout as the fees helper: mask 16 passes null for just the second
            // Function0.
            wireTransferApi.getPaymentMetadata(paymentMetadataRequest, function1, function12, (i & 8) != 0 ? null : function0, (i & 16) != 0 ? null : function02);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentMetadata");
    }
}
