/*
 * Builds MobileAcceptPaymentCenterViewModel for the factory registered in that class. From the
 * CreationExtras of the request, it reads the payment history use case and merchant provider
 * through MobileAcceptCreationExtrasKt and passes them to the constructor.
 */
package SelvoFen.mobileaccept.paymentcenter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.mobileaccept17.MobileAcceptCreationExtrasKt;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelInitializer extends Lambda<MobileAcceptPaymentCenterViewModel> implements Function1<CreationExtras, MobileAcceptPaymentCenterViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    @NotNull
    public final MobileAcceptPaymentCenterViewModel invoke(@NotNull CreationExtras creationExtras) {
        Intrinsics.checkNotNullParameter(creationExtras, "$this$initializer");
        // Each call creates a new view model; both dependencies come from the extras, so whoever
        // sets up the extras must supply them.
        return new MobileAcceptPaymentCenterViewModel(MobileAcceptCreationExtrasKt.getPaymentHistoryUseCase(creationExtras), MobileAcceptCreationExtrasKt.getMerchantIdUseCase(creationExtras));
    }
}
