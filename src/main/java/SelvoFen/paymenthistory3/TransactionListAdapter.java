/*
 * Expandable list adapter over a list of ItemGroup. Each group renders as a header with its
 * upper-cased title, and each child as a row for one FlowItemState showing name, label and value.
 * The adapter keeps the list reference it is given. Group and child IDs are their positions and
 * hasStableIds is false. Clicking a row forwards to TransactionDetailFragment with that
 * transaction as page data.
 */
package SelvoFen.paymenthistory3;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.onboarding2.FlowItemState;
import SelvoFen.onboarding2.ItemGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class TransactionListAdapter extends BaseExpandableListAdapter {
    public Context context;
    public List<ItemGroup> groups;

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows must be selectable for their click listeners to matter inside the expandable list.
        return true;
    }

    public final void onTransactionClick(FlowItemState transactions, View v) {
        openTransactionDetail(transactions);
    }

    public TransactionListAdapter(Context context, List<ItemGroup> list) {
        this.context = context;
        this.groups = list;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getItems().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child position is unique only within its group, which is acceptable because
        // hasStableIds returns false.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // A new row is inflated only when no recycled view is offered; recycled views are
            // refilled below.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.lcm_payment_control_history_row_view, null);
        }
        ImageView checkImage = (ImageView) view.findViewById(R.id.pch_check);
        TextView detailsTextView = (TextView) view.findViewById(R.id.lcm_pch_transaction_payeeName);
        TextView detailsTextView2 = (TextView) view.findViewById(R.id.lcm_pch_transaction_amount);
        TextView detailsTextView3 = (TextView) view.findViewById(R.id.lcm_pch_transaction_status);
        FlowItemState transaction = (FlowItemState) this.groups.get(groupPosition).getItems().get(childPosition);
        // 0 is View.VISIBLE and 8 is View.GONE, so the check icon shows only for required
        // transactions.
        checkImage.setVisibility(transaction.isRequired() ? 0 : 8);
        // toUpperCase throws NullPointerException if the name, label or value is null.
        detailsTextView.setText(transaction.getName().toUpperCase());
        detailsTextView2.setText(transaction.getLabel().toUpperCase());
        detailsTextView3.setText(transaction.getValue().toUpperCase());
        // The listener is replaced on every bind, so a recycled row opens the transaction it now
        // shows and not the one it showed before.
        view.setOnClickListener(v -> onTransactionClick(transaction, v));
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getItems().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.lcm_payment_control_history_header_view, null);
        }
        ((TextView) view.findViewById(R.id.payment_control_history_transaction_date)).setText(this.groups.get(groupPosition).getTitle().toUpperCase());
        return view;
    }

    public void openTransactionDetail(FlowItemState transaction) {
        // The transaction object itself is passed as page data; TransactionDetailFragment casts it
        // back to FlowItemState.
        NavigationEngine.newAction().forward().page(TransactionDetailFragment.class).data(transaction).start();
    }
}
