package SelvoFen.cardresult;

import kotlin.jvm.functions.Function2;
import SelvoFen.HI.L;
import SelvoFen.HI.N;
import org.jetbrains.annotations.NotNull;

public final class IdentityConverter extends N<CardPaymentResult> implements Function2<CardPaymentResult, String, CardPaymentResult> {

    public static final IdentityConverter INSTANCE = new IdentityConverter();

    public IdentityConverter() {
        super(2);
    }

    @Override
    @NotNull
    public final CardPaymentResult invoke(@NotNull CardPaymentResult receiver, @NotNull String it) {
        L.p(receiver, "$this$null");
        L.p(it, "it");
        return receiver;
    }
}
