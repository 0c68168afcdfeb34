/*
 * Holds the pending transactions header row; it binds no data and only sets a localized content
 * description and marks the row as an accessibility heading.
 */
package SelvoFen.VirtualWalletActivity;

import SelvoFen.view.ViewUtils2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public class PendingHeaderViewHolder extends RecyclerView.ViewHolder {
    public PendingHeaderViewHolder(View view) {
        super(view);
        view.setContentDescription(view.getContext().getString(R.string.vw_account_activity_pending_transactions_view_header));
        ViewUtils2.setAccessibilityHeading(view, true);
    }
}
