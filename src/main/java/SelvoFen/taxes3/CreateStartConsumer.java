/*
 * Marks the start of a tax creation. When CreateTaxCall's request is subscribed, it pushes
 * MarkedChecking onto the repository's state subject, ahead of whatever CreateResultConsumer later
 * emits.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class CreateStartConsumer<T> implements Consumer<Disposable> {

    private final TaxesRepositoryImpl repository;

    public CreateStartConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The disposable is only null-checked and is not kept, so this consumer cannot cancel the
     * request.
     */
    public final void onCreateStarted(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        repository.observeTaxState().onNext(ViewState.Screen.Checking.MarkedChecking.INSTANCE);
    }

    @Override
    public void accept(Disposable disposable) {
        onCreateStarted(disposable);
    }
}
