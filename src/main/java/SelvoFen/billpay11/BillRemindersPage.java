/*
 * Hosts the bill reminder screen as a navigation page. onCreateView builds a BillRemindersView and
 * a BillRemindersPresenter bound to it. onAnimationPrepared reports an analytics state, sorts the
 * flow model's two reminder lists in place on the first showing only, then renders both lists on
 * every showing. Leaving the flow disposes the presenter's pending request. presenter and
 * reminderView are assigned only in onCreateView, so that callback must run before the others.
 */
package SelvoFen.billpay11;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.BillPayPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class BillRemindersPage extends BasePage {

    public BillReminderContract.Presenter presenter;
    public BillRemindersView reminderView;

    /**
     * Despite its name, this only reports the due eBills page state to AdobeAnalytics, once on
     * every showing.
     */
    private void registerBus() {
        AdobeAnalytics.trackState(BillPayPage.dueEbills(null));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field because getPageView, getChildContainer and
        // onAnimationPrepared all use it; the presenter's constructor hands itself to this view.
        BillRemindersView view = reminderView = new BillRemindersView(getContext());
        presenter = new BillRemindersPresenter(view);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        presenter.dispose();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean firstTime) {
        super.onAnimationPrepared(pageData, firstTime);
        registerBus();
        if (firstTime) {
            // Sorting changes the lists held by the flow model, so later showings reuse that order
            // without sorting again.
            presenter.sortBillReminders(presenter.getPayFlowModel().getBillPayReminders());
            presenter.sortRealTimeReminders(presenter.getPayFlowModel().getRealTimePaymentReminders());
        }
        // Runs on every showing, so returning to the page rebuilds the rows from the flow model's
        // current lists.
        reminderView.showReminders(presenter.getPayFlowModel().getBillPayReminders(), presenter.getPayFlowModel().getRealTimePaymentReminders());
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return (ViewGroup) reminderView.getParent();
    }

    @Override
    public ViewGroup getPageView() {
        return reminderView;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.bill_reminder_header);
    }

}
