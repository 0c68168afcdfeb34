/*
 * Lists CategorySelectionItems in a RecyclerView, one row per item with a switch that shows
 * whether the item is selected. Tapping a row whose item is enabled unselects every item, selects
 * that one, redraws all rows and reports the category to the CategorySelectionListener, which
 * keeps a single selection. The items are copied into the inherited list at construction, but the
 * item objects are shared, so selection changes also appear in the caller's list. clearSelections
 * unselects every item in the same way.
 */
package SelvoFen.budgetcategories;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import SelvoFen.adapters.GoalsAdapter;
import SelvoFen.binding3.SelectBudgetCategoryItemBinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

/**
 * Category Adapter
 */
public class CategoryAdapter extends GoalsAdapter<CategorySelectionItem> implements BudgetCategoriesContract.ClearSelectionListener {

    /**
     * bind skips every row while this is null, so a null listener leaves rows unbound.
     */
    public final CategorySelectionListener mListener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final SelectBudgetCategoryItemBinding binding;

        public CategoryViewHolder(@NonNull SelectBudgetCategoryItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Removes the switch track, shifts the switch with a negative right padding and
            // replaces its thumb with a drawable.
            binding.switchView.setTrackDrawable(null);
            binding.switchView.setPadding(0, 0, -10, 0);
            binding.switchView.setThumbDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.hys_fund_required_account_checkbox));
        }

        /**
         * Binds only when every check passes. Otherwise the holder keeps whatever it showed
         * before, because RecyclerView reuses holders.
         */
        public void bind(final int position) {
            final boolean isBindingValid = binding != null;
            final boolean isListenerValid = mListener != null;
            final boolean isItemValid = items.get(position) != null;

            final CategorySelectionItem item = items.get(position);
            final boolean isCategoryValid = item != null && item.getCategory() != null;
            final boolean isCategoryNameValid = isCategoryValid && !TextUtils.isEmpty(item.getCategory().getCategory().displayName());

            if (isBindingValid && isListenerValid && isItemValid && isCategoryValid && isCategoryNameValid) {
                binding.setItem(item.getCategory());
                // The binding's enabled flag comes from isSelectable and its checked flag from
                // isEnabled. The switch itself shows isSelected.
                binding.setEnabled(item.isSelectable());
                binding.setChecked(item.isEnabled());
                binding.executePendingBindings();

                binding.switchView.setTag(position);
                binding.switchView.setChecked(item.isSelected());

                binding.root.setOnClickListener(v -> onCategoryClicked(item, v));

                // A row whose item is not enabled is made non-clickable but stays focusable and is
                // marked as an accessibility heading. The else branch clears the heading flag
                // because the holder may be reused for an enabled item.
                if (!item.isEnabled()) {
                    binding.root.setClickable(false);
                    binding.root.setFocusable(true);
                    ViewCompat.setAccessibilityHeading(binding.root, true);
                }
                else {
                    ViewCompat.setAccessibilityHeading(binding.root, false);
                }
            }
        }

        /**
         * Clicks on items that are not enabled are ignored. notifyDataSetChanged is needed because
         * every other row's switch may have changed.
         */
        public final void onCategoryClicked(CategorySelectionItem item, final View v) {
            if (item.isEnabled()) {
                for (final CategorySelectionItem i : items) {
                    i.setSelected(false);
                }
                item.setSelected(true);

                binding.root.announceForAccessibility(binding.root.getContext().getString(R.string.category_updated_accessibility));

                notifyDataSetChanged();
                mListener.onCategorySelected(item.getCategory());
            }
        }
    }

    public CategoryAdapter(@NonNull List<CategorySelectionItem> items, CategorySelectionListener listener) {
        // Copies the references, so later changes to the passed list are not seen, while
        // setSelected calls change the shared item objects.
        this.items.addAll(items);
        mListener = listener;
    }

    @Override
    public void clearSelections() {
        for (final CategorySelectionItem item : items) {
            item.setSelected(false);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final SelectBudgetCategoryItemBinding binding = SelectBudgetCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped for an empty or missing list and for holders of any other type.
        if (holder instanceof CategoryViewHolder && items != null && !items.isEmpty()) {
            ((CategoryViewHolder) holder).bind(position);
        }
    }
}
