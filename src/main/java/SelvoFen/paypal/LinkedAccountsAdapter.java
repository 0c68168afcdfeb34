/*
 * List adapter that shows one row per enrollment, with its email, followed by a single footer row
 * for adding another account. The constructor copies the caller's list and appends a blank
 * enrollment as a placeholder, so the last position is always the footer. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all follow from that one position rule. Clicks on rows
 * and on the footer go to the listener given to setListener, which must be set before the user can
 * click.
 */
package SelvoFen.paypal;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollment;

import java.util.ArrayList;
import java.util.List;

public class LinkedAccountsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Copy of the caller's list plus the footer placeholder, so it always holds at least one item.
     */
    public final ArrayList<PncpayPayPalEnrollment> accounts;
    public static final int TYPE_ACCOUNT = 1;
    public static final int TYPE_FOOTER = 2;

    public LinkedAccountsListener listener;

    public LinkedAccountsAdapter(List<PncpayPayPalEnrollment> accounts) {
        // The argument must be an ArrayList or the cast throws ClassCastException; clone is
        // shallow, so the enrollments are shared, but adding the footer leaves the caller's list
        // unchanged.
        this.accounts = (ArrayList<PncpayPayPalEnrollment>) ((ArrayList<PncpayPayPalEnrollment>) accounts).clone();
        // The extra empty entry is the footer row
        this.accounts.add(new PncpayPayPalEnrollment());
    }

    private boolean isFooterPosition(int position) {
        // Example: with two enrollments the size is 3, so position 2 is the footer and positions 0
        // and 1 are accounts.
        return position == accounts.size()-1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_FOOTER gets the account row layout.
        if (viewType != TYPE_FOOTER) {
            View accountView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pncpay_paypal_linked_accounts_row_item, parent, false);
            return new AccountViewHolder(accountView);
        } else {
            View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.pncpay_paypal_linked_accounts_footer, parent, false);
            return new FooterViewHolder(footer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which agrees with the view type because
        // onCreateViewHolder maps each type to exactly one holder class.
        if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).addAccountText.setOnClickListener(this::onAddAccountClicked);
        } else if (holder instanceof AccountViewHolder) {
            ((AccountViewHolder) holder).emailText.setText(accounts.get(position).getEmail());
            ((AccountViewHolder) holder).rowLayout.setOnClickListener(view -> onAccountClicked(position, view));
        }
    }

    /**
     * Calls the listener with no null check, so setListener must have run first.
     */
    public final void onAddAccountClicked(View view) {
        listener.onAddAccountRequested();
    }

    private void onAccountClicked(int position, View view) {
        // Looks up the enrollment by the position captured when the row was bound.
        listener.onAccountSelected(accounts.get(position));
    }

    @Override
    public int getItemCount() {
        // The count includes the footer placeholder, so an empty input list still shows one row.
        return accounts == null ? 0 : accounts.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_ACCOUNT;
    }


    public void setListener(LinkedAccountsListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the views of an account row: the clickable container and the email label.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {

        public final TextView emailText;
        public final RelativeLayout rowLayout;

        public AccountViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.relative_layout);
            emailText = itemView.findViewById(R.id.email);
        }
    }

    /**
     * Holds the footer's "add another account" text, which bind makes clickable.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public final TextView addAccountText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            addAccountText = itemView.findViewById(R.id.pncpay_paypal_add_another_account);
        }
    }

    public interface LinkedAccountsListener {
        void onAddAccountRequested();
        void onAccountSelected(PncpayPayPalEnrollment account);
    }
}
