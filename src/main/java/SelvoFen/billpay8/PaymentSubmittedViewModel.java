/*
 * Holds the RfpConfirmation of a submitted payment for a screen to observe. The view model reads
 * the confirmation from its DataSourceProvider only when loadSubmittedPayment is called, and
 * publishes it through LiveData. ViewModelProvider builds it through the static FACTORY, which
 * calls PaymentSubmittedViewModelInitializer with the CreationExtras. The submitted and
 * submittedState fields hold the same MutableLiveData, so observers of getSubmitted see every
 * value that loadSubmittedPayment sets. The constructor leaves the LiveData empty until that call.
 */
package SelvoFen.billpay8;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import SelvoFen.paymentui.RfpConfirmation;
import SelvoFen.datasource.DataSourceProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.lifecycle.ViewModelProvider;

@SourceDebugExtension({ "SMAP\nPaymentSubmittedViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PaymentSubmittedViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/paymentsubmitted/PaymentSubmittedViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,33:1\n31#2:34\n63#2,2:35\n*S KotlinDebug\n*F\n+ 1 PaymentSubmittedViewModel.kt\ncom/pnc/mbl/android/module/billpay/ui/realtimepayment/paymentsubmitted/PaymentSubmittedViewModel\n*L\n16#1:34\n17#1:35,2\n*E\n" })
public final class PaymentSubmittedViewModel extends ViewModel {
    @NotNull
    public static final Companion companion = new Companion(null);
    @NotNull
    public static final ViewModelProvider.Factory FACTORY;
    @NotNull
    public final DataSourceProvider paymentSubmittedUseCase;
    @NotNull
    public final MutableLiveData<RfpConfirmation> submitted;
    @NotNull
    public final MutableLiveData<RfpConfirmation> submittedState;
    static {
        // Runs once when the class loads. The builder gets one entry, linking this class to the
        // initializer lambda, so the factory can only build PaymentSubmittedViewModel.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PaymentSubmittedViewModel.class), PaymentSubmittedViewModelInitializer.INSTANCE);
        FACTORY = builder.build();
    }
    public PaymentSubmittedViewModel(@NotNull DataSourceProvider paymentSubmittedUseCase) {
        Intrinsics.checkNotNullParameter(paymentSubmittedUseCase, "paymentSubmittedUseCase");
        this.paymentSubmittedUseCase = paymentSubmittedUseCase;
        // One LiveData instance is stored in both fields, so a value set through submittedState
        // reaches anyone observing submitted.
        MutableLiveData<RfpConfirmation> mutableState = new MutableLiveData<RfpConfirmation>();
        this.submittedState = mutableState;
        this.submitted = mutableState;
    }
    public static final ViewModelProvider.Factory getFactory() {
        return FACTORY;
    }
    // Reads the payload again on each call. A null payload leaves the LiveData unchanged, which on
    // the first call means still unset, so observers never receive a null from here.
    public final void loadSubmittedPayment() {
        RfpConfirmation confirmation = this.paymentSubmittedUseCase.getPayload();
        if (confirmation != null) {
            // LiveData.setValue has to run on the main thread, so this method must be called from
            // it.
            this.submittedState.setValue(confirmation);
        }
    }
    @NotNull
    public final MutableLiveData<RfpConfirmation> getSubmitted() {
        return this.submitted;
    }

    // Static access point that returns the same FACTORY as the class-level getFactory.
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getFactory() {
            return PaymentSubmittedViewModel.getFactory();
        }

        /**
         * The marker argument is ignored and the no-arg constructor runs. The companion field is
         * created through this constructor with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
