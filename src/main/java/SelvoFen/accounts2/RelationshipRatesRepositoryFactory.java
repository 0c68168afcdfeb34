/*
 * Supplies RelationshipRatesRepository instances through a static create method that hands the
 * ApiFactory to the repository's Companion.
 */
package SelvoFen.accounts2;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.accounts.data.repository.RelationshipRatesRepository;

public final class RelationshipRatesRepositoryFactory {

    static {
        // Reading the Companion field makes the JVM initialize RelationshipRatesRepository as soon
        // as this factory class is initialized.
        RelationshipRatesRepository.Companion companion = RelationshipRatesRepository.Companion;
    }

    @JvmStatic
    @NotNull
    public static RelationshipRatesRepository create(@NotNull final ApiFactory apiFactory) {
        return RelationshipRatesRepository.Companion.newInstance(apiFactory);
    }

}
