/*
 * Binds a two-tab selector. The first child of tabParent is the scheduled-out tab and the second
 * is the savings list tab. The constructor routes a click on the first tab to onSelected and on
 * the second to onDeleted. bind picks the selected tab from the dto's value, refreshes each tab's
 * description and clickability, then styles the selected tab with a visible bottom line and bold
 * black text, and the other with a hidden line and normal grey text.
 */
package SelvoFen.moneybar5;

import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import SelvoFen.activity2.ValueActivity;
import SelvoFen.binding3.MoneyBarTabSelectorViewBinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

/**
 * Money Bar view holder that allows user to switch between scheduled outs and saving list
 */
public class TabViewHolder extends RecyclerView.ViewHolder {

    public final MoneyBarTabSelectorViewBinding binding;

    public interface TabActionListener {

        void onDeleted();

        void onSelected();

    }

    /**
     * The view argument is unused; both helpers only forward to the listener.
     */
    public static void onPrimaryClicked(TabActionListener listener, View view) {
        listener.onSelected();
    }

    public static void onSecondaryClicked(TabActionListener listener, View view) {
        listener.onDeleted();
    }

    public TabViewHolder(@Nonnull View boardView, TabActionListener listener) {
        super(boardView);

        binding = MoneyBarTabSelectorViewBinding.bind(boardView);

        // With a null listener, no click handlers are set and tapping the tabs does nothing.
        if (listener != null) {
            binding.scheduledOutTab.setOnClickListener((v) -> onPrimaryClicked(listener, v));
            binding.savingsListTab.setOnClickListener((v) -> onSecondaryClicked(listener, v));
        }
    }

    public void bind(ValueActivity dto) {
        // A value of 0 selects the scheduled-out tab; any other value selects the savings list
        // tab.
        LinearLayout selectedTab = (dto.getValue() == 0) ? binding.scheduledOutTab : binding.savingsListTab;

        updateTabAccessibility(selectedTab);

        if (dto.getValue() == 0) {
            binding.savingsListTabBottomLine.setVisibility(View.INVISIBLE);
            binding.scheduledOutTabBottomLine.setVisibility(View.VISIBLE);

            binding.scheduledOutTabTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pncpay_black));
            binding.scheduledOutTabTv.setTypeface(binding.scheduledOutTabTv.getTypeface(), Typeface.BOLD);

            binding.savingsListTabTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pnc_grey_base));
            // Typeface.create with NORMAL gives a non-bold face, undoing the bold applied when
            // this tab was last selected.
            binding.savingsListTabTv.setTypeface(Typeface.create(binding.savingsListTabTv.getTypeface(), Typeface.NORMAL));
        } else {
            binding.scheduledOutTabBottomLine.setVisibility(View.INVISIBLE);
            binding.savingsListTabBottomLine.setVisibility(View.VISIBLE);

            binding.savingsListTabTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pncpay_black));
            binding.savingsListTabTv.setTypeface(binding.savingsListTabTv.getTypeface(), Typeface.BOLD);

            binding.scheduledOutTabTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pnc_grey_base));
            binding.scheduledOutTabTv.setTypeface(Typeface.create(binding.scheduledOutTabTv.getTypeface(), Typeface.NORMAL));
        }
    }

    /**
     * Walks every child of tabParent, each of which must be a LinearLayout. Index 0 uses the
     * scheduled-out text and any other index uses the savings text. A tab counts as selected only
     * if it is the same object as selectedTab. For the second of two tabs, selected, the
     * description is the selected string, then tab_accessibility filled with the tab's text, 2 and
     * 2. An unselected tab's description starts with ", ".
     */
    public final void updateTabAccessibility(LinearLayout selectedTab) {
        for (int i = 0; i < binding.tabParent.getChildCount(); i++) {
            boolean isScheduled = (i == 0);
            boolean isSelected = (selectedTab == binding.tabParent.getChildAt(i));
            TextView textView = isScheduled ? binding.scheduledOutTabTv : binding.savingsListTabTv;
            LinearLayout parentLayout = (LinearLayout) binding.tabParent.getChildAt(i);
            String isSelectedPrefix = isSelected ? binding.getRoot().getContext().getString(com.soltefen.mobile.R.string.selected) : "";
            String tabAccessibility = binding.getRoot().getContext().getString(R.string.tab_accessibility, textView.getText(), i + 1, binding.tabParent.getChildCount());

            parentLayout.setContentDescription(String.format("%s, %s", isSelectedPrefix, tabAccessibility));
            // Reset on every pass so a tab that was selected before becomes clickable again; the
            // selected tab is then made unclickable, so tapping it fires nothing.
            parentLayout.setClickable(true);

            if (isSelected) {
                parentLayout.setClickable(false);
            }
        }
    }
}
