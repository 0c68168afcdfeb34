/*
 * Marks the start of a tax edit. When EditTaxCall's request is subscribed, it pushes MarkedWaiting
 * onto the repository's state subject, before EditResultConsumer or onEditError emit the outcome.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class EditStartConsumer<T> implements Consumer<Disposable> {

    private final TaxesRepositoryImpl repository;

    public EditStartConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The disposable is only null-checked and is not kept, so this consumer cannot cancel the
     * request.
     */
    public final void onEditStarted(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        repository.observeTaxState().onNext(ViewState.Screen.Waiting.MarkedWaiting.INSTANCE);
    }

    @Override
    public void accept(Disposable disposable) {
        onEditStarted(disposable);
    }
}
