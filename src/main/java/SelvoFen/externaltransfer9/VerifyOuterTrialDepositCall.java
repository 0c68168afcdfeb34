/*
 * Supplies the function that verifyOuterTrialDeposit gives ApiFactory.executeCall; invoke sends
 * the stored OuterXtTrialDepositRequest through putTrialDeposit on the externaltransfer8 API,
 * whereas OuterTrialDepositCall uses postTrialDeposit for the same request type.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest;

import io.reactivex.rxjava3.core.Single;

public final class VerifyOuterTrialDepositCall extends Lambda<Single<Response<Void>>> implements Function1<SelvoFen.externaltransfer8.ExternalTransferApi, Single<Response<Void>>> {

    /**
     * Held per instance; the repository creates a new call for each verifyOuterTrialDeposit.
     */
    public final OuterXtTrialDepositRequest request;

    public VerifyOuterTrialDepositCall(OuterXtTrialDepositRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<Response<Void>> invoke(@NotNull SelvoFen.externaltransfer8.ExternalTransferApi serviceApi) {
        Intrinsics.checkNotNullParameter(serviceApi, "$this$executeAgainstApi");
        return serviceApi.putTrialDeposit(request);
    }
}
