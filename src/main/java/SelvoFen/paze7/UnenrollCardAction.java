/*
 * Removes one card. The repository hands it to executeAgainstApi, and it calls unenrollCard with
 * the stored identifiers, then passes the response through an identity mapper.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.paze.PazeWalletApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;

import io.reactivex.rxjava3.core.Single;

public final class UnenrollCardAction extends Lambda<Single<ResponseDto<Void>>> implements kotlin.jvm.functions.Function1<PazeWalletApi, Single<ResponseDto<Void>>> {
    public final String mdmContractId;
    public final String tokenReferenceId;

    /**
     * Argument order matters: the first string is the token reference id and the second is the
     * contract id, matching the order used in removeCard.
     */
    public UnenrollCardAction(String str, String str2) {
        super(1);
        this.tokenReferenceId = str;
        this.mdmContractId = str2;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Single<ResponseDto<Void>> invoke(@org.jetbrains.annotations.NotNull PazeWalletApi pazeCardApi) {
        Intrinsics.checkNotNullParameter(pazeCardApi, "$this$executeAgainstApi");
        return pazeCardApi.unenrollCard(this.tokenReferenceId, this.mdmContractId).map(UnenrollResponseIdentity.INSTANCE);
    }
}
