/*
 * Static entry point that hands repository creation to the shared factory on CampusCardRepository;
 * the supplier's flag is read at that moment.
 */
package SelvoFen.campuscard4;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;

import java.util.function.Supplier;

public final class CampusCardServices {
    static {
        // Reading the factory field makes sure the repository interface is initialized.
        CampusCardRepository.CampusCardRepositoryFactory factory = CampusCardRepository.factory;
    }

    @NotNull
    @JvmStatic
    public static CampusCardRepository create(@NotNull ApiFactory apiFactory, @NotNull Supplier<Boolean> supplier) {
        return CampusCardRepository.factory.create(apiFactory, supplier);
    }
}
