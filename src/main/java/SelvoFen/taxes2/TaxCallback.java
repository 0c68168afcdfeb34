/*
 * Wraps a TaxesRepository in a single-method callback: Factory.create captures the repository, and
 * each invoke call passes its string to deleteTax after both values are checked for null.
 */
package SelvoFen.taxes2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.taxes3.TaxesRepository;

public interface TaxCallback {
    @NotNull
    public static final Factory FACTORY = Factory.INSTANCE;
    void invoke(@NotNull String str);

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Body of the callback built by create; the names in the null checks refer to the captured
         * repository and to the lambda argument.
         */
        public static final void submitTaxes$lambda$0(TaxesRepository taxesRepository, String str) {
            Intrinsics.checkNotNullParameter(taxesRepository, "$taxesRepository");
            Intrinsics.checkNotNullParameter(str, "it");
            taxesRepository.deleteTax(str);
        }

        /* Returns a callback that forwards each value to the repository */
        @NotNull
        public final TaxCallback create(@NotNull TaxesRepository taxesRepository) {
            Intrinsics.checkNotNullParameter(taxesRepository, "taxesRepository");
            return str -> submitTaxes$lambda$0(taxesRepository, str);
        }
    }
}
