package SelvoFen.viewmodel2;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import SelvoFen.mobileaccept.activation.ActivationViewModel;
import SelvoFen.mobileaccept.enrollment.MobileAcceptEnrollmentViewModel;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQViewModel;
import SelvoFen.mobileaccept.pairing.MobileAcceptPairingViewModel;
import SelvoFen.mobileaccept.payment.MobileAcceptPaymentViewModel;
import SelvoFen.mobileaccept.paymentcenter.MobileAcceptPaymentCenterViewModel;
import SelvoFen.mobileaccept17.MobileAcceptRouter;
import SelvoFen.mobileaccepttips.TipsViewModel;
import SelvoFen.paymenthistory4.PaymentHistoryViewModel;
import SelvoFen.taxes.MobileAcceptManageTaxesViewModel;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.detail.MobileAcceptPaymentDetailViewModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.payment.history.search.PaymentSearchViewModel;
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.PageViewModel;

/**
 * Factory that combines common extras to be passed to viewModels
 */
@SuppressLint({"UNCHECKED_CAST"})
public final class ExtrasViewModelFactoryImpl implements ExtrasViewModelFactory {
    // Invoked on every create call, so each ViewModel receives extras produced at that moment
    // rather than a cached set.
    @NotNull
    public final MobileAcceptRouter extrasProducer;

    public ExtrasViewModelFactoryImpl(@NotNull MobileAcceptRouter extrasProducer) {
        Intrinsics.checkNotNullParameter(extrasProducer, "extrasProducer");
        this.extrasProducer = extrasProducer;
    }

    // This overload has no extras of its own. It produces a set and routes through the
    // two-argument create.
    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return create(modelClass, this.extrasProducer.invoke());
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        ViewModelProvider.Factory factory;
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras argument is only null-checked. Every branch below, the fallback included,
        // passes these freshly produced extras instead.
        CreationExtras defaultCreationExtras = this.extrasProducer.invoke();
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // The first matching branch therefore wins, and a broader requested type can be caught by
        // an earlier branch than expected.
        if (modelClass.isAssignableFrom(MobileAcceptPairingViewModel.class)) {
            factory = MobileAcceptPairingViewModel.companion.getViewModelFactory();
        } else if (modelClass.isAssignableFrom(MobileAcceptEnrollmentViewModel.class)) {
            factory = MobileAcceptEnrollmentViewModel.Companion.getViewModelFactory();
        } else if (modelClass.isAssignableFrom(ActivationViewModel.class)) {
            factory = ActivationViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(MobileAcceptPaymentViewModel.class)) {
            factory = MobileAcceptPaymentViewModel.Companion.getFACTORY();
        } else if (modelClass.isAssignableFrom(MobileAcceptPaymentDetailViewModel.class)) {
            factory = MobileAcceptPaymentDetailViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(PaymentHistoryViewModel.class)) {
            factory = PaymentHistoryViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(PaymentSearchViewModel.class)) {
            factory = PaymentSearchViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(MobileAcceptPaymentCenterViewModel.class)) {
            factory = MobileAcceptPaymentCenterViewModel.FACTORY.getViewModelFactory();
        } else if (modelClass.isAssignableFrom(MobileAcceptFAQViewModel.class)) {
            factory = MobileAcceptFAQViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(MobileAcceptManageTaxesViewModel.class)) {
            factory = MobileAcceptManageTaxesViewModel.Companion.getFactory();
        } else if (modelClass.isAssignableFrom(TipsViewModel.class)) {
            factory = TipsViewModel.Companion.getViewModelFactory();
        } else if (modelClass.isAssignableFrom(PageViewModel.class)) {
            factory = PageViewModel.Companion.getFactory();
        } else {
            // Classes without a branch here go to the library's new-instance factory, together with the
            // produced extras.
            return (T) new ViewModelProvider.NewInstanceFactory().create(modelClass, defaultCreationExtras);
        }
        // The chosen factory is asked for modelClass itself, so it must be able to build the exact
        // type requested.
        return factory.create(modelClass, defaultCreationExtras);
    }
}
