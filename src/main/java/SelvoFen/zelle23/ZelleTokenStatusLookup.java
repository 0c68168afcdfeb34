/*
 * Reads a token's status body from the repository's registry, keyed by the token string, and casts
 * the stored value to ZelleTokenStatusResponse.IBody. The result is annotated as nullable.
 */
package SelvoFen.zelle23;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepository;

public final class ZelleTokenStatusLookup {

    @Nullable
    @org.jetbrains.annotations.Nullable
    public static ZelleTokenStatusResponse.IBody findTokenStatusBody(ZelleTokenStatusRepository repository, @NonNull @NotNull String zelleToken) {
        return (ZelleTokenStatusResponse.IBody) repository.getTokenStatusResponseBodyRegistry().get(zelleToken);
    }
}
