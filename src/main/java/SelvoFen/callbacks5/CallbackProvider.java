/*
 * Declares a contract for receiving two callbacks, one that closes a flow and one that adds a tip
 * from an integer, and for exposing an optional PaymentInfo.
 */
package SelvoFen.callbacks5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import SelvoFen.paymentui.PaymentInfo;

public interface CallbackProvider {

    void setCallbacks(@NotNull Function0<Unit> closeFlow, @NotNull Function1<? super Integer, Unit> addTip);

    @Nullable
    PaymentInfo getScope();
}
