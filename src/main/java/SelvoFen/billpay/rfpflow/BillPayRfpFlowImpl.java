/*
 * Immutable value holder behind the BillPayRfpFlow interface, with Kotlin data-class members:
 * component accessors for destructuring, copy with a bit-mask default helper, and field-by-field
 * equality. The interface getters and the componentN methods read the same three final fields, so
 * two instances built from equal parts compare equal and hash alike.
 */
package SelvoFen.billpay.rfpflow;

import SelvoFen.billpay6.BillPayService;
import SelvoFen.billpay6.RfpState;

import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BillPayRfpFlowImpl implements BillPayRfpFlow {

    @NotNull
    public final BillPayService billPayService;

    @NotNull
    public final RfpState payFlowData;

    @Nullable
    public final CustomerInfoResponse userInfo;

    /**
     * Parameter order (state, user info, service) differs from field declaration order; copy, the
     * factory and component1 to component3 all follow this constructor order.
     */
    public BillPayRfpFlowImpl(@NotNull RfpState payFlowData, @Nullable CustomerInfoResponse customerInfoResponse, @NotNull BillPayService billPayService) {
        this.payFlowData = payFlowData;
        this.userInfo = customerInfoResponse;
        this.billPayService = billPayService;
    }

    /**
     * The bit mask picks which arguments to replace with the source instance's values: bit 1
     * state, bit 2 user info, bit 4 service. For example i = 5 keeps the passed user info but
     * takes state and service from the source; the trailing Object is not read.
     */
    public static BillPayRfpFlowImpl copy$default(BillPayRfpFlowImpl billPayRfpFlowImpl, RfpState rfpState, CustomerInfoResponse customerInfoResponse, BillPayService billPayService, int i, Object obj) {
        if ((i & 1) != 0) {
            rfpState = billPayRfpFlowImpl.payFlowData;
        }
        if ((i & 2) != 0) {
            customerInfoResponse = billPayRfpFlowImpl.userInfo;
        }
        if ((i & 4) != 0) {
            billPayService = billPayRfpFlowImpl.billPayService;
        }
        return billPayRfpFlowImpl.copy(rfpState, customerInfoResponse, billPayService);
    }

    @NotNull
    public final RfpState component1() {
        return this.payFlowData;
    }

    @Nullable
    public final CustomerInfoResponse component2() {
        return this.userInfo;
    }

    @NotNull
    public final BillPayService component3() {
        return this.billPayService;
    }

    @NotNull
    public final BillPayRfpFlowImpl copy(@NotNull RfpState rfpState, @Nullable CustomerInfoResponse customerInfoResponse, @NotNull BillPayService billPayService) {
        return new BillPayRfpFlowImpl(rfpState, customerInfoResponse, billPayService);
    }

    @Override
    @NotNull
    public BillPayService getBillPayService() {
        return this.billPayService;
    }

    @Override
    @NotNull
    public RfpState getPayFlowData() {
        return this.payFlowData;
    }

    @Override
    @Nullable
    public CustomerInfoResponse getUserInfo() {
        return this.userInfo;
    }

    /**
     * Standard 31-multiplier combination in constructor order; a null userInfo contributes 0,
     * which keeps it consistent with equals, where two null userInfo values compare equal.
     */
    public int hashCode() {
        int iHashCode = this.payFlowData.hashCode() * 31;
        CustomerInfoResponse customerInfoResponse = this.userInfo;
        return ((iHashCode + (customerInfoResponse == null ? 0 : customerInfoResponse.hashCode())) * 31) + this.billPayService.hashCode();
    }

    @NotNull
    public String toString() {
        // The label text differs from the class name, so logs show BillPayRFPDataFlowImpl.
        return "BillPayRFPDataFlowImpl(payFlowData=" + this.payFlowData + ", userInfo=" + this.userInfo + ", billPayService=" + this.billPayService + ")";
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillPayRfpFlowImpl)) {
            return false;
        }
        BillPayRfpFlowImpl billPayRfpFlowImpl = (BillPayRfpFlowImpl) obj;
        if (!Intrinsics.areEqual(this.payFlowData, billPayRfpFlowImpl.payFlowData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userInfo, billPayRfpFlowImpl.userInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.billPayService, billPayRfpFlowImpl.billPayService);
    }
}
