package SelvoFen.billpay.declinepayment;

import SelvoFen.billpay5.DeclineController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.lifecycle.MutableState;
import androidx.lifecycle.ViewModel;
import org.jetbrains.annotations.NotNull;
import SelvoFen.paymentui.DeclinePaymentInfo;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.module.billpay.presentation.model.DeclineResponseUIState;

@SourceDebugExtension({"SMAP\nDeclinePaymentViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DeclinePaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/declinerequest/DeclinePaymentViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,51:1\n31#2:52\n63#2,2:53\n*S KotlinDebug\n*F\n+ 1 DeclinePaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/declinerequest/DeclinePaymentViewModel\n*L\n18#1:52\n19#1:53,2\n*E\n"})
public final class DeclinePaymentViewModel extends ViewModel {

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    // Assigned once in the static block below and shared by every caller.
    @NotNull
    public static final ViewModelProvider.Factory FACTORY;
    @NotNull
    public final DeclineController declinePaymentUseCase;
    @NotNull
    public final MutableState<DeclinePaymentInfo> errorMutable;
    @NotNull
    public final MutableState<DeclinePaymentInfo> errorState;
    @NotNull
    public final MutableState<DeclineResponseUIState> declineResponseMutable;
    @NotNull
    public final MutableState<DeclineResponseUIState> declineResponseState;

    // Each pair of state fields refers to one object, so a value set through the mutable field
    // shows up in the exposed one.
    public DeclinePaymentViewModel(@NotNull DeclineController declineController) {
        this.declinePaymentUseCase = declineController;
        MutableState<DeclinePaymentInfo> mutableErrorState = new MutableState<>();
        this.errorMutable = mutableErrorState;
        this.errorState = mutableErrorState;
        MutableState<DeclineResponseUIState> mutableDeclineResponseState = new MutableState<>();
        this.declineResponseMutable = mutableDeclineResponseState;
        this.declineResponseState = mutableDeclineResponseState;
    }

    @NotNull
    public final MutableState<DeclineResponseUIState> getDeclineResponse() {
        return this.declineResponseState;
    }

    @NotNull
    public final MutableState<DeclinePaymentInfo> getErrorState() {
        return this.errorState;
    }

    // Forwards to the controller. onSuccess takes no arguments and onError receives an integer
    // code, so the outcome reaches the caller only through these callbacks.
    public final void declinePayment(@NotNull String declineReason, @NotNull Function0<Unit> onSuccess, @NotNull Function1<? super Integer, Unit> onError) {
        this.declinePaymentUseCase.confirmDecline(declineReason, () -> {
            onSuccess.invoke();
            return Unit.INSTANCE;
        }, code -> {
            onError.invoke(code);
            return Unit.INSTANCE;
        });
    }

    // A null response leaves the current state unchanged rather than clearing it.
    public final void loadDeclineState() {
        DeclineResponseUIState declineResponse = this.declinePaymentUseCase.getDeclineResponse();
        if (declineResponse != null) {
            this.declineResponseMutable.setValue(declineResponse);
        }
    }

    // A null result leaves the previous error value in place.
    public final void loadDeclineError() {
        DeclinePaymentInfo details = this.declinePaymentUseCase.getDetails();
        if (details != null) {
            this.errorMutable.setValue(details);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return DeclinePaymentViewModel.FACTORY;
        }
    }

    static {
        // The factory registers only DeclinePaymentViewModel, built by
        // DeclinePaymentViewModelInitializer.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(DeclinePaymentViewModel.class), DeclinePaymentViewModelInitializer.INSTANCE);
        FACTORY = builder.build();
    }
}
