/*
 * Declares the payment-control screen's view and presenter interfaces. The view side exposes
 * display switches for empty, error, loading, count, subtitle, balance and submit states and
 * creates the list adapter. The presenter side declares the decision rows, countdown registration,
 * pay and return permissions, and attach, stop, destroy and refresh callbacks. In this package the
 * adapter calls into the presenter while binding and on clicks, reading getRows, isReadOnly and
 * isAutoSelectDisabled and reporting rows through onRowBound and onDecisionChanged.
 */
package SelvoFen.lowcashmode4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;

import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactionsByDate;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlSummary;

import java.util.List;

public final class PaymentControlContract {

    public interface PaymentControlView extends LoadableView<PaymentControlPresenter> {
        void showExpandedList();

        void setIncomingDepositsTileClickability(boolean enabled);

        void setPendingContainerVisibility(boolean visibility);

        void setPostedContainerVisibility(boolean visibility);

        void showNoDecisions();

        void showDecisionsError();

        void setCount(int count);

        void hideEmptyState();

        void setSubtitle(@Nullable String subtitle);

        void setSubmitEnabled(boolean isEnabled);

        /**
         * Create an adapter for the list view.
         *
         * @return adapter
         */
        @NotNull
        ExpandableListAdapter createAdapter(@Nullable List<DecisionableTransactionsByDate> contents);

        void setPageIndex(int pageIndex);

        /**
         * Get page view
         */
        @NotNull
        ViewGroup getPageView();

        void setLoadingVisible(boolean visible);

        void hideLoading();

        void showAlert();

        void showErrorMessage(@Nullable String error);

        void showServiceUnavailable(@Nullable String message);

        void setReviewButtonState(boolean isEnabled);

        /**
         * Set the projected available balance text.
         *
         * @param balanceText the formatted balance text.
         */
        void setProjectedAvailableBalance(@NotNull String balanceText);

        void showPositiveDialog(int title, int message, @Nullable GenericDialog.PositiveButtonListener clickEvent);

        void showPopover(@NotNull View anchor);
    }

    public interface PaymentControlPresenter {
        void showSummary(@NotNull LCMPaymentControlSummary summary);

        void bindSummary(@NotNull LCMPaymentControlSummary summary);

        @NotNull
        ExpandableListAdapter createAdapter();

        /**
         * The adapter passes each header countdown here right after starting it.
         */
        void registerCountdown(@NotNull CountdownTimer countdownTimer);

        /**
         * The adapter calls this after every checkSegment, even when the button was already
         * checked.
         */
        void onDecisionChanged(@NotNull DecisionableRow row);

        /**
         * Read once by the adapter's constructor; a null result is treated as no earlier
         * decisions.
         */
        @Nullable
        List<DecisionableRow> getRows();

        @NotNull
        ExpandableListAdapter getExpandableAdapter();

        void setRows(@Nullable List<DecisionableRow> rows);

        void clearSelections();

        void onDecisionsChanged();

        /**
         * Called by the adapter each time a child whose status is TO BE RETURNED is bound.
         */
        void markToBeReturned();

        void onAttach(@NotNull Context context);

        void selectPay();

        void selectReturn();

        void onDestroy();

        void onExpand();

        void setTabPosition(int tabPosition);

        void onItemSelected(int index);

        /**
         * When a decision row of the list has been bound.
         *
         * @param row row that's bound.
         */
        void onRowBound(@NotNull DecisionableRow row);

        void onRefresh();

        void onCollapse();

        void refresh();

        /**
         * Returns whether or not the view is in a read-only
         * mode.
         */
        boolean isReadOnly();

        void onNoDecisions();

        void onSubmit();

        void onAllDecisionsComplete();

        void onStop();

        /**
         * Return if auto select is disabled or not.
         */
        boolean isAutoSelectDisabled();

        void onDataLoaded();

        void showLoading();

        /**
         * selectSegment calls this after the clicked button is checked; its result counts only
         * when isReturnAllowed was false.
         */
        boolean isPayAllowed(@NotNull DecisionableRow row);

        /**
         * Asked before the clicked button is checked; true makes the adapter call selectReturn.
         */
        boolean isReturnAllowed(@NotNull DecisionableRow row);

        void onRetry();

        /**
         * Receives the formatted popup body from a group header's alert icon.
         */
        void onExpirationInfoClicked(@NotNull String body);
    }
}
