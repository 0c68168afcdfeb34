package SelvoFen.aclspayment2;

import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

/**
 * Pairs the create-payment screen with its presenter. The presenter handles navigation and decides
 * which prompt or alert the view shows.
 */
public interface CreatePaymentContract {
    interface View extends LoadableView<Presenter> {
        void showPageData(@l ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void showError(@m String errorMsg);

        void showAgreementPrompt();

        void showConfirmation();

        void showDuplicatePaymentWarning(@l ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void showDateAdjusted(@l ACLSCreatePaymentPageData aclsCreatePaymentPageData);
    }

    interface Presenter {
        void initialize(@l ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        boolean isOnUsAccount();

        /**
         * Flips the stored page-visited flag and returns the new value.
         */
        boolean toggleFeature();

        void goBack();

        void navigateToReview();

        void showAlerts(@l ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void submit();
    }
}
