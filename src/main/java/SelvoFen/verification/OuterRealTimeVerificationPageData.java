/*
 * Page data that carries one ExternalTransferAddAccountResponse into a real-time account
 * verification page, built either from an ExternalAccounts record plus bank info or from a ready
 * response. It follows the Kotlin data-class shape: component1, copyWith, copy$default, equals,
 * hashCode and toString all work on that single field. The three PageData methods hand this object
 * to PageDataUtils for bundle checks and casts, and to GlassboxTracking for the tracking map, so
 * their results depend wholly on those helpers.
 */
package SelvoFen.verification;

import SelvoFen.tracking2.GlassboxTracking;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.ExternalAccounts;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;

import java.util.Map;

public final class OuterRealTimeVerificationPageData implements PageData {
    public final ExternalTransferAddAccountResponse externalTransferAddAccountResponse;

    /**
     * Both arguments are dereferenced at once, so neither may be null.
     */
    public OuterRealTimeVerificationPageData(ExternalAccounts externalAccounts, OuterExternalAccountBankInfoResponse outerExternalAccountBankInfoResponse) {
        // Merges account fields and bank fields into one response in the order the response
        // constructor expects: getRtVerificationStatus() fills both the second and the tenth
        // argument, and the trial deposit indicator is turned into its String form with
        // String.valueOf.
        this.externalTransferAddAccountResponse = new ExternalTransferAddAccountResponse(externalAccounts.getAccountExternalIdentifier(), externalAccounts.getRtVerificationStatus(), externalAccounts.getAccountType(), externalAccounts.getMaskedAccountNumber(), externalAccounts.getAccountStatus(), outerExternalAccountBankInfoResponse.getFinancialInstitutionName(), outerExternalAccountBankInfoResponse.getFinancialInstitutionIdentifier(), String.valueOf(outerExternalAccountBankInfoResponse.getTrialDepositIndicator()), externalAccounts.getRtRemainingAttempts(), externalAccounts.getRtVerificationStatus(), outerExternalAccountBankInfoResponse.getRealTimeLoginParameters());
    }

    public OuterRealTimeVerificationPageData(ExternalTransferAddAccountResponse externalTransferAddAccountResponse) {
        this.externalTransferAddAccountResponse = externalTransferAddAccountResponse;
    }

    /**
     * Bit 0 of i chooses the response: with i = 1 the current one is kept, with i = 0 the passed
     * one is used; either way a new instance comes back through copyWith.
     */
    public static OuterRealTimeVerificationPageData copy$default(OuterRealTimeVerificationPageData outerRealTimeVerificationPageData, ExternalTransferAddAccountResponse externalTransferAddAccountResponse, int i, Object obj) {
        if ((i & 1) != 0) {
            externalTransferAddAccountResponse = outerRealTimeVerificationPageData.externalTransferAddAccountResponse;
        }
        return outerRealTimeVerificationPageData.copyWith(externalTransferAddAccountResponse);
    }

    public final ExternalTransferAddAccountResponse component1() {
        return this.externalTransferAddAccountResponse;
    }

    public final OuterRealTimeVerificationPageData copyWith(ExternalTransferAddAccountResponse externalTransferAddAccountResponse) {
        return new OuterRealTimeVerificationPageData(externalTransferAddAccountResponse);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OuterRealTimeVerificationPageData)) {
            return false;
        }
        // Equality rests only on the wrapped response, compared through Intrinsics.areEqual, so
        // two instances built by different constructors are equal when their responses are equal.
        return Intrinsics.areEqual(this.externalTransferAddAccountResponse, ((OuterRealTimeVerificationPageData) obj).externalTransferAddAccountResponse);
    }

    /**
     * Returns the same field as component1.
     */
    public final ExternalTransferAddAccountResponse getResponse() {
        return this.externalTransferAddAccountResponse;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the wrapped response.
        return this.externalTransferAddAccountResponse.hashCode();
    }

    @Override // SelvoFen.navigation.PageData
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override // SelvoFen.navigation.PageData
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }

    @Override // SelvoFen.navigation.PageData
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public String toString() {
        return "OuterRealTimeVerificationPageData(externalTransferAddAccountResponse=" + this.externalTransferAddAccountResponse + ")";
    }
}
