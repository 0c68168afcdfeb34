/*
 * Declares token operations, namely decrypting tokens and two token-list lookups, plus a singleton
 * Factory. The factory's create returns the concrete ZelleEnrollmentTokensServiceImpl type rather
 * than the interface, built from an API provider and an endpoint flag.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface TokenService {
    /**
     * Shared singleton reached through the interface, so callers never construct a Factory.
     */
    @NotNull
    public final Factory FACTORY = Factory.INSTANCE;

    @NotNull
    Single<ZelleDecryptTokenResponse> decryptTokens(@NotNull ZelleDecryptTokenRequest request);

    @NotNull
    Single<List<ZelleTokenModule>> getTokens(@Nullable String value, boolean flag, boolean otherFlag);

    @NotNull
    Single<List<ZelleTokenModule>> zelleTokens(@Nullable String value, boolean flag, boolean otherFlag);

    public final class Factory {
        public static final Factory INSTANCE = new Factory();

        @JvmStatic
        @NotNull
        public final ZelleEnrollmentTokensServiceImpl create(@NotNull ApiFactory apiProvider, boolean useZelleTokensEndpoint) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            // apiProvider is checked for null before construction; useZelleTokensEndpoint is
            // passed through unchanged.
            return new ZelleEnrollmentTokensServiceImpl(apiProvider, useZelleTokensEndpoint);
        }
    }
}
