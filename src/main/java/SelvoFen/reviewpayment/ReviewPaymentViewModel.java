/*
 * Tracks one payment run for a review screen through two LiveData streams. One is a screen state
 * that starts at NotInitiated and moves to Loading, Success or Failure; the other is a value
 * published by requestPayment. startPayment posts Loading, then hands the use case two callbacks
 * that post Success or Failure(code) when it calls them, and reset returns the state to
 * NotInitiated. A static factory registers ViewModelInitializer, which builds the use case from
 * the creation extras, so a ViewModelProvider given Companion.getFactory() creates instances with
 * that use case. All updates use postValue, which delivers on the main thread and keeps only the
 * latest value if several are posted before delivery.
 */
package SelvoFen.reviewpayment;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.callbacks5.CallbackProvider;
import kotlin.Unit;
import SelvoFen.paymentui.PaymentInfo;
import SelvoFen.paymentui.PaymentResult;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

@SourceDebugExtension("SMAP\nReviewPaymentViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReviewPaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/reviewpayment/ReviewPaymentViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,52:1\n31#2:53\n63#2,2:54\n*S KotlinDebug\n*F\n+ 1 ReviewPaymentViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/reviewpayment/ReviewPaymentViewModel\n*L\n18#1:53\n19#1:54,2\n*E\n")
public final class ReviewPaymentViewModel extends ViewModel {
    @org.jetbrains.annotations.NotNull
    public static final Companion Companion = new Companion(null);

    @org.jetbrains.annotations.NotNull
    public static final ViewModelProvider.Factory viewModelFactory;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentResult> mutableScreenState;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentResult> screenState;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentInfo> mutablePaymentResult;

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentInfo> paymentResult;

    @org.jetbrains.annotations.NotNull
    public final CallbackProvider paymentUseCase;

    // Factory that builds this view model from the creation extras.
    static {
        InitializerViewModelFactoryBuilder factoryBuilder = new InitializerViewModelFactoryBuilder();
        ViewModelInitializer initializer = ViewModelInitializer.INSTANCE;
        // Keyed by this class, so the factory only knows how to create ReviewPaymentViewModel.
        factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(ReviewPaymentViewModel.class), initializer);
        viewModelFactory = factoryBuilder.build();
    }

    public static final class Companion {
        public Companion() {
        }

        @org.jetbrains.annotations.NotNull
        public final ViewModelProvider.Factory getFactory() {
            return ReviewPaymentViewModel.viewModelFactory;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ReviewPaymentViewModel(@org.jetbrains.annotations.NotNull CallbackProvider billPayPaymentUseCase) {
        this.paymentUseCase = billPayPaymentUseCase;
        MutableLiveData<PaymentInfo> paymentResultData = new MutableLiveData<>();
        this.mutablePaymentResult = paymentResultData;
        // Both fields refer to the same LiveData, so a value posted through one is seen by
        // observers of the other.
        this.paymentResult = paymentResultData;
        MutableLiveData<PaymentResult> screenStateData = new MutableLiveData<>(PaymentResult.NotInitiated.INSTANCE);
        this.mutableScreenState = screenStateData;
        // The same sharing applies here; because the state starts at NotInitiated, a new active
        // observer receives that value at once.
        this.screenState = screenStateData;
    }

    public final void reset() {
        // The NotInitiated value is delivered on the main thread later, so observers see it only
        // after this call returns.
        this.mutableScreenState.postValue(PaymentResult.NotInitiated.INSTANCE);
        onCleared();
    }

    public final void requestPayment() {
        // Posts whatever the use case's getScope() returns at the time of the call; it does not
        // wait for the callbacks registered by startPayment.
        this.mutablePaymentResult.postValue(this.paymentUseCase.getScope());
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentInfo> getPaymentResult() {
        return this.paymentResult;
    }

    @org.jetbrains.annotations.NotNull
    public final MutableLiveData<PaymentResult> getScreenState() {
        return this.screenState;
    }

    /**
     * Both the Loading post and any callback post are delivered later on the main thread, so
     * observers may receive only the final result and never see Loading.
     */
    public final void startPayment() {
        // Loading is set before the callbacks are registered. If a callback fires during
        // setCallbacks, its Success or Failure state replaces Loading instead of being
        // overwritten by it.
        this.mutableScreenState.postValue(PaymentResult.Loading.INSTANCE);
        // Takes no argument: the payment went through (Success).
        final class CancelCallback extends Lambda implements kotlin.jvm.functions.Function0 {
            public CancelCallback() {
                // An arity of 0 tells the Kotlin runtime that this lambda takes no arguments.
                super(0);
            }

            @Override
            public Object invoke() {
                onCancel();
                return Unit.INSTANCE;
            }

            public final void onCancel() {
                mutableScreenState.postValue(PaymentResult.Success.INSTANCE);
            }
        }
        final class ResultCodeCallback extends Lambda implements kotlin.jvm.functions.Function1 {
            public ResultCodeCallback() {
                // An arity of 1 marks this lambda as taking one argument, the result code.
                super(1);
            }

            public final void onResultCode(int code) {
                mutableScreenState.postValue(new PaymentResult.Failure(code));
            }

            @Override
            public Object invoke(Object o) {
                // The argument arrives boxed: any Number is narrowed to int, so a Long 7 becomes
                // Failure(7), and a non-Number throws ClassCastException.
                onResultCode(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }
        // Each call creates new callback objects that capture this view model, so they keep
        // posting to its state for as long as the use case holds them.
        this.paymentUseCase.setCallbacks(new CancelCallback(), new ResultCodeCallback());
    }
}
