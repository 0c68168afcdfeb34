/*
 * Turns the response of a consent update into an OptInState for an RxJava map step. The response
 * body is not read. An unsuccessful response gives Failure, and a successful one gives OptedIn or
 * OptedOut according to the YesNo value the caller sent, held in optIn.
 */
package SelvoFen.additionalsignon2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.optin.OptInState;
import SelvoFen.optin.YesNo;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.functions.Function;

public final class OptInResultMapper<T, R> implements Function {
    public final YesNo optIn;

    public OptInResultMapper(YesNo yesNo) {
        this.optIn = yesNo;
    }

    @NotNull
    public final OptInState toStatus(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        OptInState optInState = OptInState.Failure.INSTANCE;
        if (responseDto.isSuccess()) {
            // Example: a successful update sent with NO yields OptedOut, and any unsuccessful
            // response yields Failure whatever was sent.
            if (this.optIn == YesNo.YES) {
                return OptInState.Status.OptedIn.INSTANCE;
            }
            return OptInState.Status.OptedOut.INSTANCE;
        }
        return optInState;
    }

    @Override
    public Object apply(Object obj) {
        return toStatus((ResponseDto) obj);
    }
}
