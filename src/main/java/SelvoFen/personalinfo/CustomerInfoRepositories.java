/*
 * Static entry point that builds a CustomerInfoRepository through the interface's Factory.
 */
package SelvoFen.personalinfo;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;

public final class CustomerInfoRepositories {
    static {
        // Forces the repository interface and its factory to initialize.
        CustomerInfoRepository.Factory companion = CustomerInfoRepository.Companion;
    }

    @JvmStatic
    @NotNull
    public static CustomerInfoRepository createRepository(@NotNull ApiFactory apiProvider) {
        // apiProvider is null-checked inside Factory.create, not here.
        return CustomerInfoRepository.Companion.create(apiProvider);
    }
}
