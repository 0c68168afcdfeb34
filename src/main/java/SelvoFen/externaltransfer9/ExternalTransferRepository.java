/*
 * Implements this package's ExternalTransferApi by wrapping each request in a one-argument call
 * object and handing it to ApiFactory.executeCall together with the target API interface class.
 * Five operations target SelvoFen.externaltransfer8.ExternalTransferApi. That interface is named
 * in full because the simple name ExternalTransferApi here means the interface this class
 * implements. Three operations target ExternalAccountApi. The only state is the final factory
 * field.
 */
package SelvoFen.externaltransfer9;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import retrofit2.Response;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import SelvoFen.externaltransfer8.ExternalAccountApi;
/**
 * The calls fall into two groups. Those against SelvoFen.externaltransfer8.ExternalTransferApi subscribe on io and
 * then unwrap ResponseDto with a mapper; they have no observeOn, so subscribers get results on the
 * io thread. Those against ExternalAccountApi return the API's own type unchanged and deliver it
 * on the main thread.
 */
public final class ExternalTransferRepository implements ExternalTransferApi {

    /**
     * Source of API instances for every call; it is final and set only by the constructor.
     */
    @NotNull
    public final ApiFactory apiFactory;

    public ExternalTransferRepository(@NotNull ApiFactory apiProvider) {
        // Rejects a null factory at construction, so the methods below never need to check it.
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiFactory = apiProvider;
    }

    @Override
    @NotNull
    public Single<Response<Void>> outerTrialDeposit(@NotNull OuterXtTrialDepositRequest rtsExternalTrailDepositRequest) {
        Intrinsics.checkNotNullParameter(rtsExternalTrailDepositRequest, "rtsExternalTrailDepositRequest");
        // subscribeOn(io) starts the subscription, and so whatever executeCall's Single does when
        // subscribed, on an io thread. With no observeOn after it, the downstream operators and
        // subscribers run there too.
        Single<Response<Void>> subscribeOn = apiFactory.executeCall(SelvoFen.externaltransfer8.ExternalTransferApi.class, new OuterTrialDepositCall(rtsExternalTrailDepositRequest)).subscribeOn(Schedulers.io());
        // This is an identity map: the Response<Void> is passed on as it came.
        Single<Response<Void>> mapped = subscribeOn.map(TrialDepositMapper.INSTANCE);
        // Asserts the non-null return that the @NotNull annotation promises; the message names the
        // expression being checked.
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<ExternalTransferAccountTypesResponse> getAccountTypes() {
        // AccountTypesCall.INSTANCE is reused because the call carries no request; the other
        // methods build a new call object that holds their argument.
        Single<ResponseDto<ExternalTransferAccountTypesResponse>> subscribeOn = apiFactory.executeCall(SelvoFen.externaltransfer8.ExternalTransferApi.class, AccountTypesCall.INSTANCE).subscribeOn(Schedulers.io());
        Single<ExternalTransferAccountTypesResponse> mapped = subscribeOn.map(AccountTypesMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<Response<Void>> verifyOuterTrialDeposit(@NotNull OuterXtTrialDepositRequest rtsExternalTrailDepositRequest) {
        Intrinsics.checkNotNullParameter(rtsExternalTrailDepositRequest, "rtsExternalTrailDepositRequest");
        Single<Response<Void>> subscribeOn = apiFactory.executeCall(SelvoFen.externaltransfer8.ExternalTransferApi.class, new VerifyOuterTrialDepositCall(rtsExternalTrailDepositRequest)).subscribeOn(Schedulers.io());
        // Uses OuterTrialDepositMapper, while outerTrialDeposit uses TrialDepositMapper; both
        // return their argument unchanged, so either one gives the same Single.
        Single<Response<Void>> mapped = subscribeOn.map(OuterTrialDepositMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<RtvExternalTransferResponse> rtvTransfer(@NotNull RtvExternalTransferRequest rtvExternalTransferRequest) {
        Intrinsics.checkNotNullParameter(rtvExternalTransferRequest, "rtvExternalTransferRequest");
        // RtvTransferCall reaches the API's verifyRealTime; the result is still a ResponseDto at
        // this point, and the mapper on the next line unwraps it to the payload.
        Single<ResponseDto<RtvExternalTransferResponse>> subscribeOn = apiFactory.executeCall(SelvoFen.externaltransfer8.ExternalTransferApi.class, new RtvTransferCall(rtvExternalTransferRequest)).subscribeOn(Schedulers.io());
        Single<RtvExternalTransferResponse> mapped = subscribeOn.map(RtvTransferMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<ExternalTransferAddAccountResponse> addExternalAccount(@NotNull ExternalTransferAddAccountRequest externalTransferAddAccountRequest) {
        Intrinsics.checkNotNullParameter(externalTransferAddAccountRequest, "externalTransferAddAccountRequest");
        // ExternalAddAccountCall sends the request to instantVerification, so this method and
        // addAccount reach different API methods despite their similar names.
        Single<ResponseDto<ExternalTransferAddAccountResponse>> subscribeOn = apiFactory.executeCall(SelvoFen.externaltransfer8.ExternalTransferApi.class, new ExternalAddAccountCall(externalTransferAddAccountRequest)).subscribeOn(Schedulers.io());
        Single<ExternalTransferAddAccountResponse> mapped = subscribeOn.map(ExternalAddAccountMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    @Override
    @NotNull
    public Single<XTAddAccountResponse> addAccount(@NotNull XTAddAccountRequest addAccountRequest) {
        Intrinsics.checkNotNullParameter(addAccountRequest, "addAccountRequest");
        // observeOn(main) sits before subscribeOn(io). subscribeOn acts on the upstream
        // subscription wherever it is placed, so the request starts on io, while observeOn moves
        // delivery of the result or error to the Android main thread. No mapper is applied,
        // because ExternalAccountApi already returns XTAddAccountResponse.
        Single<XTAddAccountResponse> single = apiFactory.executeCall(ExternalAccountApi.class, new AddAccountCall(addAccountRequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // The label reads subscribeOn(...) because that is the last operator in the chain being
        // checked.
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<Response<Void>> trialDeposit(@NotNull XTTrailDepositRequest xtTrailDepositRequest) {
        Intrinsics.checkNotNullParameter(xtTrailDepositRequest, "xtTrailDepositRequest");
        // Same threading as addAccount. The Response<Void> from submitTrialDeposit passes through
        // as is, so callers get the Retrofit Response itself, with its status, rather than a
        // decoded body.
        Single<Response<Void>> single = apiFactory.executeCall(ExternalAccountApi.class, new XtTrialDepositCall(xtTrailDepositRequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NotNull
    public Single<XtRtvMFAResponse> verifyRtvMfa(@NotNull XtRtvMFARequest rtvMFARequest) {
        Intrinsics.checkNotNullParameter(rtvMFARequest, "rtvMFARequest");
        // RtvMfaCall reaches verifyRealTimeMfa on ExternalAccountApi; the threading matches
        // addAccount, with the result delivered on the main thread.
        Single<XtRtvMFAResponse> single = apiFactory.executeCall(ExternalAccountApi.class, new RtvMfaCall(rtvMFARequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }
}
