/*
 * Subscription hook added by CardFreeAtmRepository.fetchAccessCode: each subscription increments
 * the client version held in AppSessionState, so a resubscribe counts again, and the Disposable is
 * only checked for null.
 */
package SelvoFen.cardfreeatm;

import javax.annotation.Nonnull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.preferences4.AppSessionState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class InquireLoadingConsumer<T> implements Consumer {
    public static final InquireLoadingConsumer INSTANCE = new InquireLoadingConsumer<>();

    public final void accept(@Nonnull Disposable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSessionState.getInstance().incrementClientVersion();
    }

    @Override
    public void accept(Object o) {
        accept((Disposable) o);
    }
}
