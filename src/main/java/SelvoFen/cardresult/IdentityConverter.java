package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import SelvoFen.gM.l;

public final class IdentityConverter extends N<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final IdentityConverter INSTANCE = new IdentityConverter();

    public IdentityConverter() {
        super(2);
    }

    @Override
    @l
    public final CardPaymentResult invoke(@l CardPaymentResult receiver, @l String it) {
        L.p(receiver, "$this$null");
        L.p(it, "it");
        return receiver;
    }
}
