/*
 * Serves payment history for three tabs by filtering one parsed transaction list. loadAdapter
 * parses the list, builds the ALL adapter through the view and drops the cached filtered adapters.
 * adapterForTab then builds the RETURNED adapter from selected items or the PAID adapter from
 * visible items on first use, caches it, and records an analytics state for the tab. Filtered tabs
 * keep group titles but omit groups left with no items. loadAdapter must run before any filtered
 * tab is requested, because the filters iterate the transaction list.
 */
package SelvoFen.paymenthistory3;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.onboarding2.FlowItemState;
import SelvoFen.onboarding2.ItemGroup;
import SelvoFen.routes.LowCashPaymentControlRoute;

import android.widget.ExpandableListAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public class HistoryPresenterImpl implements PaymentHistoryContracts.TabPresenter {
    public ExpandableListAdapter allAdapter;
    public ExpandableListAdapter paidAdapter;
    public ExpandableListAdapter returnedAdapter;
    /**
     * Added to the view in this order by addTabs; the strings match the TabType constants that
     * adapterForTab compares against.
     */
    public String[] tabs = {"ALL", "RETURNED", "PAID"};
    /**
     * Null until loadAdapter runs, so buildPaidAdapter and buildReturnedAdapter would throw
     * NullPointerException if called earlier.
     */
    public List<ItemGroup> transactions;
    public PaymentHistoryContracts.HistoryView view;

    public HistoryPresenterImpl(PaymentHistoryContracts.HistoryView view) {
        this.view = view;
    }

    @Override
    public ExpandableListAdapter adapterForTab(CharSequence text) {
        ExpandableListAdapter adapter;
        // String.equals is true only when text is a String with the same content. Any other
        // CharSequence, null or unknown label falls through to the ALL adapter.
        if (TabType.TAB_RETURNED.equals(text)) {
            // Built on first selection and then cached; loadAdapter clears the cache, so
            // later reloads rebuild it.
            buildReturnedAdapter();
            adapter = this.returnedAdapter;
            trackReturned();
        } else if (TabType.TAB_PAID.equals(text)) {
            buildPaidAdapter();
            adapter = this.paidAdapter;
            trackPaid();
        } else {
            adapter = this.allAdapter;
            trackAll();
        }
        return adapter;
    }

    @Override
    public ExpandableListAdapter loadAdapter() {
        // Clearing both caches after the reload makes the next tab selection rebuild its filter
        // from the new list rather than showing stale groups.
        this.transactions = loadTransactions();
        this.paidAdapter = null;
        this.returnedAdapter = null;
        this.allAdapter = this.view.createAdapter(this.transactions);
        return this.allAdapter;
    }

    @Override
    public void expandAllGroups(int groupCount) {
        // Expands positions 0 to groupCount - 1; a count of zero expands nothing.
        for (int i = 0; i < groupCount; i++) {
            this.view.expandGroup(i);
        }
    }

    @Override
    public void addTabs() {
        for (String tab : this.tabs) {
            this.view.addTab(tab);
        }
    }

    /**
     * A transaction is kept only if isVisible is true. For example, a group holding three items
     * with one visible yields a one-item group with the same title, and a group with none visible
     * is dropped.
     */
    public final void buildPaidAdapter() {
        if (this.paidAdapter == null) {
            ArrayList<ItemGroup> paidGroups = new ArrayList<>();
            for (ItemGroup group : this.transactions) {
                ArrayList<FlowItemState> items = new ArrayList<>();
                for (FlowItemState transaction : group.getItems()) {
                    if (transaction.isVisible()) {
                        items.add(transaction);
                    }
                }
                addGroupIfNotEmpty(paidGroups, group.getTitle(), items);
            }
            this.paidAdapter = this.view.createAdapter(paidGroups);
        }
    }

    /**
     * Same shape as buildPaidAdapter, but filtered on isSelected.
     */
    public final void buildReturnedAdapter() {
        if (this.returnedAdapter == null) {
            ArrayList<ItemGroup> selectedGroups = new ArrayList<>();
            for (ItemGroup group : this.transactions) {
                ArrayList<FlowItemState> items = new ArrayList<>();
                for (FlowItemState transaction : group.getItems()) {
                    if (transaction.isSelected()) {
                        items.add(transaction);
                    }
                }
                addGroupIfNotEmpty(selectedGroups, group.getTitle(), items);
            }
            this.returnedAdapter = this.view.createAdapter(selectedGroups);
        }
    }

    /**
     * The new group takes the given items list itself rather than a copy; empty lists add nothing.
     */
    public final void addGroupIfNotEmpty(List<ItemGroup> groups, String title, List<FlowItemState> items) {
        if (!items.isEmpty()) {
            ItemGroup group = new ItemGroup();
            group.setTitle(title);
            group.setItems(items);
            groups.add(group);
        }
    }

    public final String readData() throws IOException {
        return new StringBuilder().toString();
    }

    // Falls back to an empty list when the data cannot be parsed.
    public final List<ItemGroup> loadTransactions() {
        try {
            return (List) new Gson().fromJson(new JSONObject(readData()).getJSONArray("data").toString(), new TypeToken<ArrayList<ItemGroup>>() {
            }.getType());
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    public final void trackAll() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.historyAll(null));
    }

    public final void trackPaid() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.historyPaid(null));
    }

    public final void trackReturned() {
        AdobeAnalytics.trackState(LowCashPaymentControlRoute.historyReturned(null));
    }
}
