/*
 * Sends a request to remove the device's FIDO biometric registration and reports the result to the
 * FidoUnenrollmentListener held by the base class. execute builds the request from three values:
 * the key id of the first key that DaonSdkHandler.INSTANCE returns for the biometric identifier
 * string, the first allowed id for that same string, and the current session token. The request
 * goes out through ApiFactory.executeCall on FidoUnenrollmentApi. The base-class subscribe then
 * connects that Single to an observer. A clean response reaches onFidoUnenrolled, while a response
 * that carries errors, or a failed call, reaches onError.
 */
package SelvoFen.fido;

import SelvoFen.authentication.FidoBiometricsUnenrollmentBase;
import SelvoFen.authentication4.AuthResources;
import SelvoFen.daonsdk.DaonSdkHandler;
import SelvoFen.deviceauth2.FidoUnenrollmentListener;
import SelvoFen.authentication5.FidoUnenrollmentApi;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rxobserver.LoggingSingleObserver;
import SelvoFen.session.SessionStorage;

import android.content.Context;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.authentication.module.model.request.biometrics.FidoBiometricsUnenrollmentRequest;
import com.sytarix.mbl.android.feature.authentication.module.model.response.biometrics.FidoBioUnenrollmentResponseData;

import io.reactivex.rxjava3.core.Single;

/**
 * Unenrolls Biometrics
 */
public final class FidoBiometricsUnenrollmentUseCase extends FidoBiometricsUnenrollmentBase {

    /**
     * Runs the FidoUnenrollmentApi call in execute, which passes it a function that picks the
     * endpoint.
     */
    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final Context context;

    public FidoBiometricsUnenrollmentUseCase(
            @NotNull
            FidoUnenrollmentListener fidoBiometricsUnenrollmentConsumer,
            @NotNull
            Context context,
            @NotNull
            ApiFactory apiProvider) {
        super(fidoBiometricsUnenrollmentConsumer);
        this.context = context;
        this.apiProvider = apiProvider;
    }

    /**
     * Static accessor that lets the anonymous observer in execute reach the consumer stored in the
     * base class.
     */
    public static final FidoUnenrollmentListener consumerOf(FidoBiometricsUnenrollmentUseCase useCase) {
        return useCase.getConsumer();
    }

    @Override
    public void execute() {
        // Turns the ResponseDto outcome into listener callbacks, so the listener never sees a raw
        // DTO.
        LoggingSingleObserver<ResponseDto<FidoBioUnenrollmentResponseData>> observer =
                new LoggingSingleObserver<ResponseDto<FidoBioUnenrollmentResponseData>>() {
                    @Override
                    public void onSuccess(@NotNull ResponseDto<FidoBioUnenrollmentResponseData>
                                                  dto) {
                        // A response that carries errors reaches the consumer through onError.
                        if (!dto.hasErrors()) {
                            // The response payload is passed on as it is, and nothing checks it
                            // for null first.
                            consumerOf(FidoBiometricsUnenrollmentUseCase.this).onFidoUnenrolled(
                                    dto.getData());
                        } else {
                            consumerOf(FidoBiometricsUnenrollmentUseCase.this).onError(
                                    new IllegalStateException("Unenroll response carries errors"));
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Transport or stream failures are forwarded unchanged, so the listener
                        // gets the original Throwable.
                        consumerOf(FidoBiometricsUnenrollmentUseCase.this).onError(t);
                    }
                };
        DaonSdkHandler daonSdkHandler = DaonSdkHandler.INSTANCE;

        // Only the first key registered for the biometric identifier is unenrolled, and these
        // lookups run before any network call is made.
        String keyId =
                daonSdkHandler.getKeysForAaid(
                        context.getString(AuthResources.AuthStrings.BIOMETRIC_STRING)).get(
                        0).getKeyId();

        // CollectionsKt.first throws NoSuchElementException when the list is empty, so execute
        // then fails synchronously and sends no request.
        String allowedId =
                CollectionsKt.first(
                        daonSdkHandler.getClient().getAllowedIds(
                                context.getString(AuthResources.AuthStrings.BIOMETRIC_STRING)));
        // The token is read when execute runs, not when the use case is built, so it follows the
        // session that is current at call time.
        String sessionToken = SessionStorage.SHARED.current().getSessionToken();
        FidoBiometricsUnenrollmentRequest request =
                new FidoBiometricsUnenrollmentRequest(keyId, allowedId, sessionToken);

        // executeCall yields the Single for the unenroll endpoint, and the base-class subscribe
        // pairs it with the observer above.
        this.subscribe(
                this.apiProvider.executeCall(FidoUnenrollmentApi.class,
                        new kotlin.jvm.functions.Function1<FidoUnenrollmentApi, Single<ResponseDto<FidoBioUnenrollmentResponseData>>>() {
                            @Override
                            @NotNull
                            public Single<ResponseDto<FidoBioUnenrollmentResponseData>> invoke(
                                    @NotNull
                                    FidoUnenrollmentApi api) {
                                // The request is captured from the enclosing method, so every
                                // invocation of this function sends the same request object.
                                return api.unenrollBiometrics(
                                        request);
                            }
                        }),
                observer);
    }
}
