/*
 * Turns a claim-token response into a ClaimUriResult. A success wraps the claim URI and token
 * taken from the response data; any other response becomes an error built by the repository's
 * error parser. The repository passes itself in so the mapper can reach its apiProvider.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze2.ClaimUriResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeWalletClaimUriResponseData;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.WalletClaimUri;

import io.reactivex.rxjava3.functions.Function;

public final class ClaimUriMapper<T, R> implements Function {
    /**
     * Held only to reach apiProvider's default error parser for unsuccessful responses.
     */
    public final PazeWalletRepository repository;

    public ClaimUriMapper(PazeWalletRepository pazeWalletRepository) {
        this.repository = pazeWalletRepository;
    }

    @org.jetbrains.annotations.NotNull
    public final ClaimUriResult map(@org.jetbrains.annotations.NotNull ResponseDto<PazeWalletClaimUriResponseData> responseDto) {
        // getData() is read only when isSuccess() is true, so a failed response does not need to
        // carry data.
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // An unsuccessful response is reported through the default error parser
        return responseDto.isSuccess() ? new ClaimUriResult.ClaimUriSuccess(new WalletClaimUri(responseDto.getData().getWalletClaimUri(), responseDto.getData().getToken())) : new ClaimUriResult.ClaimUriError(this.repository.apiProvider.defaultErrorParser().fromThrowable(new Throwable()));
    }

    @Override
    public Object apply(Object o) {
        return map((ResponseDto) o);
    }
}
