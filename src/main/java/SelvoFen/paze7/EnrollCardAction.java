/*
 * Enrolls one card. The repository hands it to executeAgainstApi, and it builds an enroll request
 * from the card's type and contract identifier, then returns the API's response Single through an
 * identity mapper.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.paze.PazeWalletApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCard;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.data.PazeCardEnrollRequest;

import io.reactivex.rxjava3.core.Single;

public final class EnrollCardAction extends Lambda<Single<ResponseDto<Void>>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<ResponseDto<Void>>> {
    /**
     * Only the card type and contract identifier of this card reach the request.
     */
    public final PazeCard card;

    public EnrollCardAction(PazeCard pazeCard) {
        super(1);
        this.card = pazeCard;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<ResponseDto<Void>> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeCardApi) {
        Intrinsics.checkNotNullParameter(pazeCardApi, "$this$executeAgainstApi");
        // Scheduling is left to the caller: addCard applies subscribeOn(Schedulers.io()) to the
        // Single returned here.
        return pazeCardApi.enrollCard(new PazeCardEnrollRequest(this.card.getCardType(), this.card.getMdmContractIdentifier())).map(EnrollResponseIdentity.INSTANCE);
    }
}
