/*
 * Defines a single-method interface for sending a tax modification, with FACTORY producing
 * implementations from a TaxesRepository. Each invoke call returns a new anonymous TaxesModifier.
 * It checks that the fields are non-null and forwards them to modifyTax on the captured
 * repository. It keeps no other state.
 */
package SelvoFen.taxes4;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes3.TaxesRepository;

import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest;

public interface TaxesModifier {
    @NotNull
    public static final Factory FACTORY = Factory.instance;

    public static final class Factory {
        public static final Factory instance = new Factory();

        public Factory() {
        }

        @NotNull
        public final TaxesModifier invoke(@NotNull final TaxesRepository taxesRepository) {
            // Checked once here; the repository is then captured by the anonymous class for every
            // later modify call.
            Intrinsics.checkNotNullParameter(taxesRepository, "taxesRepository");
            return new TaxesModifier() {
                @Override
                public void modify(@NotNull final MobileAcceptTaxesModifyRequest.Fields data) {
                    Intrinsics.checkNotNullParameter(data, "it");
                    taxesRepository.modifyTax(data);
                }
            };
        }
    }

    void modify(@NotNull MobileAcceptTaxesModifyRequest.Fields fields);
}
