package SelvoFen.billpay5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.paymentui.DeclinePaymentInfo;

import com.sytarix.mbl.android.module.billpay.presentation.model.DeclineResponseUIState;

/**
 * Declines a payment by id and reports the result through one of the two callbacks. Both getters
 * may return null, so callers must check.
 */
public interface DeclineController {

    void confirmDecline(@NotNull String declineReason, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Integer, Unit> onError);

    @Nullable
    DeclinePaymentInfo getDetails();

    @Nullable
    DeclineResponseUIState getDeclineResponse();
}
