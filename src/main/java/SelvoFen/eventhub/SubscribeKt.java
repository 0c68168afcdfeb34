/*
 * Static helpers that subscribe a consumer to a key on an EventHub: they null-check every argument
 * and then delegate to subscribeWithoutSchedulers. The default variant substitutes an ignoring
 * error handler when its mask marks onError as omitted.
 */
package SelvoFen.eventhub;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubscribeKt {
    /**
     * For example, i = 4 replaces consumer2 with IgnoringErrorHandler.INSTANCE, and any other set
     * bits in the mask are not examined.
     */
    public static /* synthetic */ Disposable subscribe$default(EventHub eventHub, String str, Consumer consumer, Consumer consumer2, int i, Object obj) {
        // Bit 2 of the mask means no error handler was passed; errors are then ignored.
        if ((i & 4) != 0) {
            consumer2 = IgnoringErrorHandler.INSTANCE;
        }
        // The null checks run after the substitution, so a null consumer2 is accepted whenever the
        // 4 bit is set.
        Intrinsics.checkNotNullParameter(eventHub, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(consumer, "onNext");
        Intrinsics.checkNotNullParameter(consumer2, "onError");
        return eventHub.subscribeWithoutSchedulers(str, consumer, consumer2);
    }

    /**
     * Same delegation as the default variant, but the caller must supply the error consumer;
     * onNext receives KeyedValue<T> items.
     */
    public static final <T> Disposable subscribe(EventHub eventHub, String str, Consumer<KeyedValue<T>> consumer, Consumer<Throwable> consumer2) {
        Intrinsics.checkNotNullParameter(eventHub, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(consumer, "onNext");
        Intrinsics.checkNotNullParameter(consumer2, "onError");
        return eventHub.subscribeWithoutSchedulers(str, consumer, consumer2);
    }
}
