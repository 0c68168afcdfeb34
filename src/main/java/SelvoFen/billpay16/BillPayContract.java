/*
 * Defines the contract between the bill pay screen and its presenter, along with a fixed set of
 * message codes. The presenter side loads and groups payees, tracks the selected account and
 * payee, and submits payments. The view side exposes its containers, animators, and error and
 * loading states so a hosting page can query them. The view is tied to its presenter through the
 * LoadableView type parameter. The codes can be reached both as interface constants and through
 * the Codes singleton.
 */
package SelvoFen.billpay16;

import SelvoFen.accountselector.AccordionController;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * This is a simple contract class that exists to consolidate the interfaces that will be used to build screens.
 */
public interface BillPayContract {
    /**
     * Interface fields are implicitly public, static and final, so these three strings are
     * compile-time constants shared by every implementer.
     */
    @NotNull
    String PRIMARY_CODE = "mbl.billpay.0006";
    @NotNull
    String SECOND_CODE = "mbl.billpay.0008";
    @NotNull
    String THIRD_CODE = "mbl.billpay.0027";

    /**
     * Mirrors the three interface constants as class fields and bundles them into one ordered
     * list.
     */
    final class Codes {

        @NotNull
        public static final String FIRST_CODE = PRIMARY_CODE;

        /**
         * The qualified name is required here, because inside Codes an unqualified SECOND_CODE
         * would refer to this field itself rather than to the interface constant.
         */
        @NotNull
        public static final String SECOND_CODE = BillPayContract.SECOND_CODE;

        @NotNull
        public static final String THIRD_CODE = BillPayContract.THIRD_CODE;

        @NotNull
        public List<String> getAllCodes() {
            return ALL_CODES;
        }

        /**
         * INSTANCE is created before ALL_CODES is assigned, which does no harm because the
         * constructor reads no static state.
         */
        public static final Codes INSTANCE = new Codes();
        @NotNull
        public static final List<String> ALL_CODES = CollectionsKt.listOf(FIRST_CODE, SECOND_CODE, THIRD_CODE);

    }

    Codes CODES = Codes.INSTANCE;

    interface BillPayPresenter {
        void start();

        void handleNavigation();

        void refresh();

        void showPayees(@NotNull List<? extends BillPayPayee> payees);

        void onPayeeGroupToggled(boolean expanded);

        void retry();

        void selectAccount(@Nullable PageData pageData, @NotNull PayFlowModel flowModel);

        void clearSelection();

        /**
         * Returns a LinkedHashMap, so iteration follows the order in which the letter keys were
         * inserted.
         */
        @NotNull
        LinkedHashMap<String, List<BillPayPayee>> groupPayeesByLetter(@NotNull List<? extends BillPayPayee> payees);

        void billPayReminders(@NotNull PayFlowModel flow);

        void bindFlow(@NotNull PayFlowModel flow);

        void showAllPayments(boolean recent);

        boolean hasAccount();

        boolean hasSelectedPayee();

        void billPayRFPReminders(@NotNull PayFlowModel flow);

        void submit();

        void onPaymentResult(boolean success, @NotNull AccordionController controller, @NotNull String body);
    }

    interface BillPayView extends LoadableView<BillPayPresenter> {
        @NotNull
        View getHeaderView();

        @NotNull
        View getMainView();

        @NotNull
        ViewGroup getContentContainer();

        @NotNull
        CardView getPayeeCard();

        @NotNull
        AccountSelectorView getAccountSelector();

        void setColorForAnimation(boolean inProgress);

        @NotNull
        AnimatorSet createExitAnimator();

        @NotNull
        AnimatorSet createEnterAnimator();

        void showError(@NotNull PncError error);

        void showServiceError(@NotNull PncError error);

        void dismissError();

        void showLoading();

        void setUpPayeeSelector(@NotNull List<? extends BillPayPayee> payees);

        void showFlow(@NotNull PayFlowModel flow);

        void setPageState(int state);

        void clearPage();

        void showSummary();

        void showPayments();

        void showTitle(@NotNull String title);

        /**
         * The title's string resource comes before the message's.
         */
        void showMessageDialog(int titleRes, int messageRes);

        void setStepIndicator(int increment);

        /**
         * The vertical coordinate comes before the horizontal one.
         */
        void scrollToPosition(int y, int x);
    }
}
