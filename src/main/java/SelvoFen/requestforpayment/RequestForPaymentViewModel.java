/*
 * Holds the result state for the request-for-payment screen and exposes a factory that builds it.
 * The static initializer first assigns Companion. It then registers RequestForPaymentInitializer
 * with an InitializerViewModelFactoryBuilder, so the built factory creates this view model from
 * creation extras. requestPayment pulls a UI state from the ApiServiceProvider and publishes it
 * through a shared MutableState, which observers read through getResult.
 */
package SelvoFen.requestforpayment;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.NonNull;
import SelvoFen.paymentui.RequestForPaymentUIState;
import SelvoFen.service.ApiServiceProvider;
import SelvoFen.lifecycle.MutableState;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

@SourceDebugExtension({"SMAP\nRequestForPaymentViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RequestForPaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/requestforpayment/RequestForPaymentViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,34:1\n31#2:35\n63#2,2:36\n*S KotlinDebug\n*F\n+ 1 RequestForPaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/requestforpayment/RequestForPaymentViewModel\n*L\n17#1:35\n18#1:36,2\n*E\n"})
public final class RequestForPaymentViewModel extends ViewModel {

    @NonNull
    public static final Companion Companion;

    @NonNull
    public final ApiServiceProvider requestForPaymentUseCase;

    // mutableResult and result refer to the same MutableState object, so anything written through
    // mutableResult is what readers of result see.
    @NonNull
    public final MutableState<RequestForPaymentUIState> mutableResult;

    @NonNull
    public final MutableState<RequestForPaymentUIState> result;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NonNull
        public final ViewModelProvider.Factory getViewModelFactory() {
            return RequestForPaymentViewModel.getFactory();
        }
    }

    @NonNull
    public static final ViewModelProvider.Factory viewModelFactory;

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        InitializerViewModelFactoryBuilder viewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
        // The initializer is keyed by this class, so the built factory serves only
        // RequestForPaymentViewModel.
        viewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(RequestForPaymentViewModel.class), RequestForPaymentInitializer.INSTANCE);
        viewModelFactory = viewModelFactoryBuilder.build();
    }

    public RequestForPaymentViewModel(@NonNull ApiServiceProvider requestForPaymentUseCase) {
        Intrinsics.checkNotNullParameter(requestForPaymentUseCase, "requestForPaymentUseCase");
        this.requestForPaymentUseCase = requestForPaymentUseCase;
        MutableState mutableState = new MutableState();
        this.mutableResult = mutableState;
        this.result = mutableState;
    }

    public static final ViewModelProvider.Factory getFactory() {
        return viewModelFactory;
    }

    public final void requestPayment() {
        RequestForPaymentUIState service = this.requestForPaymentUseCase.getService();
        // A null from the provider leaves the current state untouched, so observers keep the last
        // value, or none if nothing was set yet.
        if (service != null) {
            this.mutableResult.setValue(service);
        }
    }

    @NonNull
    public final MutableState<RequestForPaymentUIState> getResult() {
        return this.result;
    }
}
