/*
 * Declares the eight external-account operations that ExternalTransferRepository implements; each
 * returns an RxJava Single, so a subscriber gets one value or one error. The repository fulfils
 * five of them through SelvoFen.externaltransfer8.ExternalTransferApi and the other three through
 * ExternalAccountApi. The interface says nothing about threads; the implementation decides where
 * results arrive.
 */
package SelvoFen.externaltransfer9;

import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.request.XtRtvMFARequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.realtimeverification.response.XtRtvMFAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.ExternalTransferAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.RtvExternalTransferRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAccountTypesResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.ExternalTransferAddAccountResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.RtvExternalTransferResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.XTAddAccountResponse;

import io.reactivex.rxjava3.core.Single;

/**
 * Calls for adding external accounts and verifying them. Methods typed Response<Void> have no response
 * body for the caller to read.
 */
public interface ExternalTransferApi {

    /**
     * Takes the same request type as verifyOuterTrialDeposit; the repository sends this one
     * through the API's postTrialDeposit.
     */
    @NotNull
    Single<Response<Void>> outerTrialDeposit(@NotNull OuterXtTrialDepositRequest outerXtTrialDepositRequest);

    /**
     * Takes no input, so the repository serves it with a shared call instance.
     */
    @NotNull
    Single<ExternalTransferAccountTypesResponse> getAccountTypes();

    /**
     * Shares OuterXtTrialDepositRequest with outerTrialDeposit but reaches the API's
     * putTrialDeposit instead.
     */
    @NotNull
    Single<Response<Void>> verifyOuterTrialDeposit(@NotNull OuterXtTrialDepositRequest outerXtTrialDepositRequest);

    @NotNull
    Single<RtvExternalTransferResponse> rtvTransfer(@NotNull RtvExternalTransferRequest rtvExternalTransferRequest);

    @NotNull
    Single<ExternalTransferAddAccountResponse> addExternalAccount(@NotNull ExternalTransferAddAccountRequest externalTransferAddAccountRequest);

    /**
     * Despite the similar name, the repository sends this through
     * ExternalAccountApi.addExternalAccount, while addExternalAccount above goes to
     * instantVerification.
     */
    @NotNull
    Single<XTAddAccountResponse> addAccount(@NotNull XTAddAccountRequest xtAddAccountRequest);

    @NotNull
    Single<Response<Void>> trialDeposit(@NotNull XTTrailDepositRequest xtTrailDepositRequest);

    @NotNull
    Single<XtRtvMFAResponse> verifyRtvMfa(@NotNull XtRtvMFARequest xtRtvMFARequest);

}
