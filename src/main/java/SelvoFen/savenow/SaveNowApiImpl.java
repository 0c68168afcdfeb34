/*
 * Implements SaveNowApi by choosing, per call, between remote PunchThePigApi requests made through
 * ApiFactory and the local PunchThePigInteractor, according to the useApi flag fixed at
 * construction. Remote calls wrap their arguments in a lambda object that executeAgainstApi runs
 * against the API. Transfer and update results are then unwrapped from the response envelope with
 * a shared map function. Every returned Single is set to subscribe on the io scheduler.
 */
package SelvoFen.savenow;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.savenow3.PunchThePigApi;
import SelvoFen.punchthepig4.PunchThePigInteractor;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class SaveNowApiImpl implements SaveNowApi {
    @NotNull
    public final ApiFactory apiProvider;
    /**
     * When true, fetch and update go to the remote API; when false they go to
     * PunchThePigInteractor. Transfer does not read this flag.
     */
    public final boolean useApi;

    public SaveNowApiImpl(@NotNull ApiFactory apiProvider, boolean useApi) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useApi = useApi;
    }

    @Override
    @NotNull
    public Single<VWBaseResponse<VWPunchThePigResponse>> fetchPunchThePig(@Nullable String accountIdentifier) {
        Single<VWBaseResponse<VWPunchThePigResponse>> punchThePig;
        if (useApi) {
            // A null identifier yields a Single that fails with a plain Throwable instead of
            // calling the API, so subscribers get onError.
            punchThePig = (accountIdentifier != null) ? apiProvider
                    .executeAgainstApi(PunchThePigApi.class, new FetchPunchThePigLambda(accountIdentifier))
                    : Single.error(new Throwable());
        } else {
            // The local path does not use accountIdentifier, so null is accepted here.
            punchThePig = PunchThePigInteractor.getInstance().fetchCustomizations();
        }
        // subscribeOn wraps whichever source was chosen, including the error Single.
        return punchThePig.subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<VWPunchThePigTransferResponse> transferPunchThePig(
            @NotNull String accountIdentifier, @NotNull VWPunchThePigTransferRequest transferRequest
    ) {
        Intrinsics.checkNotNullParameter(accountIdentifier, "accountIdentifier");
        Intrinsics.checkNotNullParameter(transferRequest, "transferRequest");
        // Transfer always uses the remote API, whatever useApi holds. map keeps only data from the
        // envelope, so callers get a VWPunchThePigTransferResponse.
        return apiProvider.executeAgainstApi(PunchThePigApi.class, new TransferPunchThePigLambda(accountIdentifier, transferRequest))
                .map(ExtractTransferDataFunction.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    @Override
    @NotNull
    public Single<VWPunchThePigCustomization> updateCustomization(@NotNull String fromAccountId, @NotNull String toAccountId, @NotNull VWPunchThePigUpdateCustomizationRequest request) {
        Intrinsics.checkNotNullParameter(fromAccountId, "fromAccountId");
        Intrinsics.checkNotNullParameter(toAccountId, "toAccountId");
        Intrinsics.checkNotNullParameter(request, "request");
        Single<VWPunchThePigCustomization> updateCustomizations;
        if (useApi) {
            // Only fromAccountId reaches the remote call; toAccountId is used only by the local
            // interactor below.
            updateCustomizations = apiProvider.executeAgainstApi(
                    PunchThePigApi.class, new UpdateCustomizationLambda(fromAccountId, request)
            ).map(ExtractCustomizationDataFunction.INSTANCE);
        } else {
            // The argument order differs from the interface: the request comes first, then the
            // from and to accounts.
            updateCustomizations = PunchThePigInteractor.getInstance().updateCustomizations(request, fromAccountId, toAccountId);
        }
        return updateCustomizations.subscribeOn(Schedulers.io());
    }
}
