package SelvoFen.AtmPreference;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error callback of the fetch call; only checks that the error is not null.
 */
public final class FetchErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * Stateless and shared by all fetches; the error still reaches the subscriber unchanged.
     */
    public static final FetchErrorConsumer INSTANCE = new FetchErrorConsumer();

    @Override
    public void accept(@NonNull Throwable th) {
        {
            Intrinsics.checkNotNullParameter(th, "it");
        }
    }
}
