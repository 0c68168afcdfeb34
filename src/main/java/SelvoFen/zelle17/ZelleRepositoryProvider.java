/*
 * Static entry point that builds a ZelleActivityRepositoryImpl through the repository interface's
 * singleton factory.
 */
package SelvoFen.zelle17;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

public final class ZelleRepositoryProvider {
    static {
        // Reading the factory field makes the interface initialise when this class loads.
        ZelleActivityRepository.ZelleActivityRepositoryFactory zelleActivityRepositoryFactory = ZelleActivityRepository.factory;
    }

    @JvmStatic
    @NotNull
    public static ZelleActivityRepositoryImpl create(@NotNull ApiFactory apiFactory, boolean z) {
        return ZelleActivityRepository.factory.create(apiFactory, z);
    }
}
