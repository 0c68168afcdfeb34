/*
 * Backs the tax selector. It subscribes once, at construction, to the tax-loading stream, turns
 * each TaxSelection into LiveData for the screen and pushes the default rate to the TipController.
 * Options collect in one mutable list held by items, and the selected index comes from looking the
 * selected option up in that list. consume handles user picks, updating the selection, the
 * calculator and the state in a fixed order.
 */
package SelvoFen.tax2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.payment.PaymentState;
import SelvoFen.mobileaccept.tip.TipController;
import SelvoFen.mobileaccept7.MobileAcceptPaymentTaxSelectorAccordionItem;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptBigDecimalFormat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class TaxViewModelImpl implements TaxViewModel {
    @NotNull
    public final TipController calculator;
    @NotNull
    public final MutableLiveData<TaxOption> selectedOption;
    @NotNull
    public final List<TaxOption> taxOptions;
    @NotNull
    public final MutableLiveData<PaymentState.TaxSelection> stateMutable;
    @NotNull
    public final LiveData<PaymentState.TaxSelection> state;
    @NotNull
    public final LiveData<Boolean> loading;
    @NotNull
    public final LiveData<List<TaxOption>> items;
    @NotNull
    public final LiveData<Integer> selectedIndex;

    public TaxViewModelImpl(@NotNull LoadPaymentTaxesUseCase loadPaymentTaxesUseCase, @NotNull TipController calculator) {
        Intrinsics.checkNotNullParameter(loadPaymentTaxesUseCase, "loadPaymentTaxesUseCase");
        Intrinsics.checkNotNullParameter(calculator, "calculator");
        this.calculator = calculator;
        this.selectedOption = new MutableLiveData<>();
        // One list shared by items, every SelectedIndexMapper and the IsEnabled states built in
        // consume; it is changed in place and never replaced.
        this.taxOptions = new ArrayList();
        MutableLiveData<PaymentState.TaxSelection> mutableState = new MutableLiveData<>();
        this.stateMutable = mutableState;
        // observeOn comes before doOnNext, so this callback runs on the main thread; its values
        // are posted.
        loadPaymentTaxesUseCase.invoke().observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer() {
            public final void onStateChanged(@NotNull PaymentState.TaxSelection it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every state is published, IsEnabled or not; postValue delivers later, and if
                // several are posted before delivery, observers see only the latest.
                stateMutable.postValue(it);
                if (it instanceof PaymentState.TaxSelection.IsEnabled) {
                    // Options are appended, not replaced: a second IsEnabled emission adds its
                    // list after the first one's entries.
                    CollectionsKt.addAll(taxOptions, (Iterable) ((PaymentState.TaxSelection.IsEnabled) it).getSelectionList());
                    ((MutableLiveData<List<TaxOption>>) TaxViewModelImpl.this.items).setValue(taxOptions);
                    selectedOption.postValue(((PaymentState.TaxSelection.IsEnabled) it).getDefaultSelection());
                    calculator.setTaxAmount(MobileAcceptApiKt.setMobileAcceptScale(((PaymentState.TaxSelection.IsEnabled) it).getDefaultSelection().getPercent(), MobileAcceptBigDecimalFormat.TAX_PERCENT));
                }
            }

            @Override
            public void accept(Object obj) {
                onStateChanged((PaymentState.TaxSelection) obj);
            }
        }).subscribe();
        this.state = mutableState;
        // True for IsEnabled and Unavailable, false for any other state.
        this.loading = Transformations.map(getState(), TaxStateFilter.INSTANCE);
        // Starts out holding the still-empty taxOptions list, so the index mapping exists before
        // any load finishes.
        this.items = new MutableLiveData(this.taxOptions);
        // Each items value installs a mapping over that list. While selectedOption has no value,
        // map emits nothing, so the index stays unset until a selection exists.
        this.selectedIndex = Transformations.switchMap(getItems(), new Function1<List<TaxOption>, LiveData<Integer>>() {
            @Override
            @Nullable
            public final LiveData<Integer> invoke(@NotNull List<TaxOption> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                return Transformations.map(selectedOption, new SelectedIndexMapper(list));
            }
        });
    }

    @Override
    @NotNull
    public LiveData<List<TaxOption>> getItems() {
        return this.items;
    }

    @Override
    @NotNull
    public LiveData<Boolean> isLoading() {
        return this.loading;
    }

    @Override
    @NotNull
    public LiveData<Integer> getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public void consume(@NotNull MobileAcceptPaymentTaxSelectorAccordionItem<TaxOption> itemSelected) {
        BigDecimal percent;
        Intrinsics.checkNotNullParameter(itemSelected, "itemSelected");
        this.selectedOption.setValue(itemSelected.getValue());
        TaxOption value = itemSelected.getValue();
        if (value instanceof TaxOption.Defined) {
            percent = value.getPercent();
        } else {
            if (!(value instanceof TaxOption.None)) {
                throw new NoWhenBranchMatchedException();
            }
            percent = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNull(percent);
        BigDecimal mobileAcceptScale = MobileAcceptApiKt.setMobileAcceptScale(percent, MobileAcceptBigDecimalFormat.TAX_PERCENT);
        // State observers see Unavailable and then a fresh IsEnabled over the same options, set
        // after the calculator has the new amount; isLoading maps both to true.
        this.stateMutable.setValue(PaymentState.TaxSelection.Unavailable.INSTANCE);
        this.calculator.setTaxAmount(mobileAcceptScale);
        this.stateMutable.setValue(new PaymentState.TaxSelection.IsEnabled(this.taxOptions));
    }

    @Override
    @NotNull
    public LiveData<PaymentState.TaxSelection> getState() {
        return this.state;
    }
}
