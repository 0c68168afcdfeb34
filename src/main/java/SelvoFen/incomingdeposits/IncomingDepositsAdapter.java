/*
 * Expandable list adapter over the deposits of one transaction date. It always reports a single
 * group, whose header shows the date and whose children are that date's deposits. Child methods
 * ignore the group index, since only one group exists, and read each deposit by position from the
 * same list.
 */
package SelvoFen.incomingdeposits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMDepositDetail;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate;

import java.util.Locale;

/**
 * The {@code IncomingDepositsAdapter}  used to populate data across the view;
 */
public class IncomingDepositsAdapter extends BaseExpandableListAdapter {

    /**
     * the context in which the view is accessed
     */
    public Context context;

    /**
     * model data class passed in to support the default data across the view
     */
    public LCMIncomingDepositsByTransactionDate depositsByDate;

    public IncomingDepositsAdapter(Context context, LCMIncomingDepositsByTransactionDate depositsByDate) {
        this.context = context;
        this.depositsByDate = depositsByDate;
    }

    @Override
    public Object getChild(int i, int j) {
        // Returns the child at position j of the single group; an index past the deposit list
        // throws IndexOutOfBoundsException from the list.
        return depositsByDate.deposits().get(j);
    }

    @Override
    public long getChildId(int i, int j) {
        // Ids equal child positions, which hasStableIds declares stable; they stay stable only
        // while the deposit list is unchanged.
        return j;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and every field below is rebound, so no stale
        // values remain from the previous deposit.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.lcm_incoming_deposit_detail_row_view, null);
        }

        ImageView checkImage = convertView.findViewById(R.id.incoming_deposit_check);
        TextView payeeName = convertView.findViewById(R.id.incoming_deposit_payeeName);
        TextView amount= convertView.findViewById(R.id.incoming_deposit_transaction_amount);
        TextView depositAvailableText = convertView.findViewById(R.id.incoming_deposit_row_available_text);
        View divider = convertView.findViewById(R.id.incoming_deposit_child_divider);

        LCMDepositDetail deposit = depositsByDate.deposits().get(childPosition);

        checkImage.setVisibility(deposit.isCheck() ? View.VISIBLE : View.GONE);
        payeeName.setText(deposit.transactionDescription());
        // Locale.US keeps the dot decimal separator and two places, so 12.5 shows as $12.50
        // whatever the device locale.
        amount.setText(String.format(Locale.US, "$%.2f", deposit.transactionAmount()));
        // The resource string is the format pattern, and the available date fills its placeholder.
        depositAvailableText.setText(String.format(context.getString(R.string.lcm_incoming_deposits_deposit_avail_on), deposit.transactionAvailableDate()));
        // Hiding the last divider avoids a line under the final row of the group.
        divider.setVisibility(isLastChild ? View.GONE : View.VISIBLE);

        convertView.setClickable(false);
        return convertView;
    }

    /**
     * the number of deposits shown under the group
     *
     * @param i the group index
     */
    @Override
    public int getChildrenCount(int i) {
        return depositsByDate.deposits().size();
    }

    @Override
    public Object getGroup(int i) {
        // Whatever the index, the group object is the whole date bucket.
        return depositsByDate;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * builds the group header showing the transaction date
     *
     * @param i the group index
     */
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        if (view != null) {
            // A recycled header is returned without rebinding. With one group and one date per
            // adapter, the text it already holds is still correct.
            return view;
        }

        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.lcm_incoming_deposit_detail_group_header, null);

        TextView groupText = view.findViewById(R.id.incoming_deposit_group_header_text);
        groupText.setText(String.format(context.getString(R.string.lcm_incoming_deposits_occurred_on), depositsByDate.transactionDate()));

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * every deposit row is selectable
     *
     * @param i the parent index
     * @param j the child index
     */
    @Override
    public boolean isChildSelectable(int i, int j) {
        return true;
    }
}
