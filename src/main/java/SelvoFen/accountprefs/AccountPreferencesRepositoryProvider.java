/*
 * Static entry point that forwards to the interface's companion Factory, so Java callers can build
 * a repository without naming Companion.
 */
package SelvoFen.accountprefs;

import SelvoFen.network6.ApiFactory;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import java.util.function.Supplier;

public final class AccountPreferencesRepositoryProvider {
    static {
        // Reads the companion so the repository interface is initialized along with this class.
        AccountPreferencesRepository.Factory companion = AccountPreferencesRepository.Companion;
    }

    /**
     * Each call yields a new repository instance.
     */
    @JvmStatic
    @NotNull
    public static AccountPreferencesRepository createRepository(@NotNull ApiFactory apiProvider, @NotNull Supplier<Boolean> outerApiSupplier) {
        return AccountPreferencesRepository.Companion.createRepository(apiProvider, outerApiSupplier);
    }
}
