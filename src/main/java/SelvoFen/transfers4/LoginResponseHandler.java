/*
 * Checks a login reply inside login's flatMap step. An unsuccessful status or an empty body
 * becomes an error Single; otherwise the body goes to the stored Consumer and the Single emits
 * false. RxJava reaches it through apply, which casts its input to a Retrofit Response.
 */
package SelvoFen.transfers4;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.enrollment.response.ExternalTransfersLoginResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import retrofit2.Response;

public final class LoginResponseHandler<T, R> implements Function {
    /**
     * Set once in the constructor and invoked at most once per handled reply.
     */
    public final Consumer<ExternalTransfersLoginResponse> onSuccess;

    public LoginResponseHandler(Consumer<ExternalTransfersLoginResponse> consumer) {
        this.onSuccess = consumer;
    }

    @NotNull
    public final SingleSource<? extends Boolean> handleLoginResponse(@NotNull Response<ExternalTransfersLoginResponse> externalTransfersLoginResponseResponse)
            throws Throwable {
        Intrinsics.checkNotNullParameter(externalTransfersLoginResponseResponse, "externalTransfersLoginResponseResponse");
        if (!externalTransfersLoginResponseResponse.isSuccessful()) {
            // The HttpException carries the failed Response, so subscribers can read its status
            // code.
            return Single.error(new HttpException(externalTransfersLoginResponseResponse));
        }
        ExternalTransfersLoginResponse response = externalTransfersLoginResponseResponse.body();
        if (response == null) {
            return Single.error(new Exception("Service Error"));
        }
        // If accept throws, flatMap turns the exception into an error of the stream instead of
        // emitting false.
        this.onSuccess.accept(response);
        return Single.just(Boolean.FALSE);
    }

    @Override
    public Object apply(Object o) throws Throwable {
        return handleLoginResponse((Response) o);
    }
}
