/*
 * Pairs the agreement screen's presenter and view in a model-view-presenter split. The presenter
 * decides when to warn, continue or cancel, and the view renders the matching dialogs and exposes
 * its layout binding. View extends LoadableView, from which the setLoading, setPresenter and
 * getString methods that the view implements come.
 */
package SelvoFen.acls.agreement;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;
import com.sytarix.mbl.android.module.acls.databinding.AclsExternalAccountPaymentAgreementViewBinding;

public interface PaymentAgreementContract {

    public interface Presenter {
        void cancelPayment();

        void checkAlerts();

        void continuePayment();
    }

    public interface View extends LoadableView<Presenter> {
        @NotNull
        AclsExternalAccountPaymentAgreementViewBinding getAclsExternalAccountPaymentAgreementViewBinding();

        void showDuplicatePaymentError(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData);

        void showPaymentDateAdjustedError(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData);

        void showPdfDownloadError();
    }
}
