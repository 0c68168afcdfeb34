/*
 * Receives the viewed-tutorial summary response and passes only the summary object to the success
 * consumer; a response that carries errors and a transport failure both reach the error consumer.
 * Each outcome is logged under the client class's simple name.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.logging.Logger;
import org.jetbrains.annotations.NotNull;
import androidx.core.util.Consumer;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMViewedTutorialSummary;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

public final class ViewedSummaryObserver extends DisposableSingleObserver<ResponseDto<LCMViewedTutorialSummary>> {
    public final Consumer<LCMViewedTutorialSummary> successConsumer;
    public final Consumer<Throwable> errorConsumer;

    public ViewedSummaryObserver(Consumer<LCMViewedTutorialSummary> successConsumer, Consumer<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<LCMViewedTutorialSummary> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        if(!responseDto.hasErrors()) {
            Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Tutorials Viewed Summary Get Success");
            // Whatever getData returns is passed on as is; TutorialViewedManager's success
            // callback copes with a null summary by answering from local state and leaving the
            // summary unloaded.
            this.successConsumer.accept(responseDto.getData());
            return;
        }
        Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Tutorials Viewed Summary Get Failure");
        // The error list is rendered with String.valueOf, so a null list becomes the text "null"
        // instead of throwing.
        this.errorConsumer.accept(new Throwable(String.valueOf(responseDto.getErrors())));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Logger.log(TutorialApiClient.class.getSimpleName(), "LCM Tutorials Viewed Summary Get Failure");
        this.errorConsumer.accept(e);
    }
}
