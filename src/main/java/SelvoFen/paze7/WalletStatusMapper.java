/*
 * Maps a wallet-state response to a success result carrying the wallet status. The repository's
 * status call applies it before its error conversion.
 */
package SelvoFen.paze7;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze2.PazeWalletStatusResult;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.paze.data.api.v1.wallet.response.PazeWalletStatusResponseData;

import io.reactivex.rxjava3.functions.Function;

public final class WalletStatusMapper<T, R> implements Function {
    public static final WalletStatusMapper INSTANCE = new WalletStatusMapper();

    @org.jetbrains.annotations.NotNull
    public final PazeWalletStatusResult map(@org.jetbrains.annotations.NotNull ResponseDto<PazeWalletStatusResponseData> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The data is read without an isSuccess check. Any exception thrown here goes to the
        // status call's error handler and becomes an error result.
        return new PazeWalletStatusResult.PazeWalletStatusSuccess(responseDto.getData().getWalletStatus());
    }

    @Override
    public Object apply(Object o) {
        return map((ResponseDto) o);
    }
}
