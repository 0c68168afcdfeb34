/*
 * Combines two TasEventsListener objects into one that forwards each result event to both, the
 * provided listener first and the captured one second. The merged listener overrides ten
 * callbacks, from cancel and skip through subscribe and success. The other interface hooks keep
 * their empty defaults, so calling them on the merged listener reaches neither listener.
 */
package SelvoFen.tasevents;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Convenient class to combine two TasEventsListener into one
 */
public final class TasEventsMerger {

    @NotNull
    public static TasEventsListener mergeListeners(TasEventsListener listener, @NotNull TasEventsListener providedTasSdkEventsListener) {
        // Only the second listener is checked here; the first is captured as given and first used
        // when an event is forwarded.
        Intrinsics.checkNotNullParameter(providedTasSdkEventsListener, "providedTasSdkEventsListener");

        return new TasEventsListener() {
            @Override
            public TasEventsListener combineWith(TasEventsListener other) {
                // Chaining nests merges, so a.combineWith(b).combineWith(c) sends each event to c,
                // then b, then a.
                return TasEventsMerger.mergeListeners(this, other);
            }

            @Override
            public void onCancel() {
                // If the provided listener throws, the captured one is not called for that event.
                providedTasSdkEventsListener.onCancel();
                listener.onCancel();
            }

            @Override
            public void onSkip() {
                providedTasSdkEventsListener.onSkip();
                listener.onSkip();
            }

            @Override
            public void onInteger(@NotNull Integer tasSdkSuccess) {
                Intrinsics.checkNotNullParameter(tasSdkSuccess, "tasSdkSuccess");

                providedTasSdkEventsListener.onInteger(tasSdkSuccess);
                listener.onInteger(tasSdkSuccess);

            }

            @Override
            public void onFinished() {
                providedTasSdkEventsListener.onFinished();
                listener.onFinished();
            }

            @Override
            public void onIntValue(int i) {
                providedTasSdkEventsListener.onIntValue(i);
                listener.onIntValue(i);
            }

            @Override
            public void onComplete() {
                providedTasSdkEventsListener.onComplete();
                listener.onComplete();
            }

            @Override
            public void onError(@NotNull Throwable tasSdkThrowable) {
                Intrinsics.checkNotNullParameter(tasSdkThrowable, "tasSdkThrowable");

                providedTasSdkEventsListener.onError(tasSdkThrowable);
                listener.onError(tasSdkThrowable);
            }

            @Override
            public void onResult(int i) {
                providedTasSdkEventsListener.onResult(i);
                listener.onResult(i);
            }

            @Override
            public void onSubscribe(@NonNull @NotNull Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "disposable");

                // Both listeners receive the same Disposable, so either one disposing it ends the
                // subscription for both.
                providedTasSdkEventsListener.onSubscribe(disposable);
                listener.onSubscribe(disposable);

            }

            // Forwards a successful value
            @Override
            public void onSuccess(Object o) {
                providedTasSdkEventsListener.onSuccess(o);
                listener.onSuccess(o);
            }
        };
    }
}
