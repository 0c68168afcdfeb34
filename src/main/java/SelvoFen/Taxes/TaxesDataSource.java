/*
 * Declares the two tax streams callers read, view states and a map of tax models keyed by string,
 * plus a shared Factory whose create method builds the implementation around a repository.
 */
package SelvoFen.Taxes;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.taxes3.TaxesRepository;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public interface TaxesDataSource {
    @NonNull
    public static final Factory FACTORY = Factory.INSTANCE;

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NonNull
        public final TaxesDataSource create(@NonNull TaxesRepository taxesRepository) {
            Intrinsics.checkNotNullParameter(taxesRepository, "taxesRepository");
            // Each call returns a new implementation, so each one builds its own state stream in
            // its constructor.
            return new TaxesDataSourceImpl(taxesRepository);
        }
    }

    @NonNull
    Flowable<ViewState> observeTaxes();

    @NonNull
    Flowable<Map<String, MobileAcceptManageTaxesModel>> invoke();
}
