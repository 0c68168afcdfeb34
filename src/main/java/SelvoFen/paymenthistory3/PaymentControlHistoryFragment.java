/*
 * Hosts the payment history page and acts as the presenter's view. onCreateView inflates the
 * layout, binds it and creates a HistoryPresenterImpl on this fragment. onAnimationPrepared uses
 * those fields, so it must come after: it adds tabs on first initialization, loads the ALL adapter
 * and shows it. Each tab selection asks the presenter for that tab's adapter; showAdapter installs
 * it and expands every group. Group clicks are consumed so headers stay open. Adapters are built
 * here as TransactionListAdapter wrappers around the presenter's group lists.
 */
package SelvoFen.paymenthistory3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.lowcashmode2.BaseProgressFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.binding3.LcmPaymentControlHistoryPageViewBinding;
import SelvoFen.onboarding2.ItemGroup;
import SelvoFen.routes.LowCashPaymentControlRoute;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class PaymentControlHistoryFragment extends BaseProgressFragment implements PaymentHistoryContracts.HistoryView {
    public LcmPaymentControlHistoryPageViewBinding binding;
    public ViewGroup pageLayout;
    public PaymentHistoryContracts.TabPresenter presenter;

    /**
     * The group count is read from the new adapter after it is installed, so expansion matches the
     * groups now shown.
     */
    public final void showAdapter(ExpandableListAdapter adapter) {
        this.binding.expandableListView.setAdapter(adapter);
        this.presenter.expandAllGroups(adapter.getGroupCount());
    }

    // Group clicks are consumed so the groups stay expanded.
    public static boolean onGroupClick(ExpandableListView exlv, View v, int groupPosition, long id) {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean initialization) {
        super.onAnimationPrepared(pageData, initialization);
        trackScreen();
        // Tabs are added only on first initialization; each addTab also replaces the listener, so
        // repeating this would duplicate the tabs.
        if (initialization) {
            this.presenter.addTabs();
        }
        // Runs on every call, so data is reloaded and the ALL adapter is shown whichever tab is
        // selected.
        showAdapter(this.presenter.loadAdapter());
        // Setting the listener again replaces the earlier one, so repeated calls leave a single
        // handler.
        this.binding.expandableListView.setOnGroupClickListener(PaymentControlHistoryFragment::onGroupClick);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return this.pageLayout;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.lcm_payment_control_history);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle data) {
        this.pageLayout = (ViewGroup) inflater.inflate(R.layout.lcm_payment_control_history_page_view, container, false);
        this.binding = LcmPaymentControlHistoryPageViewBinding.bind(this.pageLayout);
        this.presenter = new HistoryPresenterImpl(this);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageLayout;
    }

    @Override
    public void expandGroup(int groupPosition) {
        this.binding.expandableListView.expandGroup(groupPosition);
    }

    @Override
    public ExpandableListAdapter createAdapter(List<ItemGroup> list) {
        // Each call creates a new adapter over the given list, using the page layout's context for
        // inflation.
        return new TransactionListAdapter(this.pageLayout.getContext(), list);
    }

    public final void trackScreen() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.historyAll(null));
    }

    @Override
    public void addTab(String s) {
        // The listener is cleared and attached after each tab is added, so after all addTab calls
        // exactly one listener remains.
        TabLayout.Tab tab = this.binding.tabLayout.newTab();
        tab.setText(s);
        this.binding.tabLayout.addTab(tab);
        this.binding.tabLayout.clearOnTabSelectedListeners();
        this.binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab selectedTab) {
                PaymentControlHistoryFragment.this.showAdapter(PaymentControlHistoryFragment.this.presenter.adapterForTab(selectedTab.getText()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab unselectedTab) {
            }

            // Reselecting the current tab does nothing, so tapping it again does not reload or
            // re-expand.
            @Override
            public void onTabReselected(TabLayout.Tab reselectedTab) {
            }
        });
    }

    @Override
    public int getToolbarType() {
        return 2;
    }
}
