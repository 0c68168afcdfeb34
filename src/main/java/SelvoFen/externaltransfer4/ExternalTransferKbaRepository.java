/*
 * Implements ExternalTransferAuthApi as thin Rx wrappers over the ExternalTransferApi endpoints
 * for knowledge-based questions and one-time codes. Each method hands ApiFactory.executeCall a
 * Function1 that calls one endpoint on the api it is given, and the method's argument is captured
 * as the request. Three methods unwrap a ResponseDto envelope with a shared extractor. The rest
 * return the endpoint's Single as it comes, either as a model or as a retrofit Response. The
 * factory is the only state, and nothing here ties the methods to a call order or adds retry or
 * error mapping.
 */
package SelvoFen.externaltransfer4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTKBAResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.XTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.request.OuterVerifyExternalTransferKbaRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.knowledge_based_auth.response.OuterExternalTransferKbaResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.knowledge_based_or_otp_auth.otp.OuterXTTriggerOtpResponse;

import SelvoFen.externaltransfer2.ExternalTransferApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Every call here runs against ExternalTransferApi through the shared ApiFactory. Subscription
 * work goes to the io scheduler, and results are delivered on the Android main thread.
 */
public final class ExternalTransferKbaRepository implements ExternalTransferAuthApi {
    /**
     * Set once in the constructor and used by every call; the repository keeps no other state.
     */
    @NotNull
    public final ApiFactory apiProvider;

    /**
     * Fails fast with a Kotlin null-parameter exception, so a missing factory shows up at
     * construction rather than on the first call.
     */
    public ExternalTransferKbaRepository(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    /**
     * Sends the caller's answers and emits only the data inside the ResponseDto envelope. Errors
     * from executeCall's Single reach the subscriber unchanged, since nothing in this chain maps
     * or retries them.
     */
    @Override
    @NotNull
    public Single<OuterExternalTransferKbaResponse> verifyExternalTransferKba(@NotNull final OuterVerifyExternalTransferKbaRequest outerVerifyExternalTransferKbaRequest) {
        Intrinsics.checkNotNullParameter(outerVerifyExternalTransferKbaRequest, "outerVerifyExternalTransferKbaRequest");
        // Because observeOn comes before map, VerifyKbaDataExtractor runs on the main thread.
        // subscribeOn only sets where the upstream subscription happens, so placing it after
        // observeOn still subscribes executeCall's Single on io.
        Single single = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<ResponseDto<OuterExternalTransferKbaResponse>>>() {
            @Override
            @NotNull
            public Single<ResponseDto<OuterExternalTransferKbaResponse>> invoke(@NotNull ExternalTransferApi legacyApi) {
                // The label is the receiver name of the Kotlin lambda form and only shows in the
                // exception message if executeCall passes a null api.
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.verifyExternalTransferKba(outerVerifyExternalTransferKbaRequest);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(VerifyKbaDataExtractor.instance);
        // Guards the value built by map; the label is only the failure message and does not change
        // the returned Single.
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * The identity-verification endpoint already returns the XTKBAResponse model, so no extractor
     * is needed and only the thread switches are added.
     */
    @Override
    @NotNull
    public Single<XTKBAResponse> fetchXtKbaResponse() {
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<XTKBAResponse>>() {
            @Override
            @NotNull
            public Single<XTKBAResponse> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.getIdentityVerification();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        // Same null guard as in verifyExternalTransferKba, applied here to the Single after
        // subscribeOn, the last step of the chain.
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Requests the question set with no body and handles the envelope the same way as
     * verifyExternalTransferKba, with KbaDataExtractor doing the unwrapping.
     */
    @Override
    @NotNull
    public Single<OuterExternalTransferKbaResponse> fetchExternalTransferKba() {
        Single single = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<ResponseDto<OuterExternalTransferKbaResponse>>>() {
            @Override
            @NotNull
            public Single<ResponseDto<OuterExternalTransferKbaResponse>> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.requestExternalTransferKba();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(KbaDataExtractor.instance);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * The request is nullable and is not checked, so a null is handed to triggerRiskMitigationOtp
     * as it is.
     */
    @Override
    @NotNull
    public Single<XTOtpResponse> triggerOtp(@Nullable final XTTriggerOtpRequest request) {
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<XTOtpResponse>>() {
            @Override
            @NotNull
            public Single<XTOtpResponse> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.triggerRiskMitigationOtp(request);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Sends the outer code request and, like the two KBA calls, emits only the data of the
     * ResponseDto, unwrapped by OuterOtpDataExtractor on the main thread.
     */
    @Override
    @NotNull
    public Single<OuterXTTriggerOtpResponse> triggerOuterOtp(@NotNull final OuterXTTriggerOtpRequest rtsXtTriggerOtpRequest) {
        Intrinsics.checkNotNullParameter(rtsXtTriggerOtpRequest, "rtsXtTriggerOtpRequest");
        Single single = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<ResponseDto<OuterXTTriggerOtpResponse>>>() {
            @Override
            @NotNull
            public Single<ResponseDto<OuterXTTriggerOtpResponse>> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.sendExternalTransferOtp(rtsXtTriggerOtpRequest);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(OuterOtpDataExtractor.instance);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    /**
     * Returns the raw retrofit Response with no body type, so callers judge success by its status.
     * An HTTP error code arrives as a normal emission here, not as an Rx error.
     */
    @Override
    @NotNull
    public Single<Response<Void>> sendOtpTrigger(@NotNull final XTTriggerOtpRequest triggerOtpRequest) {
        Intrinsics.checkNotNullParameter(triggerOtpRequest, "triggerOtpRequest");
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<Response<Void>>>() {
            @Override
            @NotNull
            public Single<Response<Void>> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.updateRiskMitigationOtp(triggerOtpRequest);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Passes the outer request to validateExternalTransferOtp and, like sendOtpTrigger, leaves
     * status handling to the caller.
     */
    @Override
    @NotNull
    public Single<Response<Void>> sendOuterOtpTrigger(@NotNull final OuterXTTriggerOtpRequest rtsXtTriggerOtpRequest) {
        Intrinsics.checkNotNullParameter(rtsXtTriggerOtpRequest, "rtsXtTriggerOtpRequest");
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<Response<Void>>>() {
            @Override
            @NotNull
            public Single<Response<Void>> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.validateExternalTransferOtp(rtsXtTriggerOtpRequest);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    /**
     * Sends the XTKBAResponse model as the body to submitIdentityVerification and returns the
     * wrapped retrofit Response, so both the status and the returned model stay available.
     */
    @Override
    @NotNull
    public Single<Response<XTKBAResponse>> submitKbaResponse(@NotNull final XTKBAResponse xtKbaRequest) {
        Intrinsics.checkNotNullParameter(xtKbaRequest, "xtKbaRequest");
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransferApi.class, new kotlin.jvm.functions.Function1<ExternalTransferApi, Single<Response<XTKBAResponse>>>() {
            @Override
            @NotNull
            public Single<Response<XTKBAResponse>> invoke(@NotNull ExternalTransferApi legacyApi) {
                Intrinsics.checkNotNullParameter(legacyApi, "$this$executeAgainstApi");
                return legacyApi.submitIdentityVerification(xtKbaRequest);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }
}
