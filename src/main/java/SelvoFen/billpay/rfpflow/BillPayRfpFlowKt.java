/*
 * Static entry point that forwards to the interface's factory, so Java callers can build a flow
 * without naming the nested factory type.
 */
package SelvoFen.billpay.rfpflow;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillPayRfpFlowKt {

    static {
        // Reads the factory so that the interface is initialized together with this class.
        BillPayRfpFlow.BillPayRfpFlowFactory factory = BillPayRfpFlow.FACTORY;
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static BillPayRfpFlow create(
            @NotNull RfpState payFlowData,
            @Nullable CustomerInfoResponse response,
            @NotNull BillPayService billPayService) {
        // Returns a new BillPayRfpFlowImpl on each call, as the factory does; nothing is cached
        // here.
        return BillPayRfpFlow.FACTORY.create(payFlowData, response, billPayService);
    }
}
