/*
 * Renders one spending-and-budgets category row. onBind reads the category from the activity item,
 * formats its left, spent, over-budget and received amounts, and picks either a no-budget layout
 * or a budgeted layout. It also sets an accessibility description built from the same strings and
 * draws a two-slice donut chart of spent versus remaining. Only for expanded items, it routes row
 * and arrow taps to the CategoryClickHandler stored in the binding by initView. Every constructor
 * runs initView, so the binding, context and no-budget text are ready before any bind.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view.category;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.binding3.BudgetsCategoryItemBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Custom content for Spending And Budgets Category Item view
 */
public class SpendingAndBudgetsCategoryView extends FrameLayout implements CategoryContracts.CategoryBindListener {

    public BudgetsCategoryItemBinding binding;
    /**
     * Kept from initView so onBind, updateChart and buildContentDescription can resolve strings
     * and colors.
     */
    public Context context;
    public String noBudgetText;

    public SpendingAndBudgetsCategoryView(Context context) {
        super(context);
        initView(context);
    }

    public SpendingAndBudgetsCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpendingAndBudgetsCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SpendingAndBudgetsCategoryView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.vw_budgets_category_item, this, true);
        this.context = context;
        // Resolved once at creation and reused by onBind for every no-budget row.
        noBudgetText = context.getResources().getString(R.string.vw_sb_category_no_budget);
        // The handler is stored in the binding so onRowClick and onActionClick can fetch it; its
        // constructor ignores the view it is given.
        binding.setSelectedCategory(new CategoryClickHandler(this));
    }

    @Override
    public void onBind(@NonNull SpendingBudgetActivity data) {
        VWSpendingAndBudgetsCategory category = data.getCategory();

        // A null category leaves the row as the previous bind left it, including its texts, click
        // listeners and chart.
        if (category != null) {
            // All four strings are built up front even when a branch does not show them; each
            // amount is formatted as currency by ModelViewUtil before being placed into its string
            // resource pattern.
            final String amountLeft = String
                    .format(Locale.getDefault(), context.getString(R.string.vw_budgets_category_left),
                            ModelViewUtil.formatBalanceCurrency(category.amountRemaining()));
            final String amountSpent = String
                    .format(Locale.getDefault(), context.getString(R.string.vw_budgets_category_spent),
                            ModelViewUtil.formatBalanceCurrency(category.amountSpent()));
            final String amountOver = String
                    .format(Locale.getDefault(), context.getString(R.string.vw_sb_over_budget),
                            ModelViewUtil.formatBalanceCurrency(category.overBudgetAmount()));
            final String amountReceived = String
                    .format(Locale.getDefault(), context.getString(R.string.vw_sb_amount_received),
                            ModelViewUtil.formatBalanceCurrency(category.amountReceived()));

            final String contentDescription = buildContentDescription(category, amountLeft, amountSpent);

            binding.labelText.setText(category.displayName());
            // Editable follows the item's selected flag and dirty follows its expanded flag; the
            // layout decides how these look.
            binding.setEditable(data.isSelected());
            binding.setDirty(data.isExpanded());

            // A null remaining amount means no budget: the spent amount moves into the title,
            // percentText shows the no-budget text, and amountText shows the received amount in
            // green or is hidden when there is none.
            if (category.amountRemaining() == null) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(amountSpent);
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));

                binding.percentText.setVisibility(View.VISIBLE);
                binding.percentText.setText(noBudgetText);
                binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));

                if (category.amountReceived() == null) {
                    binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));
                    binding.amountText.setVisibility(View.GONE);
                } else {
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.pnc_green_dark));
                    binding.amountText.setText(amountReceived);
                }
            } else {
                // Budgeted case: the title shows the amount left, amountText the amount spent, and
                // percentText is reused for the received amount, so the two smaller text fields
                // swap roles compared with the no-budget branch.
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(amountLeft);
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));

                binding.amountText.setVisibility(View.VISIBLE);
                binding.amountText.setText(amountSpent);
                binding.amountText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));

                if (category.amountReceived() == null) {
                    binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.pnc_black_text));
                    binding.percentText.setVisibility(View.GONE);
                } else {
                    binding.percentText.setVisibility(View.VISIBLE);
                    binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.pnc_green_dark));
                    binding.percentText.setText(amountReceived);
                }
            }

            // Any non-null over-budget amount marks the binding selected and fills statusText;
            // when the amount is null, only the selected flag changes and statusText is not
            // cleared.
            if (category.overBudgetAmount() != null) {
                binding.setSelected(true);
                binding.statusText.setText(amountOver);
            } else {
                binding.setSelected(false);
            }

            // Listeners are cleared for collapsed items so a reused view drops taps wired by an
            // earlier bind; both targets end in the same onItemClicked call.
            if (data.isExpanded()) {
                binding.getRoot().setOnClickListener(v -> onRowClick(data, v));
                binding.arrowIcon.setOnClickListener(v -> onActionClick(data, v));
            } else {
                binding.getRoot().setOnClickListener(null);
                binding.arrowIcon.setOnClickListener(null);
            }

            binding.getRoot().setContentDescription(contentDescription);

            // The item supplies color resource ids, which updateChart resolves against the
            // context.
            updateChart(category, data.getPrimaryColor(), data.getSecondaryColor());
        }
    }

    /**
     * Draws the pie chart of the spent amount against the remaining amount
     *
     * @param category         the category data
     * @param primaryColorId   color resource for the spent slice
     * @param secondaryColorId color resource for the remaining slice
     */
    public final void updateChart(@NonNull VWSpendingAndBudgetsCategory category, int primaryColorId, int secondaryColorId) {
        final int primaryColor = ContextCompat.getColor(context, primaryColorId);
        final int secondaryColor = ContextCompat.getColor(context, secondaryColorId);

        // A null spent amount counts as zero, and a null or negative remaining amount is drawn as
        // zero. For example, spent 120 with remaining -20 gives slices 120 and 0, so an
        // over-budget ring is entirely the primary color.
        float spentValue = category.amountSpent() != null ? category.amountSpent().floatValue() : 0f;
        float remainingValue = category.amountRemaining() != null && category.amountRemaining().compareTo(BigDecimal.ZERO) >= 0 ? category.amountRemaining()
                .floatValue() :
                               0f;

        // With both slices at zero the pie has no total to divide, so remaining becomes 1 and the
        // ring is drawn fully in the secondary color, as for a category with no spending and no
        // budget.
        if (spentValue == 0f && remainingValue == 0f) {
            remainingValue = 1f;
        }

        // NOTE: The order of the entries when being added to the entries array determines their position around the chart.
        final List<PieEntry> entries = new ArrayList<>();
        // Spent is added first so it takes the primary color set below; swapping these two lines
        // swaps the colors.
        entries.add(new PieEntry(spentValue));
        entries.add(new PieEntry(remainingValue));

        final PieDataSet dataSet = new PieDataSet(entries, "");
        // NOTE: The order of the colors array will match the order of the entries added to the entries array above
        dataSet.setColors(primaryColor, secondaryColor);
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(2f);

        final PieData data = new PieData();
        data.setDataSet(dataSet);

        // Description, legend, slice values and tap highlighting are all turned off, leaving a
        // plain donut whose hole is 50 percent of the radius.
        binding.chart.getDescription().setEnabled(false);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.setData(data);
        binding.chart.setDrawHoleEnabled(true);
        binding.chart.setHighlightPerTapEnabled(false);
        binding.chart.setHoleRadius(50f);
    }

    /**
     * Builds the content description based off of what amounts are present in the category
     *
     * @param category    the category data
     * @param amountLeft  the amount left as a string
     * @param amountSpent the amount spent as a string
     * @return valid content description
     */
    public final String buildContentDescription(VWSpendingAndBudgetsCategory category, String amountLeft,
            String amountSpent) {
        final StringBuilder sb = new StringBuilder();

        final String alerts = context.getString(R.string.vw_budgets_alerts);
        final String overBudgetWith = context.getString(R.string.vw_budgets_over_budget_with);
        final String noBudgetSet = context.getString(R.string.vw_budgets_no_budget_set);

        // Over-budget rows read as the alerts text, the name, the over-budget text, the formatted
        // over amount, then the spent string. Other rows read the name, then either the spent
        // string plus the no-budget text, or the left string plus the spent string.
        if (category.overBudgetAmount() != null) {
            sb.append(alerts).append(", ")
                    .append(category.displayName()).append(", ")
                    .append(overBudgetWith).append(", ")
                    .append(ModelViewUtil.formatBalanceCurrency(category.overBudgetAmount())).append(", ")
                    .append(amountSpent);
        } else {
            final BigDecimal amountRemaining = category.amountRemaining();
            sb.append(category.displayName()).append(", ");
            if (amountRemaining == null) {
                sb.append(amountSpent).append(", ")
                        .append(noBudgetSet);
            } else {
                sb.append(amountLeft).append(", ")
                        .append(amountSpent);
            }
        }
        // The trailing separator is appended in all three cases.
        sb.append(", ");
        return sb.toString();
    }

    /**
     * User clicked the whole row
     *
     * @param view view clicked
     * @param data the clicked category
     */
    public final void onRowClick(SpendingBudgetActivity data, View view) {
        // Calls CategoryClickHandler.onItemClicked, which opens the subcategory screen when the
        // category has a non-null subcategory list and the budget edit screen otherwise; the
        // clicked view is not used.
        binding.getSelectedCategory().onItemClicked(data);
    }

    /**
     * User clicked on the row action item
     *
     * @param view view clicked
     * @param data the clicked category
     */
    public final void onActionClick(SpendingBudgetActivity data, View view) {
        // The arrow behaves exactly like a tap on the row.
        binding.getSelectedCategory().onItemClicked(data);
    }
}
