package SelvoFen.pncpay4;

import SelvoFen.HI.L;
import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Has no state, so the one INSTANCE is shared by every new-API transactions request.
 */
public final class TransactionsNewApiMapper<T, R> implements Function {
    public static final TransactionsNewApiMapper INSTANCE = new TransactionsNewApiMapper();

    @l
    public final List<PncpayTransactionInfo> unwrapData(@l PncpayBaseResponse<List<PncpayTransactionInfo>> pncpayBaseResponse) {
        L.m(pncpayBaseResponse.data);
        return pncpayBaseResponse.data;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Raw Function: an input that is not a PncpayBaseResponse throws ClassCastException, which
        // map delivers as an error.
        return unwrapData((PncpayBaseResponse) obj);
    }
}
