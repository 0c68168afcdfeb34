/*
 * Feeds an expandable list whose groups are transactions grouped by date and whose children are
 * single transactions, each shown with a pay/return pair of radio buttons. Binding a child builds
 * a DecisionableRow, restores an earlier choice found by transaction identifier in the presenter's
 * row list, and reports the row to the presenter. Clicks go through selectSegment, which asks the
 * presenter which choice is allowed and notifies it of each check. Group headers show the date, an
 * info icon that forwards the expiration text to the presenter, and a per-minute countdown whose
 * timer is handed to the presenter.
 */
package SelvoFen.lowcashmode4;

import SelvoFen.binding3.PaymentControlPostedRowBinding;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactions;
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.DecisionableTransactionsByDate;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PaymentControlAdapter extends BaseExpandableListAdapter {
    /**
     * Compared case-insensitively with child statuses; a pending status changes the status
     * typeface and keeps the last child from calling onExpand.
     */
    public static final String STATUS_PENDING = "PENDING";
    public Context context;
    public List<DecisionableTransactionsByDate> transactions;
    public PaymentControlContract.PaymentControlPresenter presenter;
    /**
     * Taken from the presenter once in the constructor; binding keeps reading this same list
     * reference and treats null like an empty list.
     */
    public List<DecisionableRow> rows;

    public PaymentControlAdapter(Context context, List<DecisionableTransactionsByDate> transactions, PaymentControlContract.PaymentControlPresenter presenter) {
        this.context = context;
        this.transactions = transactions;
        this.presenter = presenter;
        rows = presenter.getRows();
    }

    /**
     * Builds the popup body for a group from its date string, reparsed from MM/dd/yyyy to
     * MM/dd/yy, and its expiry time, parsed as an offset date-time, moved to New York time and
     * printed with the same short date pattern.
     */
    public final String getExpirationText(int groupPosition) {
        return formatExpirationBody(TurnOffSchedule.formatDateString(this.transactions.get(groupPosition).date()), TurnOffSchedule.formatDate(TurnOffSchedule.parseUtcDateTime(this.transactions.get(groupPosition).expiryTime())));
    }

    public final String formatExpiration(long hours, long minutes) {
        return String.format(this.context.getString(R.string.lcm_payment_control_decision_expiration_time_formatted), new Object[]{Long.valueOf(hours), Long.valueOf(minutes)});
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getChild(int groupPosition, int childPosition) {
        return this.transactions.get(groupPosition).transactions().get(childPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within the group, so the same id repeats across groups.
        return (long) childPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A recycled view is handed back without rebinding, so it keeps showing the transaction
        // and row it was first inflated for.
        if (convertView != null) {
            return convertView;
        }
        PaymentControlPostedRowBinding binding = PaymentControlPostedRowBinding.inflate(LayoutInflater.from(this.context), parent, false);
        final AppCompatRadioButton returnButton = binding.returnButton;
        final AppCompatRadioButton payButton = binding.payButton;
        DecisionableTransactions transaction = this.transactions.get(groupPosition).transactions().get(childPosition);
        binding.checkIcon.setVisibility(transaction.isCheck().booleanValue() ? View.VISIBLE : View.GONE);
        binding.payeeName.setText(transaction.transactionDescription().toUpperCase());
        // Locale.US keeps the dot as decimal separator; an amount of 12.5 prints as -$12.50.
        binding.transactionAmount.setText(String.format(Locale.US, "-$%.2f", transaction.amount()));
        String status = transaction.status();
        // A null status, or one outside the three known values, leaves the status text as the
        // layout set it; matching uses the upper-cased value.
        if (status != null) {
            switch (status.toUpperCase()) {
                case "TO BE RETURNED":
                    binding.statusDescription.setText(this.context.getString(R.string.lcm_payment_control_to_be_returned));
                    break;
                case "TO BE PAID":
                    binding.statusDescription.setText(this.context.getString(R.string.lcm_payment_control_to_be_paid));
                    break;
                case STATUS_PENDING:
                    binding.statusDescription.setText(this.context.getString(R.string.lcm_payment_control_pending));
                    break;
                default:
                    break;
            }
        }
        if (STATUS_PENDING.equalsIgnoreCase(status)) {
            binding.statusDescription.setTypeface(binding.statusDescription.getTypeface(), 3);
        } else if ("TO BE RETURNED".equalsIgnoreCase(status)) {
            // Called on every bind of a child whose status is TO BE RETURNED, not once per list.
            this.presenter.markToBeReturned();
        }
        List<DecisionableRow> list = this.rows;
        boolean hasRows = list != null && !list.isEmpty();
        NewDisposition newDisposition = null;
        boolean payChecked = false;
        // Reuse the decision already made for this transaction, if any
        if (hasRows) {
            // The loop does not stop at a match: the last row with the same identifier supplies
            // the disposition, while payChecked turns true if any matching row has its pay button
            // checked.
            for (DecisionableRow existingRow : this.rows) {
                if (existingRow.getIdentifier().equals(transaction.transactionIdentifier())) {
                    newDisposition = existingRow.getDisposition();
                    if (existingRow.getPayRadio().isChecked()) {
                        payChecked = true;
                    }
                }
            }
        }
        // With no earlier row the transaction's own disposition is used, and the DecisionableRow
        // constructor then checks the matching button.
        if (newDisposition == null) {
            newDisposition = transaction.newDisposition();
        }
        final DecisionableRow row = new DecisionableRow(newDisposition, transaction.transactionIdentifier(), transaction.transactionDescription(), transaction.status(), transaction.amount(), returnButton, payButton);
        if (this.presenter.isReadOnly()) {
            // Read-only mode dims the control and disables both buttons, so selectSegment never
            // runs for this child.
            binding.segmentedControlLayout.setAlpha(0.55f);
            payButton.setEnabled(false);
            payButton.setClickable(false);
            returnButton.setEnabled(false);
            returnButton.setClickable(false);
        } else {
            // Each listener passes the clicked button first, as the one to select, and the other
            // button second; both handlers end in selectSegment.
            payButton.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    PaymentControlAdapter.this.onReturnClicked(row, payButton, returnButton, view);
                }
            });
            returnButton.setOnClickListener(new View.OnClickListener() {

                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    PaymentControlAdapter.this.onPayClicked(row, returnButton, payButton, view);
                }
            });
        }
        updateContentDescription(row, payButton);
        updateContentDescription(row, returnButton);
        // Expansion is requested only from the last child of a group, only when that child is not
        // pending and only when the presenter has not disabled auto-select.
        if (isLastChild && !STATUS_PENDING.equalsIgnoreCase(status) && !this.presenter.isAutoSelectDisabled()) {
            this.presenter.onExpand();
        }
        this.presenter.onRowBound(row);
        // When rows existed the earlier choice is applied again through checkSegment, which also
        // calls onDecisionChanged; a transaction with no matching row takes the return branch
        // here. With no rows at all nothing is re-checked and the constructor's choice stands.
        if (payChecked && hasRows) {
            checkSegment(row, payButton, returnButton);
        } else if (!payChecked && hasRows) {
            checkSegment(row, returnButton, payButton);
        }
        return binding.getRoot();
    }

    @Override // android.widget.ExpandableListAdapter
    public int getChildrenCount(int groupPosition) {
        return this.transactions.get(groupPosition).transactions().size();
    }

    @Override // android.widget.ExpandableListAdapter
    public Object getGroup(int groupPosition) {
        return this.transactions.get(groupPosition);
    }

    @Override // android.widget.ExpandableListAdapter
    public int getGroupCount() {
        return this.transactions.size();
    }

    @Override // android.widget.ExpandableListAdapter
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override // android.widget.ExpandableListAdapter
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // As with children, a recycled header is reused as is, together with the countdown started
        // when it was inflated.
        if (convertView != null) {
            return convertView;
        }
        // Inflated with a null parent, so the header's root layout parameters are not resolved
        // against the list.
        View headerView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.lcm_payment_control_header_view, (ViewGroup) null);
        TextView dateView = (TextView) headerView.findViewById(R.id.payment_control_transaction_date);
        TextView expiryTimeView = (TextView) headerView.findViewById(R.id.payment_control_transaction_expiry_time);
        TextView alertIcon = (TextView) headerView.findViewById(R.id.lcm_payment_control_alert_icon);
        final String expirationText = getExpirationText(groupPosition);
        alertIcon.setOnClickListener(new View.OnClickListener() {

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                PaymentControlAdapter.this.onExpirationIconClicked(expirationText, view);
            }
        });
        alertIcon.setContentDescription(String.format("%s, %s", this.context.getString(R.string.lcm_payment_control_decision_expiration_time_popup_title), this.context.getString(R.string.more_information_accessibility)));
        dateView.setText(TurnOffSchedule.formatDateString(this.transactions.get(groupPosition).date()));
        ViewCompat.setAccessibilityHeading(dateView, true);
        // A new timer starts each time a header is inflated, and the presenter receives each one
        // through registerCountdown.
        startCountdown(expiryTimeView, this.transactions.get(groupPosition).expiryHours(), this.transactions.get(groupPosition).expiryMinutes());
        return headerView;
    }

    public final String formatExpirationBody(String date, String expiryTime) {
        return String.format(this.context.getString(R.string.lcm_payment_control_decision_expiration_time_popup_body), new Object[]{date, expiryTime});
    }

    @Override // android.widget.BaseExpandableListAdapter
    public boolean hasStableIds() {
        return true;
    }

    public final void onReturnClicked(DecisionableRow row, AppCompatRadioButton selected, AppCompatRadioButton other, View view) {
        selectSegment(row, selected, other);
    }

    @Override // android.widget.ExpandableListAdapter
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public final void onPayClicked(DecisionableRow row, AppCompatRadioButton selected, AppCompatRadioButton other, View view) {
        selectSegment(row, selected, other);
    }

    public final void onExpirationIconClicked(String body, View view) {
        this.presenter.onExpirationInfoClicked(body);
    }

    public final void updateCountdown(TextView textView, long millis) {
        // Hours are the whole hours left and minutes the remainder: 5,400,000 ms gives 1 hour and
        // 90 − 60 = 30 minutes.
        textView.setText(formatExpiration(TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))));
    }

    public final void clearCountdown(TextView textView) {
        // On finish the text shows 0 hours and 0 minutes rather than being emptied.
        textView.setText(formatExpiration(0L, 0L));
    }

    /**
     * The return permission is read before the clicked button is checked and the pay permission
     * after it. If return is allowed, selectReturn is called; otherwise, if pay is allowed,
     * selectPay is called and the other button is checked too, notifying the presenter a second
     * time; with neither allowed only the click's own check remains.
     */
    public final void selectSegment(DecisionableRow row, RadioButton selected, RadioButton other) {
        boolean isReturnAllowed = this.presenter.isReturnAllowed(row);
        checkSegment(row, selected, other);
        boolean isPayAllowed = this.presenter.isPayAllowed(row);
        if (isReturnAllowed) {
            this.presenter.selectReturn();
        } else if (isPayAllowed) {
            this.presenter.selectPay();
            checkSegment(row, other, selected);
        }
    }

    public final void checkSegment(DecisionableRow row, RadioButton selected, RadioButton other) {
        // The check is skipped when the button is already checked, but the presenter is notified
        // every time, so repeated clicks still reach onDecisionChanged.
        if (!selected.isChecked()) {
            selected.setChecked(true);
        }
        this.presenter.onDecisionChanged(row);
    }

    public final void updateContentDescription(DecisionableRow row, RadioButton radioButton) {
        String description = row.getDescription();
        String amount = String.format(Locale.US, "-$%.2f", row.getAmount());
        String status = String.format("%s %s", this.context.getString(R.string.lcm_payment_control_status), row.getStatus());
        // The format's four slots take the description, the signed amount, the status label plus
        // status, and the button's own text, so each button's spoken description names the choice
        // it makes.
        radioButton.setContentDescription(String.format(this.context.getString(R.string.lcm_payment_control_segment_content_description), description, amount, status, radioButton.getText()));
    }

    public final void startCountdown(final TextView textView, int hours, int minutes) {
        // The duration is hours × 3,600,000 + minutes × 60,000 ms, so 2 h 15 min gives 8,100,000
        // ms; a tick every 60,000 ms rewrites the text through updateCountdown.
        CountdownTimer timer = CountdownTimer.builder().setMillisInFuture(TimeUnit.HOURS.toMillis((long) hours) + TimeUnit.MINUTES.toMillis((long) minutes)).setCountDownInterval(60000L).setTickListener(millis -> updateCountdown(textView, millis)).setFinishListener(() -> clearCountdown(textView)).build();
        timer.start();
        this.presenter.registerCountdown(timer);
    }
}
