/*
 * Supplies the Mobile Accept payment center screen with merchant state and a paged payment
 * history. viewModelFactory creates instances through its single initializer,
 * ViewModelInitializer, which pulls the payment history use case and merchant provider out of the
 * CreationExtras. getMerchantState adapts the provider's reactive stream to LiveData and
 * suppresses repeated equal states. getPaymentHistory asks the history use case for pages of three
 * items. getMerchantState returns a new LiveData on every call, and each one subscribes to the
 * provider's stream on its own once observed.
 */
package SelvoFen.mobileaccept.paymentcenter;

import SelvoFen.MobileAcceptPayment.PaymentItems;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingData;
import SelvoFen.paymentcenter.PaymentCenterProvider;
import SelvoFen.paymenthistory.TransactionHistoryPagingSource;
import SelvoFen.PaymentHistory.PaymentHistoryUseCase;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.history.request.MobileAcceptTransactionHistoryRequestQueryParameters;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.center.PaymentCenterState;

@SourceDebugExtension({"SMAP\nMobileAcceptPaymentCenterViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentCenterViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/center/MobileAcceptPaymentCenterViewModel\n+ 2 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,55:1\n31#2:56\n63#2,2:57\n*S KotlinDebug\n*F\n+ 1 MobileAcceptPaymentCenterViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/center/MobileAcceptPaymentCenterViewModel\n*L\n24#1:56\n25#1:57,2\n*E\n"})
public final class MobileAcceptPaymentCenterViewModel extends ViewModel {
    // Entry point for obtaining the factory from outside; it reads the static field through the
    // access bridge below.
    @NotNull
    public static final ViewModelFactoryProvider FACTORY = new ViewModelFactoryProvider((DefaultConstructorMarker) null);
    // Declared page size; of the paging arguments in getPaymentHistory, only the third one reads
    // it.
    public static final int PAGE_SIZE = 3;
    @NotNull
    public static final ViewModelProvider.Factory viewModelFactory;
    @NotNull
    public final PaymentHistoryUseCase paymentHistoryUseCase;
    @NotNull
    public final PaymentCenterProvider merchantIdUseCase;

    static {
        // Runs once at class load and registers one initializer keyed by this class, so the
        // factory has no initializer for any other view model class.
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(MobileAcceptPaymentCenterViewModel.class), ViewModelInitializer.INSTANCE);
        viewModelFactory = builder.build();
    }

    // Both dependencies must be non-null; the checks throw with the Kotlin parameter names, so a
    // null second argument is reported as merchantIdUseCase.
    public MobileAcceptPaymentCenterViewModel(@NotNull PaymentHistoryUseCase paymentHistoryUseCase2, @NotNull PaymentCenterProvider paymentCenterProvider) {
        Intrinsics.checkNotNullParameter(paymentHistoryUseCase2, "paymentHistoryUseCase");
        Intrinsics.checkNotNullParameter(paymentCenterProvider, "merchantIdUseCase");
        this.paymentHistoryUseCase = paymentHistoryUseCase2;
        this.merchantIdUseCase = paymentCenterProvider;
    }

    // Static bridge that lets the nested ViewModelFactoryProvider read the factory field.
    public static final ViewModelProvider.Factory access$getViewModelFactory$cp() {
        return viewModelFactory;
    }

    @NotNull
    public final LiveData<PaymentCenterState> getMerchantState() {
        // fromPublisher subscribes to the provider's publisher while the LiveData has active
        // observers; distinctUntilChanged then passes on a state only when it is not equal to the
        // last one emitted.
        return Transformations.distinctUntilChanged(LiveDataReactiveStreams.fromPublisher(this.merchantIdUseCase.invoke()));
    }

    @NotNull
    public final LiveData<PagingData<PaymentItems.PaymentModel>> getPaymentHistory() {
        // The 3s in the request parameters and the paging config are literals. Changing PAGE_SIZE
        // alone leaves them at 3. The paging config keeps its default maximum size.
        return this.paymentHistoryUseCase.fetchPaymentHistory(new MobileAcceptTransactionHistoryRequestQueryParameters(3, 1, null, null, true, 3, "", "", "", "", false), TransactionHistoryPagingSource.PagingConfigFactory.newPagingConfig(3, 3, MobileAcceptPaymentCenterViewModel.PAGE_SIZE), this);
    }

    // Holds the factory accessor, so callers write FACTORY.getViewModelFactory().
    public static final class ViewModelFactoryProvider {
        public ViewModelFactoryProvider() {
        }

        public /* synthetic */ ViewModelFactoryProvider(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final ViewModelProvider.Factory getViewModelFactory() {
            return MobileAcceptPaymentCenterViewModel.access$getViewModelFactory$cp();
        }
    }
}
