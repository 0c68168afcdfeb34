/*
 * Builds a ZelleTokensRepositoryImpl by passing the ApiFactory and enabled flag straight to
 * ZelleTokensRepository.Companion.getInstance and returning its result unchanged. Whether repeated
 * calls share one instance is up to getInstance, not this class.
 */
package SelvoFen.zelle23;

import kotlin.jvm.JvmStatic;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepositoryImpl;

public final class ZelleTokensRepositoryFactory {

    static {
        // Initialises the repository's companion together with this class.
        ZelleTokensRepository.Companion companion = ZelleTokensRepository.Companion;
    }

    @JvmStatic
    @NotNull
    public static ZelleTokensRepositoryImpl createTokensRepository(@NotNull ApiFactory apiFactory, boolean isEnabled) {

        return ZelleTokensRepository.Companion.getInstance(apiFactory, isEnabled);
    }
}
