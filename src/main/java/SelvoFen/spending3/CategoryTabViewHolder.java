/*
 * Binds a two-tab spending header, monthly spending and top categories, inside a RecyclerView. Tab
 * clicks are forwarded to the Listener with the holder's adapter position, and the owner then
 * calls showTabState, which calls renderTabs to restyle both tabs and rebuild their accessibility
 * text. Index 0 selects the top categories tab, and every other index selects monthly spending.
 * The holder keeps no selection state of its own, so each render sets every style and description
 * again.
 */
package SelvoFen.spending3;

import SelvoFen.activity.IndexActivity;
import androidx.annotation.NonNull;
import SelvoFen.binding3.SpendingTabBinding;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltefen.mobile.R;

public class CategoryTabViewHolder extends RecyclerView.ViewHolder implements SpendingContract.View2 {

    public final View root;

    public final SpendingTabBinding binding;

    /**
     * May be null; the notify methods then ignore clicks.
     */
    public final Listener listener;

    public CategoryTabViewHolder(@NonNull final View root, final Listener listener) {
        super(root);
        this.listener = listener;
        binding = SpendingTabBinding.bind(root);
        binding.monthlySpendingTab.setOnClickListener(this::onFirstTabClick);
        binding.topCategoriesTab.setOnClickListener(this::onSecondTabClick);
        // Taken from the binding, which wraps the view passed to the constructor.
        this.root = binding.getRoot();

    }

    private void onFirstTabClick(final View view) {
        notifyFirstTabSelected();
    }

    private void onSecondTabClick(final View view) {
        notifySecondTabSelected();
    }

    /**
     * For each child of the tab row, builds a description from the tab label, a 1-based position
     * and the child count, with "selected, " in front for the chosen tab; with two children and
     * the second selected, child 0 gets (monthly label, 1, 2) and child 1 gets the selected prefix
     * plus (top categories label, 2, 2).
     */
    private void updateTabAccessibility(LinearLayout selectedChildView) {

        for (int i = 0; i < binding.spendingTabView.getChildCount(); i++) {

            // Determine if we are looking at the responsible child TextView.
            final boolean isMonthlyTabLayoutIndexView = i == 0;
            // An identity comparison, so selectedChildView must be one of the row's own child
            // views.
            final boolean isSelected = selectedChildView == binding.spendingTabView.getChildAt(i);
            // Index 0 uses the monthly label and every other index the top categories label, so
            // the labels match only a two-child row.
            final TextView textView = isMonthlyTabLayoutIndexView ? binding.monthlySpendingTabText : binding.topCategoriesTabText;
            final LinearLayout child = (LinearLayout) binding.spendingTabView.getChildAt(i);

            final StringBuilder accessibilityString = new StringBuilder();
            if (isSelected) {
                accessibilityString.append(binding.getRoot().getContext().getString(R.string.selected));
                accessibilityString.append(", ");
            }

            child.setContentDescription(
                    accessibilityString.append(binding.getRoot().getContext().getString(
                            com.sytarix.ecommerce.mobile.R.string.tab_accessibility, textView.getText(), i + 1, binding.spendingTabView.getChildCount()
                    )).toString()
            );
            // Every tab is made clickable again, then the selected one is not, so tapping the
            // current tab sends no new notification.
            child.setClickable(true);
            if (isSelected) {
                // The selected tab is not clickable.
                child.setClickable(false);
            }
        }
    }
    @Override
    public void showTabState(IndexActivity nextIndex) {
        renderTabs(nextIndex);
    }

    public void notifyFirstTabSelected() {
        if (this.listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
            // bound to a position.
            this.listener.onFirstTabSelected(getAdapterPosition());
        }
    }

    public void notifySecondTabSelected() {
        if (this.listener != null) {
            this.listener.onSecondTabSelected(getAdapterPosition());
        }
    }

    /**
     * Index 0 gives top categories the visible underline, black text and active icon, while
     * monthly gets the hidden underline, grey text and inactive icon; any other index, such as 1,
     * swaps the two.
     */
    public final void renderTabs(IndexActivity index) {
        // Updates the tab states pertaining to accessibility.
        updateTabAccessibility(index.getIndex() == 0 ? binding.topCategoriesTab : binding.monthlySpendingTab);
        if (index.getIndex() == 0) {
            binding.monthlySpendingTabBottomLine.setVisibility(View.INVISIBLE);
            binding.topCategoriesTabBottomLine.setVisibility(View.VISIBLE);
            binding.topCategoriesTabText.setTextColor(ContextCompat.getColor(root.getContext(), com.sytarix.ecommerce.mobile.R.color.pncpay_black));
            binding.monthlySpendingTabText.setTextColor(ContextCompat.getColor(root.getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_grey_base));
            binding.topCategoriesTabText.setCompoundDrawablesWithIntrinsicBounds(com.sytarix.ecommerce.mobile.R.drawable.ic_top_categories_active, 0, 0, 0);
            binding.monthlySpendingTabText.setCompoundDrawablesWithIntrinsicBounds(com.sytarix.ecommerce.mobile.R.drawable.ic_monthly_spending_inactive, 0, 0, 0);
        } else {
            binding.monthlySpendingTabBottomLine.setVisibility(View.VISIBLE);
            binding.topCategoriesTabBottomLine.setVisibility(View.INVISIBLE);
            binding.monthlySpendingTabText.setTextColor(ContextCompat.getColor(root.getContext(), com.sytarix.ecommerce.mobile.R.color.pncpay_black));
            binding.topCategoriesTabText.setTextColor(ContextCompat.getColor(root.getContext(), com.sytarix.ecommerce.mobile.R.color.pnc_grey_base));
            binding.monthlySpendingTabText.setCompoundDrawablesWithIntrinsicBounds(com.sytarix.ecommerce.mobile.R.drawable.ic_monthly_spending_active, 0, 0, 0);
            binding.topCategoriesTabText.setCompoundDrawablesWithIntrinsicBounds(com.sytarix.ecommerce.mobile.R.drawable.ic_top_categories_inactive, 0, 0, 0);
        }
    }

    /**
     * Both callbacks receive the adapter position of the holder whose tab was tapped.
     */
    public interface Listener {
        void onSecondTabSelected(int adapterPosition);

        void onFirstTabSelected(int adapterPosition);
    }
}
