package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback of the update call; only checks that the error is not null.
 */
public final class UpdateErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Stateless and shared by all updates; it only peeks, so the error still reaches the
     * subscriber.
     */
    public static final UpdateErrorConsumer INSTANCE = new UpdateErrorConsumer();

    @Override
    public void accept(@NonNull Throwable th) {
        {
            Intrinsics.checkNotNullParameter(th, "it");
        }
    }
}
