/*
 * Single-method callback for sending a tax creation request, with a factory that wraps a
 * TaxesRepository so each submit forwards its fields to createTax. The anonymous implementation
 * captures the repository passed to create, so every submission from that submitter goes to that
 * repository.
 */
package SelvoFen.tax;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes3.TaxesRepository;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest;

public interface TaxesSubmitter {
    @NotNull
    public static final Factory FACTORY = Factory.INSTANCE;

    static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Static helper called by the anonymous class. Its checks run on every submit, so null
         * fields throw before reaching the repository.
         */
        public static final void submitTo(TaxesRepository taxesRepository, MobileAcceptTaxesCreateRequest.Fields it) {
            Intrinsics.checkNotNullParameter(taxesRepository, "$taxesRepository");
            Intrinsics.checkNotNullParameter(it, "it");
            taxesRepository.createTax(it);
        }

        @NotNull
        public final TaxesSubmitter create(@NotNull TaxesRepository taxesRepository) {
            Intrinsics.checkNotNullParameter(taxesRepository, "taxesRepository");
            return new TaxesSubmitter() {
                @Override
                public final void submit(MobileAcceptTaxesCreateRequest.Fields fields) {
                    TaxesSubmitter.Factory.submitTo(taxesRepository, fields);
                }
            };
        }
    }

    void submit(@NotNull MobileAcceptTaxesCreateRequest.Fields request);
}
