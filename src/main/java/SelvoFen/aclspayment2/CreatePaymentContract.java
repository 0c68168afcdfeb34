/*
 * Defines both sides of the create-payment screen. A View renders page data, errors, an agreement
 * prompt and payment alerts, and a Presenter handles navigation, submission and alert decisions.
 * The View gets its presenter and setLoading through LoadableView.
 */
package SelvoFen.aclspayment2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

public interface CreatePaymentContract {
    interface View extends LoadableView<Presenter> {
        void showPageData(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void showError(@Nullable String errorMsg);

        /**
         * The presenter requests this only while the stored one-time-payment page visited flag is
         * false.
         */
        void showAgreementPrompt();

        void showConfirmation();

        void showDuplicatePaymentWarning(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void showDateAdjusted(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData);
    }

    interface Presenter {
        void initialize(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        boolean isOnUsAccount();

        boolean toggleFeature();

        void goBack();

        void navigateToReview();

        /**
         * The duplicate and date-adjusted checks are separate, so one page data can trigger both
         * alert calls.
         */
        void showAlerts(@NotNull ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void submit();
    }
}
