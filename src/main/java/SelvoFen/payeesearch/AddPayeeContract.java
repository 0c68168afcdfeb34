/*
 * Pairs the payee search screen with its presenter: the presenter runs searches and navigation,
 * the view shows loading, results and errors, and the two string codes let the presenter's error
 * callback choose which message to show.
 */
package SelvoFen.payeesearch;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.gs.Page;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.billpay.response.SearchPayee;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.List;

public interface AddPayeeContract {
    /**
     * AddPayeePresenter's error callback compares the mapped error code with this one and shows a
     * security error when they match.
     */
    @NotNull
    String SECURITY_ERROR_CODE = "mbl.security.0000";
    /**
     * For this code the error callback shows a fixed localized message instead of the server
     * message.
     */
    @NotNull
    String BILLPAY_ERROR_CODE = "mbl.billpay.0072";
    @NotNull
    public static final Constants CONSTANTS = Constants.$$INSTANCE;

    /**
     * Holds copies of both codes behind one instance, reached through CONSTANTS.
     */
    public static final class Constants {
        @NotNull
        public static final String BILLPAY_ERROR_CODE = "mbl.billpay.0072";
        @NotNull
        public static final String SECURITY_ERROR_CODE = "mbl.security.0000";
        public static final Constants $$INSTANCE = new Constants();
    }

    public interface Presenter {
        void dispose();

        void navigateBack();

        void openPageWithPayee(@NotNull Class<? extends Page> pageControllerClass, @Nullable SearchPayee payee);

        void openPayFlow();

        void searchPayees(@NotNull String searchParameter);

        void setFlowModel(@NotNull PayFlowModel payFlowModel, @Nullable NavigationContext navigationContext);
    }

    public interface PayeeView extends LoadableView<Presenter> {
        @NotNull
        ViewGroup getPageView();

        void hideLoading();

        void setupSearchResults(@Nullable List<? extends SearchPayee> list);

        void showErrorMessage(@NotNull String str);

        void showLoading();

        void showSecurityError(@NotNull String str);
    }
}
