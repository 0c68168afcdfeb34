package SelvoFen.taxes3;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.taxes.ViewState;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * The mutating methods return nothing; their outcomes are seen only through observeTaxState and
 * observeTaxMap.
 */
public interface TaxesRepository {

    /**
     * Builds repository instances. FACTORY below exposes its single shared INSTANCE.
     */
    final class TaxesFactory {

        public static final TaxesFactory INSTANCE = new TaxesFactory();

        @NotNull
        public final TaxesRepository create(@NotNull ApiFactory apiProvider,
                @NotNull MobileAcceptRequestGenerators.TaxesRequests taxRequestGenerators) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(taxRequestGenerators, "taxRequestGenerators");
            // Each call creates a new TaxesRepositoryImpl. Callers that must observe the same
            // state have to share one returned instance rather than call this again.
            return new TaxesRepositoryImpl(apiProvider, taxRequestGenerators);
        }
    }

    /**
     * As an interface field, this is implicitly public, static and final.
     */
    @NotNull
    TaxesRepository.TaxesFactory FACTORY = TaxesRepository.TaxesFactory.INSTANCE;

    /**
     * Creates a tax.
     *
     * @param fields the fields for the request
     */
    void createTax(@NotNull MobileAcceptTaxesCreateRequest.Fields fields);

    /**
     * Observes the state of this repository
     *
     * @return state of the repository
     */
    @NotNull
    Observable<ViewState> observeTaxState();

    /**
     * Observes the mapping of ID to {@link MobileAcceptManageTaxesModel}
     *
     * @return mapping of ID to MobileAcceptManageTaxesModel
     */
    @NotNull
    Observable<Map<String, MobileAcceptManageTaxesModel>> observeTaxMap();

    /**
     * Deletes a tax.
     *
     * @param id the ID of the tax to delete
     */
    void deleteTax(@NotNull String id);

    /**
     * Modifies a tax.
     *
     * @param fields the fields to modify
     */
    void modifyTax(@NotNull MobileAcceptTaxesModifyRequest.Fields fields);
}
