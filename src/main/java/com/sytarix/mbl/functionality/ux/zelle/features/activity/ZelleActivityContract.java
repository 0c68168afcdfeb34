package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle15.ZelleRequirementView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleActivityPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.List;

/**
 * The Zelle activity page: every activity, or the results of an activity search, with the actions
 * its rows offer (pay or decline a received request, cancel a pending payment or a sent request).
 */
public interface ZelleActivityContract {

    interface ActivityView extends LoadableView<ZelleActivityPresenter>, ZelleRequirementView {

        /** The received-requests tab with its badge count; zero or less hides it. */
        void showTab(int badgeCount);

        void clearActivities();

        /** Adds a further page of activity below the rows shown. */
        void appendActivities(List<ZelleActivity> activities);

        /** Replaces the rows shown. */
        void showActivities(@NonNull List<ZelleActivity> activities);

        void showError(@NonNull PncError pncError);

        /** Marks the list as search results. */
        void showSearchIndicator();

        void showEmptyState();

        void hideLoading();

        void showMessage(@NonNull String message);

        void showMessage(@StringRes int messageId, @Nullable Object... args);

        void showTitledMessage(@StringRes int title, @StringRes int message);

        void showDailyLimitError();

        void showMonthlyLimitError();

        /** Opens the amount page of a payment. */
        void showSendPayment(@NonNull ZelleTransactionData data);

        /** Asks to confirm cancelling a pending payment. */
        void openPaymentDetails(ZellePaymentEvent event);

        /** Asks to confirm cancelling a sent request. */
        void showCancelDialog(ZellePaymentEvent event);

        void showGenericError();

        /** The blocking progress dialog. */
        void showProgress(boolean isLoading);

        /** A page of results is in: scrolling to its end asks for the next one. */
        void showPageLoaded();
    }

    interface ZelleActivityPresenter {

        /** Shows the activity the page was given, or loads it (all, or the search's results). */
        void start(@Nullable ZelleActivityPageData pageData);

        boolean isCustomerBlocked();

        void loadNextPage();

        /** Pays a received request. */
        void onSendClicked(@NonNull ZellePaymentEvent event);

        /** Declines a received request. */
        void onDeclineClicked(@NonNull ZellePaymentEvent event);

        /** A pending payment's row was tapped. */
        void onPaymentClicked(@NonNull ZellePaymentEvent event);

        /** A sent request's row was tapped. */
        void onCancelActivity(@NonNull ZellePaymentEvent event);

        /** Cancelling a sent request was confirmed. */
        void onCancelRequestClicked(@NonNull ZellePaymentEvent event);

        /** Cancelling a pending payment was confirmed. */
        void onCancelRequestConfirmed(@NonNull String paymentId);

        void dispose();
    }
}
