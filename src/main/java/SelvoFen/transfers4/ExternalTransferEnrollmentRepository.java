/*
 * Runs the external-transfer enrollment calls: login, enrollment lookup, enroll-status check, and
 * sending, requesting, submitting and verifying one-time passcodes. Each method wraps its request
 * in a small function object and hands it to ApiFactory.executeCall with the matching service
 * interface. It then subscribes on the io scheduler and delivers results on the Android main
 * thread. Some methods pass the reply through raw and some unwrap its data. login and
 * getEnrollment check the HTTP status and body and report the payload through a caller-supplied
 * Consumer. After a fetch returns enrollment data, that data is cached in a field, so later
 * getEnrollment calls skip the network.
 */
package SelvoFen.transfers4;

import SelvoFen.network6.ApiFactory;
import SelvoFen.externaltransfers6.ExternalTransferEnrollmentService;
import SelvoFen.externaltransfers.api.ExternalTransfersApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.OuterExternalTransferSendOrVerifyOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.request.XTEnrollmentOtpRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterCheckXTEnrollStatusResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferEnrollmentResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.OuterExternalTransferSendOtpResponse;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.XTEnrollmentOtpResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;
import retrofit2.Response;

public final class ExternalTransferEnrollmentRepository implements ExternalTransferEnrollmentContract {
    /**
     * Filled only by getEnrollment's network path. Null means nothing has been fetched yet or the
     * last reply carried no data, and either case sends the next getEnrollment to the network. It
     * is a plain public field with no synchronization.
     */
    @Nullable
    public OuterExternalTransferEnrollmentResponse enrollmentResponse;
    @NotNull
    public final ApiFactory apiProvider;

