/*
 * Holds a list row view and, when created, marks its spending category title as an accessibility
 * heading so screen readers can move between headings.
 */
package SelvoFen.viewholders2;

import androidx.annotation.NonNull;
import SelvoFen.binding3.SpendingCategoryHeaderBinding;
import androidx.core.view.ViewCompat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class WalletAccountViewHolder extends RecyclerView.ViewHolder {
    public WalletAccountViewHolder(@NonNull View itemView) {
        super(itemView);
        ViewCompat.setAccessibilityHeading(SpendingCategoryHeaderBinding.bind(itemView).spendingCategoryTitle, true);
    }
}
