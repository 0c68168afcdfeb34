/*
 * Receives the result of the request that records the extra-time tutorial as viewed and passes it
 * to one of two caller-supplied consumers, logging each outcome under the client class's simple
 * name. A response that arrives but carries errors counts as a failure: its errors become the
 * message of a new Throwable sent to the error consumer, so callers handle both kinds of failure
 * in one place.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.logging.Logger;
import org.jetbrains.annotations.NotNull;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class ExtraTimeSaveObserver extends DisposableSingleObserver<ResponseDto<Void>> {
    public final Consumer<ResponseDto<Void>> successConsumer;
    public final Consumer<Throwable> errorConsumer;

    public ExtraTimeSaveObserver(Consumer<ResponseDto<Void>> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        // Only an error-free response reaches the success consumer; the return keeps the failure
        // branch below from also running.
        if(!responseDto.hasErrors()) {
            Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Extra Time Tutorial Viewed Save Success");
            this.successConsumer.accept(responseDto);
            return;
        }
        Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Extra Time Tutorial Viewed Save Failure");
        this.errorConsumer.accept(new Throwable(String.valueOf(responseDto.getErrors())));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Extra Time Tutorial Viewed Save Failure");
        this.errorConsumer.accept(e);
    }
}
