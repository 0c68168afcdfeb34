/*
 * RecyclerView holder that inflates the category item layout into the parent and forwards each
 * bind to the embedded category view, marking the item expanded first.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.binding3.SpendingAndBudgetsCategoryVhBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

/**
 * RecyclerView ViewHolder for the SpendingAndBudgetsCategoryView
 */
public class CategoryViewHolder extends RecyclerView.ViewHolder implements CategoryContracts.CategoryBindListener {

    public final SpendingAndBudgetsCategoryVhBinding binding;

    public CategoryViewHolder(@NonNull ViewGroup parent) {
        super(parent);

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_sb_category_vh, parent, true);
    }

    @Override
    public void onBind(@NonNull SpendingBudgetActivity data) {
        // Forcing expanded to true makes every row bound through this holder clickable, because
        // the category view only attaches row and arrow listeners when isExpanded() is true.
        data.setExpanded(true);
        binding.categoryView.onBind(data);
    }
}
