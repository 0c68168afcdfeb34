/*
 * Side-effect hook for a failed eligible-accounts fetch: it ignores the throwable's content and
 * only marks the shared session state as data-loaded true.
 */
package SelvoFen.lowcashmode;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences4.AppSessionState;

import io.reactivex.rxjava3.functions.Consumer;

public final class EligibleAccountsErrorConsumer<T> implements Consumer<Throwable> {

    /**
     * Stateless shared instance, reused by every pipeline that needs the hook.
     */
    public static final EligibleAccountsErrorConsumer INSTANCE = new EligibleAccountsErrorConsumer();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(@NotNull Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppSessionState.getInstance().setDataLoaded(true);
    }
}
