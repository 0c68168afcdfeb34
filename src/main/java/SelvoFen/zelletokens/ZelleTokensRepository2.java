/*
 * Defines the contract for loading a token list as a single asynchronous result, plus a Companion
 * that builds the concrete repository. create, the static get and createDefault all end in a new
 * ZelleTokensRepositoryImpl2. That object's boolean chooses which backend the tokens come from.
 */
package SelvoFen.zelletokens;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;

import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleTokenModule;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface ZelleTokensRepository2 {
    @NotNull
    Companion DEFAULT = Companion.INSTANCE;

    /** The same as DEFAULT.create, under the name the token repository calls. */
    @NotNull
    static ZelleTokensRepository2 get(@NotNull ApiFactory apiFactory, boolean preferences) {
        return Companion.INSTANCE.create(apiFactory, preferences);
    }

    /**
     * profileType may be null; the implementation forwards the three arguments only on its legacy
     * path.
     */
    @NotNull
    Single<List<ZelleTokenModule>> zelleTokens(@Nullable String profileType, boolean activeToken, boolean hasPendingPayment);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        // Applies the default value false for preferences when bit 2 of the mask is set.
        public static ZelleTokensRepository2 createDefault(Companion companion, ApiFactory apiFactory, boolean preferences, int mask, Object superMarker) {
            // Example: mask 2 forces false even when preferences is true, while mask 0 keeps the
            // argument.
            return companion.create(apiFactory, (mask & 2) != 0 ? false : preferences);
        }

        @JvmStatic
        @NotNull
        public final ZelleTokensRepository2 create(@NotNull ApiFactory apiFactory, boolean preferences) {
            // A null apiFactory fails here, reported under the name apiProvider, before any
            // repository is built.
            Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
            return new ZelleTokensRepositoryImpl2(apiFactory, preferences);
        }
    }
}
