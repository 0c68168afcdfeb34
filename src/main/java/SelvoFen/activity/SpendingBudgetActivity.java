/*
 * Wraps one spending-and-budgets category as a list activity of kind KIND_EIGHT that can also
 * serve as page data. The constructor resolves the category's primary and secondary color
 * resources once, through primaryColorRes and secondaryColorRes, and stores them in final fields.
 * setCategory later swaps the category but leaves those colors as they were. The date, pinned,
 * selected, expanded and over-budget values are plain mutable state that callers set and read;
 * they stay false or null until set. Page-data and tracking calls hand this object to
 * PageDataUtils and GlassboxTracking.
 */
package SelvoFen.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;

import java.time.LocalDate;

import java.util.Map;

public class SpendingBudgetActivity extends BaseActivity2 implements PageData {
    /**
     * Null until setDate is called; getDate returns it as is.
     */
    @Nullable
    public LocalDate budgetDate;
    public boolean expanded;
    public boolean pinned;
    @NonNull
    public VWSpendingAndBudgetsCategory category;
    /**
     * Color resource ids fixed by the constructor from the category passed at that time.
     */
    public final int primaryColor;
    public final int secondaryColor;
    public boolean selected;
    /** Whether the category has an over-budget amount (set with the category by the budget list). */
    public boolean overBudget;

    /**
     * The category is annotated non-null, but both color helpers also accept null and then fall
     * back to the default blue colors.
     */
    public SpendingBudgetActivity(@NonNull VWSpendingAndBudgetsCategory category) {
        this.category = category;
        this.primaryColor = primaryColorRes(category);
        this.secondaryColor = secondaryColorRes(category);
    }

    /**
     * Maps the category's pncCategoryId to a color resource. A null category or a null id is
     * treated as 0, which matches no case and yields pnc_blue_base. The first switch handles ids
     * 21 to 35 and returns on a match. Any other value, including the gaps 25 and 32, falls
     * through to the second switch, which handles 41 to 45 and the default. For example, 28
     * returns the groceries color and 40 returns pnc_blue_base.
     */
    public static int primaryColorRes(VWSpendingAndBudgetsCategory category) {
        int i;
        if (category == null || category.pncCategoryId() == null) {
            i = 0;
        } else {
            i = category.pncCategoryId().intValue();
        }
        switch (i) {
            case 21:
                return R.color.vw_sb_primary_automotive_expenses;
            case 22:
                return R.color.vw_sb_primary_bank_transactions;
            case 23:
                return R.color.vw_sb_primary_bills_utilities;
            case 24:
                return R.color.vw_sb_primary_charity;
            case 26:
                return R.color.vw_sb_primary_education;
            case 27:
                return R.color.vw_sb_primary_ent_travel;
            case 28:
                return R.color.vw_sb_primary_groceries;
            case 29:
                return R.color.vw_sb_primary_healthcare;
            case 30:
                return R.color.vw_sb_primary_home;
            case 31:
                return R.color.vw_sb_primary_income;
            case 33:
                return R.color.vw_sb_primary_savings_investments;
            case 34:
                return R.color.vw_sb_primary_shopping;
            case 35:
                return R.color.vw_sb_primary_uncategorized;
        }
        switch (i) {
            case 41:
                return R.color.vw_sb_primary_work_expenses;
            case 42:
                return R.color.vw_sb_primary_personal_family;
            case 43:
                return R.color.vw_sb_primary_restaurants_dining;
            case 44:
                return R.color.vw_sb_primary_pet_care;
            case 45:
                return R.color.vw_sb_primary_cash_checks;
            default:
                return R.color.pnc_blue_base;
        }
    }

    /**
     * Uses the same id lookup, null handling and case values as primaryColorRes. It returns the
     * matching secondary color, or pnc_blue_light for any unlisted id, so the two colors always
     * come from the same id.
     */
    public static int secondaryColorRes(VWSpendingAndBudgetsCategory category) {
        int i;
        if (category == null || category.pncCategoryId() == null) {
            i = 0;
        } else {
            i = category.pncCategoryId().intValue();
        }
        switch (i) {
            case 21:
                return R.color.vw_sb_secondary_automotive_expenses;
            case 22:
                return R.color.vw_sb_secondary_bank_transactions;
            case 23:
                return R.color.vw_sb_secondary_bills_utilities;
            case 24:
                return R.color.vw_sb_secondary_charity;
            case 26:
                return R.color.vw_sb_secondary_education;
            case 27:
                return R.color.vw_sb_secondary_ent_travel;
            case 28:
                return R.color.vw_sb_secondary_groceries;
            case 29:
                return R.color.vw_sb_secondary_healthcare;
            case 30:
                return R.color.vw_sb_secondary_home;
            case 31:
                return R.color.vw_sb_secondary_income;
            case 33:
                return R.color.vw_sb_secondary_savings_investments;
            case 34:
                return R.color.vw_sb_secondary_shopping;
            case 35:
                return R.color.vw_sb_secondary_uncategorized;
        }
        switch (i) {
            case 41:
                return R.color.vw_sb_secondary_work_expenses;
            case 42:
                return R.color.vw_sb_secondary_personal_family;
            case 43:
                return R.color.vw_sb_secondary_restaurants_dining;
            case 44:
                return R.color.vw_sb_secondary_pet_care;
            case 45:
                return R.color.vw_sb_secondary_cash_checks;
            default:
                return R.color.pnc_blue_light;
        }
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isOverBudget() {
        return this.overBudget;
    }

    public void setOverBudget(boolean overBudget) {
        this.overBudget = overBudget;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setCategory(@NonNull VWSpendingAndBudgetsCategory category) {
        this.category = category;
    }

    /**
     * Stores the value into budgetDate, which getDate returns.
     */
    public void setDate(@Nullable LocalDate date) {
        this.budgetDate = date;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @NonNull
    public VWSpendingAndBudgetsCategory getCategory() {
        return this.category;
    }

    @Override
    public boolean isPageDataBundle() {
        // isPageDataBundle and asPageDataBundle both hand this object to PageDataUtils, which
        // tests and casts it.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public int getKind() {
        return ActivityKinds.KIND_EIGHT;
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // GlassboxTracking builds the tracking map from this object; the raw Map return type
        // carries no key or value types.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public int getActivityType() {
        return ActivityFlags.FLAG_SIX;
    }

    @Nullable
    public LocalDate getDate() {
        return this.budgetDate;
    }

    public int getPrimaryColor() {
        return this.primaryColor;
    }

    public int getSecondaryColor() {
        return this.secondaryColor;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
