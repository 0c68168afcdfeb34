/*
 * Bundles the pay-flow state, an optional customer profile and the bill-pay service into one
 * read-only object that view-model code can receive through CreationExtras. A single FACTORY
 * instance both builds the bundle and serves as the key it is stored and looked up under.
 */
package SelvoFen.billpay.rfpflow;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BillPayRfpFlow {

    @NotNull
    public static final BillPayRfpFlowFactory FACTORY = BillPayRfpFlowFactory.INSTANCE;

    @NotNull
    BillPayService getBillPayService();

    @NotNull
    RfpState getPayFlowData();

    /**
     * Null when no customer profile was supplied to create.
     */
    @Nullable
    CustomerInfoResponse getUserInfo();

    public static final class BillPayRfpFlowFactory implements CreationExtras.Key<BillPayRfpFlow> {
        @NotNull
        public static final BillPayRfpFlowFactory INSTANCE = new BillPayRfpFlowFactory();

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final BillPayRfpFlow create(
                @NotNull RfpState rfpState,
                @Nullable CustomerInfoResponse customerInfoResponse,
                @NotNull BillPayService billPayService) {
            return new BillPayRfpFlowImpl(rfpState, customerInfoResponse, billPayService);
        }
    }
}
