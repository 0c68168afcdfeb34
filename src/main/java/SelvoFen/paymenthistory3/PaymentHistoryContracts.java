/*
 * Pairs the payment history view and presenter. The presenter chooses which groups each tab shows,
 * and the view adds tabs, expands groups and turns group lists into adapters.
 */
package SelvoFen.paymenthistory3;

import SelvoFen.onboarding2.ItemGroup;

import android.widget.ExpandableListAdapter;

import java.util.List;

public class PaymentHistoryContracts {

    public interface HistoryView {
        void addTab(String tab);

        void expandGroup(int groupPosition);

        ExpandableListAdapter createAdapter(List<ItemGroup> groups);
    }

    public interface TabPresenter {
        ExpandableListAdapter adapterForTab(CharSequence text);

        void addTabs();

        void expandAllGroups(int groupCount);

        ExpandableListAdapter loadAdapter();
    }
}
