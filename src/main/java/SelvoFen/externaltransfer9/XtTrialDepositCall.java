/*
 * Supplies the function that trialDeposit gives ApiFactory.executeCall with
 * ExternalAccountApi.class; invoke sends the stored XTTrailDepositRequest to submitTrialDeposit
 * and returns its Single<Response<Void>> directly, with no mapper downstream.
 */
package SelvoFen.externaltransfer9;

import SelvoFen.externaltransfer8.ExternalAccountApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTTrailDepositRequest;

import io.reactivex.rxjava3.core.Single;

public final class XtTrialDepositCall extends Lambda<Single<Response<Void>>> implements Function1<ExternalAccountApi, Single<Response<Void>>> {

    /**
     * Captured in the constructor, so each trialDeposit call builds its own instance.
     */
    public final XTTrailDepositRequest request;

    public XtTrialDepositCall(XTTrailDepositRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<Response<Void>> invoke(@NotNull ExternalAccountApi externalAccountApi) {
        Intrinsics.checkNotNullParameter(externalAccountApi, "$this$executeAgainstApi");
        return externalAccountApi.submitTrialDeposit(request);
    }
}
