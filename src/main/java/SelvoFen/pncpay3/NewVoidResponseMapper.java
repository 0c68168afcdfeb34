package SelvoFen.pncpay3;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;

import io.reactivex.rxjava3.functions.Function;

public final class NewVoidResponseMapper<T, R> implements Function {
    public static final NewVoidResponseMapper instance = new NewVoidResponseMapper<>();

    /**
     * Returns the whole response unchanged, since removal carries no data payload to extract.
     */
    @l
    public final PncpayBaseResponse<Void> passThrough(@l PncpayBaseResponse<Void> response) {
        return response;
    }

    @Override
    public Object apply(Object o) {
        return passThrough((PncpayBaseResponse) o);
    }
}