    public ExternalTransferEnrollmentRepository(@NotNull ApiFactory apiProvider) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
    }

    @Override
    @NotNull
    public Single<Response<Void>> requestEnrollmentOtp(@NotNull XTEnrollmentOtpRequest xtEnrollmentOtpRequest) {
        Intrinsics.checkNotNullParameter(xtEnrollmentOtpRequest, "xtEnrollmentOtpRequest");
        // The raw Response is returned unchecked, so callers must test its status themselves.
        // Placing subscribeOn after observeOn still runs the request on io and delivers on the
        // main thread.
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransfersApi.class, new RequestEnrollmentOtpCall(xtEnrollmentOtpRequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<Response<Void>> verifyOtp(@NotNull OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest) {
        Intrinsics.checkNotNullParameter(outerExternalTransferSendOrVerifyOtpRequest, "outerExternalTransferSendOrVerifyOtpRequest");
        // VoidResponseIdentity returns its input, so the Response passes through unchanged and
        // unchecked.
        Single map = this.apiProvider.executeCall(ExternalTransferEnrollmentService.class, new VerifyOtpCall(outerExternalTransferSendOrVerifyOtpRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(VoidResponseIdentity.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Single<OuterCheckXTEnrollStatusResponse> checkEnrollStatus() {
        // Emits only the data inside the reply; if getData yields null, RxJava's map signals a
        // NullPointerException instead of a value.
        Single data = this.apiProvider.executeCall(ExternalTransferEnrollmentService.class, EnrollStatusCall.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(EnrollStatusExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(data, "map(...)");
        return data;
    }

    @Override
    @NotNull
    public Single<Boolean> login(@NotNull Consumer<ExternalTransfersLoginResponse> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // LoginResponseHandler turns a failed status into an HttpException and a missing body into
        // an error. Otherwise it runs onSuccess on the main thread and emits false.
        Single flatMap = this.apiProvider.executeCall(ExternalTransfersApi.class, LoginApiCall.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new LoginResponseHandler(onSuccess));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    @Override
    @NotNull
    public Single<XTEnrollmentOtpResponse> submitEnrollmentOtp(@NotNull XTEnrollmentOtpRequest xtEnrollmentOtpRequest) {
        Intrinsics.checkNotNullParameter(xtEnrollmentOtpRequest, "xtEnrollmentOtpRequest");
        // Emits whatever requestOtp emits, with no unwrapping or status check.
        Single subscribeOn = this.apiProvider.executeCall(ExternalTransfersApi.class, new SubmitEnrollmentOtpCall(xtEnrollmentOtpRequest)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<Boolean> getEnrollment(@NotNull final Consumer<OuterExternalTransferEnrollmentResponse> onSuccess) {
        // Consumer.accept may throw any Throwable. The catch passes it through rethrow, so it
        // escapes this method directly rather than as an error of the returned Single.
        try {
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            OuterExternalTransferEnrollmentResponse outerExternalTransferEnrollmentResponse = this.enrollmentResponse;
            // Cached path: onSuccess runs right now on the caller's thread, before anyone
            // subscribes, and the returned Single just emits false without making a request.
            if (outerExternalTransferEnrollmentResponse != null) {
                onSuccess.accept(outerExternalTransferEnrollmentResponse);
                Single<Boolean> just = Single.just(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(just, "just(...)");
                return just;
            }
            Single subscribeOn = this.apiProvider.executeCall(ExternalTransferEnrollmentService.class, EnrollmentCall.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            // The handler runs after observeOn, so it reads and writes the cache field on the main
            // thread.
            Single flatMap = subscribeOn.flatMap(new Function() {
                @NotNull
                public final SingleSource<? extends Boolean> handleEnrollmentResponse(@NotNull Response<ResponseDto<OuterExternalTransferEnrollmentResponse>> outerExternalTransferEnrollmentResponse)
                        throws Throwable {
                    Intrinsics.checkNotNullParameter(outerExternalTransferEnrollmentResponse, "outerExternalTransferEnrollmentResponse");
                    // A non-2xx reply becomes an HttpException and leaves the cache as it was.
                    if (!outerExternalTransferEnrollmentResponse.isSuccessful()) {
                        return Single.error(new HttpException(outerExternalTransferEnrollmentResponse));
                    }
                    ResponseDto<OuterExternalTransferEnrollmentResponse> dto = outerExternalTransferEnrollmentResponse.body();
                    if (dto == null) {
                        return Single.error(new Exception("Service Error"));
                    }
                    ExternalTransferEnrollmentRepository externalTransferEnrollmentRepository = ExternalTransferEnrollmentRepository.this;
                    Consumer<OuterExternalTransferEnrollmentResponse> consumer = onSuccess;
                    // The field takes the reply's data even when it is null. In that case
                    // onSuccess is skipped but false is still emitted, and the next call fetches
                    // again.
                    externalTransferEnrollmentRepository.enrollmentResponse = dto.getData();
                    OuterExternalTransferEnrollmentResponse outerExternalTransferEnrollmentResponse2 = externalTransferEnrollmentRepository.enrollmentResponse;
                    if (outerExternalTransferEnrollmentResponse2 != null) {
                        consumer.accept(outerExternalTransferEnrollmentResponse2);
                    }
                    // Both paths emit false, so the value cannot tell a cached answer from a fresh
                    // one.
                    return Single.just(Boolean.FALSE);
                }

                @Override
                public Object apply(Object o) throws Throwable {
                    return handleEnrollmentResponse((Response) o);
                }
            });
            Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
            return flatMap;
        } catch (Throwable thrown) {
            // rethrow never returns; the leading throw only lets the compiler see that this branch
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public Single<OuterExternalTransferSendOtpResponse> sendOtp(@NotNull OuterExternalTransferSendOrVerifyOtpRequest outerExternalTransferSendOrVerifyOtpRequest) {
        Intrinsics.checkNotNullParameter(outerExternalTransferSendOrVerifyOtpRequest, "outerExternalTransferSendOrVerifyOtpRequest");
        // Unlike verifyOtp, this unwraps the reply's data through SendOtpExtractor, and a null
        // data value ends the stream in a NullPointerException.
        Single data = this.apiProvider.executeCall(ExternalTransferEnrollmentService.class, new SendOtpCall(outerExternalTransferSendOrVerifyOtpRequest)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(SendOtpExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(data, "map(...)");
        return data;
    }

    // Rethrows any Throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
