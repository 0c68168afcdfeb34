/*
 * Unwraps a bank-info response envelope: as an RxJava Function it receives a ResponseDto and
 * returns the payload from getData(), which lets fetchBankInfo in the repository turn its Single
 * of envelopes into a Single of payloads.
 */
package SelvoFen.externaltransfers3;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.manage_account.response.OuterExternalAccountBankInfoResponse;

import io.reactivex.rxjava3.functions.Function;

public final class BankInfoMapper<T, R> implements Function {

    public static final BankInfoMapper INSTANCE = new BankInfoMapper<>();

    @NotNull
    public final OuterExternalAccountBankInfoResponse extractData(@NotNull ResponseDto<OuterExternalAccountBankInfoResponse> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // apply takes a raw Object, so any input that is not a ResponseDto fails here with
        // ClassCastException before extractData runs.
        return extractData((ResponseDto) o);
    }
}
