/*
 * Applies a successfully fetched tax list to the repository as the success step of the fetch chain
 * built in TaxesRepositoryImpl's constructor. It pushes Initial, merges the list into the live map
 * and publishes a copy.
 */
package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.ViewState;

import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.LinkedHashMap;

public final class FetchResultConsumer<T> implements Consumer<MobileAcceptTaxesResponseData> {

    private final TaxesRepositoryImpl repository;

    public FetchResultConsumer(TaxesRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * Rejects null data before any change.
     */
    public final void handleTaxes(@NotNull MobileAcceptTaxesResponseData responseData) {
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        // Responses built by the fetch error path carry the error flag and are skipped, because
        // that path has already emitted Pending.
        if (!responseData.isFromErrorHandling()) {
            this.repository.observeTaxState().onNext(ViewState.ActiveState.Initial.INSTANCE);
            // putAll merges into the live map, which FetchStartConsumer emptied on subscribe; an
            // id already present is overwritten. Initial goes out before this merge and before the
            // snapshot.
            this.repository.getTaxMap().putAll(responseData.getTaxMap());
            this.repository.observeTaxMap().onNext(new LinkedHashMap<>(this.repository.getTaxMap()));
        }
    }

    @Override
    public void accept(MobileAcceptTaxesResponseData responseData) {
        handleTaxes(responseData);
    }
}
