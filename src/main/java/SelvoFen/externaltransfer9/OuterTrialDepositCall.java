/*
 * Supplies the function that outerTrialDeposit gives ApiFactory.executeCall; invoke posts the
 * stored OuterXtTrialDepositRequest through postTrialDeposit on the externaltransfer8 API and
 * returns its Single<Response<Void>>, which carries a status but no body.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.OuterXtTrialDepositRequest;

import io.reactivex.rxjava3.core.Single;

public final class OuterTrialDepositCall extends Lambda<Single<Response<Void>>> implements Function1<SelvoFen.externaltransfer8.ExternalTransferApi, Single<Response<Void>>> {

    /**
     * Holds one request per instance, so the repository builds a new call each time
     * outerTrialDeposit runs.
     */
    public final OuterXtTrialDepositRequest request;

    public OuterTrialDepositCall(OuterXtTrialDepositRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<Response<Void>> invoke(@NotNull SelvoFen.externaltransfer8.ExternalTransferApi serviceApi) {
        Intrinsics.checkNotNullParameter(serviceApi, "$this$executeAgainstApi");
        return serviceApi.postTrialDeposit(request);
    }
}
