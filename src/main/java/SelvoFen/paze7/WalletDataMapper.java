/*
 * Builds a successful hub result from a hub response. It combines the wallet status, the enrolled
 * contact lists, and a card list derived from both the response and the cards passed in.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.enrollment3.EnrollmentStatus;
import SelvoFen.paze2.PazeHubResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeData;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeHubResponseData;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class WalletDataMapper<T, R> implements Function {
    /**
     * The card list from getCards, passed to createListOfPazeCards.
     */
    public final List<PazeCard> pncPayCards;

    public WalletDataMapper(List<PazeCard> list) {
        this.pncPayCards = list;
    }

    @org.jetbrains.annotations.NotNull
    public final PazeHubResult map(@org.jetbrains.annotations.NotNull ResponseDto<PazeHubResponseData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The response is not checked with isSuccess, so the data is read directly. Anything
        // thrown here becomes a PazeHubError through WalletDataFetch's onErrorReturn.
        EnrollmentStatus walletStatus = responseDto.getData().getWalletStatus();
        List<PazeCard> createListOfPazeCards = responseDto.getData().createListOfPazeCards(this.pncPayCards);
        List<String> enrolledEmailAddresses = responseDto.getData().getEnrolledEmailAddresses();
        List<String> enrolledMobileNumbers = responseDto.getData().getEnrolledMobileNumbers();
        // PazeData takes the mobile numbers before the email addresses, the reverse of the order
        // in which they are read above.
        return new PazeHubResult.PazeHubSuccess(new PazeData(walletStatus, createListOfPazeCards, enrolledMobileNumbers, enrolledEmailAddresses));
    }

    @Override
    public Object apply(Object o) {
        return map((ResponseDto) o);
    }
}
