/*
 * Prepares the repository when the fetch request is subscribed. It empties the live tax map so the
 * fetched list replaces it, then pushes MarkedState to the state subject.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class FetchStartConsumer<T> implements Consumer<Disposable> {

    private final TaxesRepositoryImpl repository;

    public FetchStartConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The map is cleared on subscribe, before the outcome is known, so a failed fetch also leaves
     * it empty.
     */
    public final void onFetchStarted(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        this.repository.getTaxMap().clear();
        this.repository.observeTaxState().onNext(ViewState.MarkedState.INSTANCE);
    }

    @Override
    public void accept(Disposable disposable) {
        onFetchStarted(disposable);
    }
}
