/*
 * Builds the Rx chain that deletes one tax by id, using the merchant id taken from the
 * repository's request headers. A start state is emitted on subscribe. DeleteErrorPredicate
 * swallows any error after setting the repository's deleting flag. onDeleteComplete then runs on
 * every completion and uses that flag to pick between the two outcome states.
 */
package SelvoFen.taxes3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.taxesapi.TaxesApi;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;

public final class DeleteTaxCall extends Lambda<Completable> implements Function1<TaxesApi, Completable> {

    private final String taxId;
    private final TaxesRepositoryImpl repository;

    public DeleteTaxCall(String taxId, TaxesRepositoryImpl repository) {
        super(1);
        this.taxId = taxId;
        this.repository = repository;
    }

    @Override
    @NotNull
    public final Completable invoke(@NotNull TaxesApi api) {
        // onErrorComplete must come before doOnComplete so the completion handler also runs after
        // a swallowed error. Subscription happens on the io scheduler.
        return api.deleteTax(taxId, repository.getTaxRequests().getMobileAcceptTaxesRequestHeaders().getMerchantId())
                .doOnSubscribe(new DeleteStartConsumer<>(repository))
                .onErrorComplete(new DeleteErrorPredicate<>(repository))
                .doOnComplete(() -> onDeleteComplete(repository, taxId))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Rejects a null repository or id, so the remove below never gets a null key.
     */
    public static void onDeleteComplete(TaxesRepositoryImpl repository, String taxId) {
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(taxId, "$taxId");
        // The flag is set only when DeleteErrorPredicate saw an error. That branch emits
        // LabeledBaseWaiting and resets the flag for the next delete. The other branch emits
        // FailedBaseWaiting, removes the id (a no-op if it is absent) and publishes a copy of the
        // map.
        if (repository.isDeleting()) {
            repository.observeTaxState().onNext(ViewState.Screen.Waiting.WaitingBase.LabeledBaseWaiting.INSTANCE);
            repository.setDeleting(false);
        } else {
            repository.observeTaxState().onNext(ViewState.Screen.Waiting.WaitingBase.FailedBaseWaiting.INSTANCE);
            repository.getTaxMap().remove(taxId);
            repository.observeTaxMap().onNext(new LinkedHashMap<>(repository.getTaxMap()));
        }
    }
}
