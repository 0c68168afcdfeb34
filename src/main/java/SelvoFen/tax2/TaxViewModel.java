/*
 * The tax selector's view model: LiveData for the option list, the selected index, the current
 * TaxSelection state and a loading flag, plus consume, inherited from ItemConsumer, for a picked
 * accordion item. The companion's create builds TaxViewModelImpl from the use case that loads
 * taxes and the TipController that receives tax amounts.
 */
package SelvoFen.tax2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accordion2.ItemConsumer;
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase;
import org.jetbrains.annotations.NotNull;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.mobileaccept.tip.TipController;
import SelvoFen.mobileaccept7.MobileAcceptPaymentTaxSelectorAccordionItem;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface TaxViewModel extends ItemConsumer<TaxOption, MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption>> {
    @NotNull
    Companion COMPANION = Companion.INSTANCE;

    @NotNull
    LiveData<List<TaxOption>> getItems();

    @NotNull
    LiveData<Integer> getSelectedIndex();

    @NotNull
    LiveData<PaymentState.TaxSelection> getState();

    @NotNull
    LiveData<Boolean> isLoading();

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final TaxViewModel create(@NotNull LoadPaymentTaxesUseCase loadPaymentTaxesUseCase, @NotNull TipController calculator) {
            Intrinsics.checkNotNullParameter(loadPaymentTaxesUseCase, "loadPaymentTaxesUseCase");
            Intrinsics.checkNotNullParameter(calculator, "calculator");
            return new TaxViewModelImpl(loadPaymentTaxesUseCase, calculator);
        }
    }
}
