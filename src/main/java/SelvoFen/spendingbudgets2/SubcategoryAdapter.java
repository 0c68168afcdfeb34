/*
 * Binds SpendingBudgetActivity items to category rows in a RecyclerView. Every row is created as a
 * CategoryViewHolder over a new FrameLayout, whatever the view type, and the fragment supplies the
 * items through setItems.
 */
package SelvoFen.spendingbudgets2;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.adapters.GoalsAdapter;
import androidx.annotation.NonNull;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category.CategoryViewHolder;

public class SubcategoryAdapter extends GoalsAdapter<SpendingBudgetActivity> {
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Any holder other than a CategoryViewHolder is left unbound.
        SpendingBudgetActivity spendingBudgetActivity = items.get(i);
        if (viewHolder instanceof CategoryViewHolder) {
            ((CategoryViewHolder) viewHolder).onBind(spendingBudgetActivity);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(new FrameLayout(viewGroup.getContext()));
    }
}
