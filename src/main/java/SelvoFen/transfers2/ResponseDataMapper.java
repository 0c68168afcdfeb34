package SelvoFen.transfers2;

import SelvoFen.HI.L;
import SelvoFen.gM.l;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.ux.transfer.internaltransfer.submit.data.dto.InternalTransferSubmitResponse;

import io.reactivex.rxjava3.functions.Function;

public final class ResponseDataMapper<T, R> implements Function {
    public static final ResponseDataMapper INSTANCE = new ResponseDataMapper<>();

    @l
    public final InternalTransferSubmitResponse extractData(@l final ResponseDto<InternalTransferSubmitResponse> it) {
        L.p(it, "it");
        return it.getData();
    }

    @Override
    public Object apply(Object o) {
        // Raw cast: any input that is not a ResponseDto fails with ClassCastException. One shared
        // INSTANCE suffices because the mapper holds no state.
        return extractData((ResponseDto) o);
    }
}
