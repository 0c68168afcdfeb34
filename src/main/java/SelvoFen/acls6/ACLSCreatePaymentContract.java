/*
 * Declares the view and presenter pair for the ACLS payment creation page. The view shows errors,
 * hides progress, reports edit mode, navigates back and shows the confirmation. The presenter
 * submits the page data, navigates home, exposes the external-payment flag and flips a stored
 * preference.
 */
package SelvoFen.acls6;

import javax.annotation.Nonnull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

public interface ACLSCreatePaymentContract {

    interface ACLSCreatePaymentView extends LoadableView<ACLSCreatePaymentPresenter> {

        void showError(@Nonnull String errorMessage);

        void hideProgress();

        boolean isEditMode();

        void navigateBack();

        void showConfirmation(@Nonnull ACLSCreatePaymentPageData aclsCreatePaymentPageData);
    }

    interface ACLSCreatePaymentPresenter {

        void submitPayment(@Nonnull ACLSCreatePaymentPageData aclsCreatePaymentPageData);

        void navigateHome();

        boolean isExternalPayment();

        boolean toggleSetting();
    }
}
