package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category;

import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;

/**
 * Contracts for the SpendingAndBudgetsCategoryView
 */
public interface CategoryContracts {

    /**
     * Bind listener for SpendingAndBudgetsCategoryView
     */
    interface CategoryBindListener {

        /**
         * Bind data to the view
         *
         * @param data the data to bind
         */
        void onBind(@NonNull SpendingBudgetActivity data);
    }

    /**
     * Click listener for SpendingAndBudgetsCategoryView
     */
    interface CategoryClickListener {
        /**
         * Category is clicked
         *
         * @param data the category data
         */
        void onItemClicked(@NonNull SpendingBudgetActivity data);
    }
}
