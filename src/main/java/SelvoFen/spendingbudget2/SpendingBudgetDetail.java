/*
 * Page data handed to the transactions page to select one budget: its display name, category and
 * vendor category ids, account, start date, and the category picker arguments that are reused when
 * a transaction is recategorised. Every field is set once in the constructor except selectedIndex.
 */
package SelvoFen.spendingbudget2;

import SelvoFen.budgetcategories.CategoryPickerArgs;
import SelvoFen.navigation.PageData;

import java.time.LocalDate;

/**
 * Primary (detail) Spending Budgets page data.
 */
public class SpendingBudgetDetail implements PageData {

    public final String name;

    /**
     * Shared with TransactionsPresenter, which changes this object in place before opening the
     * category editor.
     */
    public final CategoryPickerArgs query;

    /**
     * Only its year and month matter for loading, so any day within the month selects the same
     * range.
     */
    public final LocalDate startDate;

    public final String accountId;

    public final String vendorCategoryId;

    /**
     * When this is null, no transaction matches while the list is built.
     */
    public final Integer categoryId;

    public final String category;

    /**
     * -1 means no vendor category filter; any other value must equal a transaction's numeric
     * vendor category id for that transaction to be listed.
     */
    public int selectedIndex = -1;

    public SpendingBudgetDetail(final String name,
                                final CategoryPickerArgs query,
                                final LocalDate startDate,
                                final Integer categoryId,
                                final String vendorCategoryId,
                                final String accountId,
                                final String category) {

        this.name = name;
        this.query = query;
        this.startDate = startDate;
        this.categoryId = categoryId;
        this.vendorCategoryId = vendorCategoryId;
        this.accountId = accountId;
        this.category = category;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public String getVendorCategoryId() {
        return vendorCategoryId;
    }

    public String getCategory() {
        return category;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public String getAccountId() {
        return accountId;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public CategoryPickerArgs getQuery() {
        return query;
    }
}
