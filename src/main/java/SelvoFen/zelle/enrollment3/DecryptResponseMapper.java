/*
 * Unwraps the envelope returned by the newer decrypt call into the flat decrypt result, so both
 * decrypt paths in the token service produce the same type. INSTANCE is the one shared mapper, and
 * it keeps no state.
 */
package SelvoFen.zelle.enrollment3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.OuterZelleDecryptTokenResponse;
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenResponse;

import io.reactivex.rxjava3.functions.Function;

public final class DecryptResponseMapper implements Function<ResponseDto<OuterZelleDecryptTokenResponse>, ZelleDecryptTokenResponse> {

    public static final DecryptResponseMapper INSTANCE = new DecryptResponseMapper();

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public ZelleDecryptTokenResponse apply(@NotNull ResponseDto<OuterZelleDecryptTokenResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String decryptedToken = it.getData().getDecryptedToken();
        String decryptedTime = it.getData().getDecryptedTime();
        // A null token or time becomes an empty string, the envelope status is copied across, and
        // the last field is always an empty string.
        return new ZelleDecryptTokenResponse(decryptedToken == null ? "" : decryptedToken, decryptedTime == null ? "" : decryptedTime, it.getStatus(), "");
    }
}
