/*
 * Forwards the images fetched through RewardsServiceHandler.loadOfferImages to an optional success
 * callback. Errors are first handed to UndeliverableErrorLogger.logUndeliverable and then to the
 * optional error callback, as in ActivateOfferObserver.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Common.Consumer2;
import SelvoFen.rxobserver.LoggingSingleObserver;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;

import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;

public final class TopNewOffersImagesObserver extends LoggingSingleObserver<TopNewOffersImages> {

    public final Consumer2<Throwable> errorConsumer;

    public final Consumer2<TopNewOffersImages> successConsumer;

    public TopNewOffersImagesObserver(Consumer2<TopNewOffersImages> successConsumer, Consumer2<Throwable> errorConsumer) {
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public void onSuccess(@NotNull TopNewOffersImages topNewOffersImages) {
        Intrinsics.checkNotNullParameter(topNewOffersImages, "topNewOffersImages");
        if (this.successConsumer != null) {
            this.successConsumer.accept(topNewOffersImages);
        }
    }

    @Override
    public void onError(@NotNull Throwable error) {
        Intrinsics.checkNotNullParameter(error, "e");
        // Logging happens before the null check, so failures are logged even when no error
        // callback was given.
        UndeliverableErrorLogger.logUndeliverable(error);
        if (this.errorConsumer != null) {
            this.errorConsumer.accept(error);
        }
    }
}
