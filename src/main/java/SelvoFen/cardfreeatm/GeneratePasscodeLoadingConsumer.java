/*
 * Subscription hook for legacy passcode generation: each time the Single is subscribed, it
 * increments the client version in the shared AppSessionState, and the Disposable is only checked
 * for null. Its body matches InquireLoadingConsumer and PasscodeCheckLoadingConsumer.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.preferences4.AppSessionState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class GeneratePasscodeLoadingConsumer<T> implements Consumer {
    public static final GeneratePasscodeLoadingConsumer INSTANCE = new GeneratePasscodeLoadingConsumer<>();

    public final void accept(@Nonnull Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSessionState.getInstance().incrementClientVersion();
    }

    @Override
    public void accept(Object o) {
        accept((Disposable) o);
    }
}
