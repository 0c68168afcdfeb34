package SelvoFen.AclsPayment;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide holder. INSTANCE and the static field mean every caller shares the same page data,
 * and each set replaces it for all readers.
 */
public final class AclsPaymentDataHolder {

    @NotNull
    public static final AclsPaymentDataHolder INSTANCE = new AclsPaymentDataHolder();

    /** The same holder, under the names its callers use. */
    @NotNull
    public static final AclsPaymentDataHolder holder = INSTANCE;
    @NotNull
    public static final AclsPaymentDataHolder Companion = INSTANCE;

    public static ACLSCreatePaymentPageData aclsCreatePaymentPageData;

    @NotNull
    public final ACLSCreatePaymentPageData getAclsCreatePaymentPageData() {
        // Reading before any set throws the uninitialized-property exception rather than returning
        // null, so the return null below is never reached.
        ACLSCreatePaymentPageData aCLSCreatePaymentPageData = aclsCreatePaymentPageData;
        if (aCLSCreatePaymentPageData != null) {
            return aCLSCreatePaymentPageData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("aclsCreatePaymentPageData");
        return null;
    }

    /**
     * Null is rejected here, so once a value is set the field can only be replaced by another
     * non-null value.
     */
    public final void setAclsCreatePaymentPageData(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData) {
        Intrinsics.checkNotNullParameter(aCLSCreatePaymentPageData, "<set-?>");
        aclsCreatePaymentPageData = aCLSCreatePaymentPageData;
    }

    /**
     * The held page data, for the create-payment page to go on with (it throws the same way as
     * getAclsCreatePaymentPageData when nothing was set).
     */
    @NotNull
    public final ACLSCreatePaymentPageData createPageData() {
        return getAclsCreatePaymentPageData();
    }
}
