/*
 * Marks the start of a tax deletion. When DeleteTaxCall's request is subscribed, it pushes
 * MarkedBaseWaiting onto the repository's state subject, ahead of the outcome emitted by
 * DeleteTaxCall.onDeleteComplete.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class DeleteStartConsumer<T> implements Consumer<Disposable> {


    private final TaxesRepositoryImpl repository;

    public DeleteStartConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The disposable is only null-checked and is not kept, so this consumer cannot cancel the
     * delete.
     */
    public final void onDeleteStarted(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        repository.observeTaxState()
                .onNext(ViewState.Screen.Waiting.WaitingBase.MarkedBaseWaiting.INSTANCE);
    }

    @Override
    public void accept(Disposable disposable) {
        onDeleteStarted(disposable);
    }
}
