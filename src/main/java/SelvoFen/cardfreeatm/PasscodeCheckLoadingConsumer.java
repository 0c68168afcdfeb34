/*
 * Subscription hook for new-API passcode generation in CardFreeAtmRepository.generatePasscode:
 * every subscription increments the AppSessionState client version once, and the Disposable is
 * only checked for null.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.preferences4.AppSessionState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class PasscodeCheckLoadingConsumer<T> implements Consumer {
    public static final PasscodeCheckLoadingConsumer INSTANCE = new PasscodeCheckLoadingConsumer<>();

    public final void accept(@Nonnull Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSessionState.getInstance().incrementClientVersion();
    }

    @Override
    public void accept(Object o) {
        accept((Disposable) o);
    }
}
