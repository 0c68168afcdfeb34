/*
 * Declares the wallet operations as RxJava Singles, each delivering one result or one error, with
 * getPazeToken as the only member that returns a value directly.
 */
package SelvoFen.paze7;

import org.jetbrains.annotations.NotNull;
import SelvoFen.paze2.ClaimUriResult;
import SelvoFen.paze2.PazeHubResult;
import SelvoFen.paze2.PazeWalletStatusResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface PazeWalletService {
    @NotNull
    Single<PazeWalletStatusResult> getWalletStatus();

    @NotNull
    Single<ClaimUriResult> getEligibility();

    @NotNull
    Single<List<PazeCard>> getCards(@NotNull String token);

    @NotNull
    Single<PazeHubResult> selectCards(@NotNull List<PazeCard> cards);

    /**
     * Adding and removing a card return the raw response wrapper with no body type.
     */
    @NotNull
    Single<ResponseDto<Void>> addCard(@NotNull PazeCard card);

    /**
     * Unlike addCard, removal takes a card id and card data as two strings rather than a PazeCard.
     */
    @NotNull
    Single<ResponseDto<Void>> removeCard(@NotNull String cardId, @NotNull String cardData);

    @NotNull
    String getPazeToken();

    @NotNull
    Single<PazeHubResult> lookupCard(@NotNull String cardId);
}
