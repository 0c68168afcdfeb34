/*
 * Turns a spending-and-budgets response for one date into pie chart data: slices, their colors,
 * and legend text with colored underlines. onSpendingLoaded gets the categories and passes them to
 * populateEntries. populateEntries fills its list arguments in place, either through
 * addSliceEntries or through addEmptyEntry. When any category has a positive amount,
 * buildCategoryText makes the legend and the view gets showChartData. Otherwise the view gets
 * showEmptyState with emptyMessage. attachView must be called first, because the view field is
 * dereferenced without a check.
 */
package SelvoFen.spendingchart;

import SelvoFen.activity.SpendingBudgetActivity;
import androidx.core.content.ContextCompat;
import SelvoFen.spendingchart2.PieChartData;
import SelvoFen.spending.SpendingPresenter;
import SelvoFen.spendingchart2.SpendingChartContract;

import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.github.mikephil.charting.data.PieEntry;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.time.LocalDate;
import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SpendingPieChartPresenter implements SpendingChartContract.SpendingChartPresenter {

    /**
     * Color of the placeholder slice drawn when nothing has been spent.
     */
    public final int fallbackColor;

    /**
     * Label for the placeholder slice and for any category whose displayName is null.
     */
    public final String fallbackLabel;

    /**
     * Text sent with the empty state when no category has a positive amount spent.
     */
    public final String emptyMessage;

    public SpendingChartContract.ChartView view;

    public SpendingPieChartPresenter(int fallbackColor,
                                     String fallbackLabel,
                                     String emptyMessage) {
        this.fallbackColor = fallbackColor;
        this.fallbackLabel = fallbackLabel;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void attachView(SpendingChartContract.ChartView view) {
        this.view = view;
    }

    @Override
    public void onSpendingLoaded(VWBaseResponse<VWSpendingAndBudgetsResponse> responseData, LocalDate dateToDisplay) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        List<Float> itemValues = new ArrayList<>();
        List<VWSpendingAndBudgetsCategory> filteredCategories = new ArrayList<>();

        // A null response, null data or null details map leaves filteredCategories empty, which
        // leads to a single placeholder slice and the empty state.
        if (responseData != null
                && responseData.data != null
                && responseData.data.spendBudgetDetails() != null) {
            Map<String, VWSpendingAndBudgetsDetails> budgetDetails = responseData.data.spendBudgetDetails();
            Objects.requireNonNull(budgetDetails);

            // Looks up the details for dateToDisplay; null details or null categories also leave
            // the list empty.
            VWSpendingAndBudgetsDetails spendingDetails = SpendingPresenter.detailsForMonth(budgetDetails, dateToDisplay);
            if(spendingDetails != null && spendingDetails.categories() != null) {
                filteredCategories = spendingDetails.categories();
            }
        }
        // Fills entries, colors and itemValues in place; entries always ends up holding at least
        // one item.
        populateEntries(filteredCategories, entries, colors, itemValues);

        // itemValues holds one value per category whose amountSpent is above zero. For example,
        // amounts of 0 and 0 leave it empty, so the placeholder slice goes to showEmptyState.
        if (itemValues.size() > 0) {
            // The legend is built from the categories that filterSpent returns, passed to
            // limitCategories with a limit of 3.
            final List<SpendingBudgetActivity> categories =
                    SpendingPresenter.limitCategories(SpendingPresenter.filterSpent(filteredCategories), 3);
            SpannableStringBuilder categoryText = buildCategoryText(categories);

            view.showChartData(new PieChartData(entries, colors, categoryText));
        } else {
            SpannableStringBuilder emptyText = new SpannableStringBuilder(emptyMessage);
            view.showEmptyState(new PieChartData(entries, colors, emptyText));
        }
    }

    /**
     * Raises a slice to at least 2% of the largest value so small amounts stay visible. For
     * example, with a max of 500 the minimum is 10, so a value of 4 becomes 10 and a value of 40
     * stays 40.
     */
    public final float minimumSliceValue(float value, float maxValue) {
        float minimum = maxValue * 2.0f / 100.0f;
        return Math.max(value, minimum);
    }

    public final SpannableStringBuilder buildCategoryText(List<SpendingBudgetActivity> itemSet) {
        SpannableStringBuilder sb = new SpannableStringBuilder("");
        for (int i = 0; i < itemSet.size(); i++) {
            VWSpendingAndBudgetsCategory category = itemSet.get(i).getCategory();

            // Categories with a null, zero or negative amount are skipped and get no legend line.
            if (category.amountSpent() != null && category.amountSpent().compareTo(BigDecimal.ZERO) > 0) {
                String itemString = category.displayName() + ": " + ModelViewUtil.formatBalanceCurrency(category.amountSpent());
                SpannableString labelString = new SpannableString(itemString);
                // The underline span covers the whole "name: amount" string.
                labelString.setSpan(
                        new UnderlineSpan() {
                            @Override
                            public void updateDrawState(TextPaint tp) {
                                // TextPaint's underlineColor and underlineThickness fields exist
                                // only from API level 29 (Q), so older devices skip these
                                // settings.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    PaintUnderlineColor.setUnderlineColor(tp, ContextCompat.getColor(PNCApplication.getInstance(), SpendingBudgetActivity.primaryColorRes(category)));
                                    PaintUnderlineThickness.setUnderlineThickness(tp, 9f);
                                }
                            }
                        },
                        0,
                        itemString.length(),
                        0);
                sb.append(labelString);

                // Two newlines are added after each written item unless its index is the last in
                // the list.
                if (i < itemSet.size() - 1) {
                    sb.append("\n\n");
                }
            }
        }

        return sb;
    }

    public final void addSliceEntries(List<PieEntry> entries,
                                      List<Float> itemValues,
                                      List<VWSpendingAndBudgetsCategory> categories,
                                      List<Integer> colors) {
        // Collections.max throws on an empty list; populateEntries calls this method only when
        // itemValues holds at least one value.
        float maxValue = Collections.max(itemValues);
        // Uses the same positive-amount filter as populateEntries, so each slice lines up with a
        // value in itemValues.
        for (VWSpendingAndBudgetsCategory category : categories) {
            if (category.amountSpent() != null && category.amountSpent().compareTo(BigDecimal.ZERO) > 0) {
                entries.add(new PieEntry(
                        minimumSliceValue(category.amountSpent().floatValue(), maxValue),
                        category.displayName() != null ? category.displayName() : fallbackLabel)
                );
                colors.add(SpendingBudgetActivity.primaryColorRes(category));
            }
        }
    }

    public final void addEmptyEntry(List<PieEntry> entries, List<Integer> colors) {
        // A single slice with value 1 fills the whole pie with fallbackColor.
        entries.add(new PieEntry(1f, fallbackLabel));
        colors.add(fallbackColor);
    }

    public final void populateEntries(List<VWSpendingAndBudgetsCategory> categories,
                                      List<PieEntry> entries,
                                      List<Integer> colors,
                                      List<Float> itemValues) {
        // There are two placeholder cases: an empty category list, or categories whose amounts are
        // all null, zero or negative.
        if (categories.size() > 0) {
            for (VWSpendingAndBudgetsCategory category : categories) {
                if (category.amountSpent() != null && category.amountSpent().compareTo(BigDecimal.ZERO) > 0) {
                    // Converts the BigDecimal amount to a float, the type the chart entries use.
                    itemValues.add(category.amountSpent().floatValue());
                }
            }

            if (itemValues.size() > 0) {
                addSliceEntries(entries, itemValues, categories, colors);
            } else {
                // if we get nothing but 0-valued items, we still display an empty entry
                addEmptyEntry(entries, colors);
            }
        } else {
            // if we get no categories at all, we still display an empty entry
            addEmptyEntry(entries, colors);
        }
    }
}
