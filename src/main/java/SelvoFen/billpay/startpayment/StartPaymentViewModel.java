/*
 * Exposes the start-payment screen's account list and UI state as LiveData, delegating every
 * action to a StartPaymentUseCase and turning the use case's callbacks into LiveData posts.
 * Accounts start as an empty list, while state holds no value until loadState finds one. A static
 * factory built with the lifecycle initializer builder creates instances through
 * ViewModelInitializer, which reads the flow bundle from the creation extras.
 */
package SelvoFen.billpay.startpayment;

import SelvoFen.accordion2.SelectableAccordionItem;
import SelvoFen.paymentui.StartPaymentUIState;
import androidx.lifecycle.MutableLiveData;
import SelvoFen.usecase.StartPaymentUseCase;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import com.sytarix.mbl.android.module.models.billpay.response.AccountForRFP;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

public final class StartPaymentViewModel extends ViewModel {
    @NotNull
    public static final Companion Companion;

    @NotNull
    public final MutableLiveData<List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>> accounts;

    @NotNull
    public final MutableLiveData<List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>> accountsBacking;

    @NotNull
    public final StartPaymentUseCase useCase;

    @NotNull
    public final MutableLiveData<StartPaymentUIState> state;

    @NotNull
    public final MutableLiveData<StartPaymentUIState> stateBacking;

    @NotNull
    public static final ViewModelProvider.Factory FACTORY;

    static {
        Companion = new Companion();
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();

        // Registers the single initializer keyed by this class; the factory built from it runs
        // that initializer when asked for a StartPaymentViewModel.
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(StartPaymentViewModel.class), ViewModelInitializer.INSTANCE);
        FACTORY = viewModelFactoryBuilder.build();
    }

    public StartPaymentViewModel(@NotNull StartPaymentUseCase startPaymentUseCase) {
        this.useCase = startPaymentUseCase;
        // The public and backing fields share one MutableLiveData, so a post to the backing field
        // is what observers of accounts see; the same holds for state.
        MutableLiveData<List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>> mutableState = new MutableLiveData<>(CollectionsKt.emptyList());
        this.accountsBacking = mutableState;
        this.accounts = mutableState;
        MutableLiveData<StartPaymentUIState> mutableState2 = new MutableLiveData<>();
        this.stateBacking = mutableState2;
        this.state = mutableState2;
    }

    @NotNull
    public final MutableLiveData<StartPaymentUIState> getState() {
        return this.state;
    }

    /**
     * Empties the account list, resets the use case, then calls onCleared directly rather than
     * waiting for the owner to clear the view model.
     */
    public final void reset() {
        this.accountsBacking.postValue(CollectionsKt.emptyList());
        this.useCase.reset();
        super.onCleared();
    }

    public final void loadState() {
        StartPaymentUIState state = this.useCase.getState();
        // A null state from the use case leaves the last posted value in place instead of clearing
        // it.
        if (state != null) {
            this.stateBacking.postValue(state);
        }
    }

    public final void schedulePayment(@NotNull Pair<AccountForRFP, ? extends TransferDestination> pair, @NotNull String note, @NotNull OffsetDateTime selectedDate) {
        this.useCase.schedulePayment(pair, note, selectedDate);
    }


    public final void loadAccounts(@NotNull Function2<? super String, ? super String, String> biValueCallback, @NotNull final Function1<? super Integer, Unit> onError) {
        // The use case reports accounts through the first callback, which posts the list to
        // accountsBacking, and errors through an OnErrorAdapter wrapping onError; biValueCallback
        // is passed through unchanged.
        this.useCase.loadAccounts(biValueCallback, new Function1<List<? extends SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>, Unit>() {
            public final void updateAccounts(@NotNull List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>> list) {
                StartPaymentViewModel.this.accountsBacking.postValue(list);
            }

            @Override
            public Unit invoke(List<? extends SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>> list) {
                updateAccounts((List) list);
                return Unit.INSTANCE;
            }
        }, new OnErrorAdapter(onError));
    }

    @NotNull
    public final MutableLiveData<List<SelectableAccordionItem<Pair<AccountForRFP, TransferDestination>>>> getAccounts() {
        return this.accounts;
    }

    /**
     * Pure delegation; this method posts nothing to state or accounts itself, so results reach the
     * caller only through the two callbacks.
     */
    public final void startPayment(@NotNull Function2<? super String, ? super String, Unit> biValueCallback, @NotNull Function1<? super Integer, Unit> function1) {
        this.useCase.startPayment(biValueCallback, function1);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return StartPaymentViewModel.FACTORY;
        }
    }
}
