/*
 * Navigation data carrying the category picker's state between pages. The item list and the
 * category options are fixed when the object is built, and every other field is set afterwards
 * through setters or directly, since the fields are public. BudgetCategoriesFragment reads action,
 * category, date, account id and budget amount from it when entering a page.
 */
package SelvoFen.budgetcategories;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsCategory;

import java.time.LocalDate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.util.List;

public class CategoryPickerArgs implements PageData {

    /**
     * SOURCE retention means the annotation only documents the allowed strings. Actions are
     * matched with equals against these constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CategoryAction {
        String SELECT_CATEGORY = "select category";
        String UPDATE_CATEGORY = "update category";
        String EDIT_CATEGORY = "edit category";
    }

    /**
     * Source-only account type strings, the values of accountType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String CREDIT_CARD = "creditcard";
        String CHECKING = "checking";
    }

    /**
     * Only the references are final. The lists are the caller's own, and their contents can still
     * change.
     */
    public final List<CategorySelectionItem> items;
    public final List<VWSpendingAndBudgetsCategory> categoryOptions;
    @CategoryAction
    public String action;
    // Account ID passed on to the edit budget view
    public String accountId;

    public String accountName;
    public BigDecimal totalSpent;
    /**
     * The fragment shows the chart only when this date is on or after the first day of the current
     * month.
     */
    public LocalDate date;
    /**
     * A primitive, so it reads 0 until set.
     */
    public long requestId;
    /**
     * BudgetCategoriesFragment passes this to showCategorySpending as the total amount.
     */
    public BigDecimal budgetAmount;
    public String note;
    public String tag;
    @AccountType
    public String accountType;

    public SpendingBudgetActivity category;

    /**
     * Every field other than the two lists stays null, or 0 for requestId, until it is set.
     */
    public CategoryPickerArgs(final List<CategorySelectionItem> items,
                              final List<VWSpendingAndBudgetsCategory> categoryOptions) {
        this.items = items;
        this.categoryOptions = categoryOptions;
    }

    public List<CategorySelectionItem> getItems() {
        return items;
    }

    public List<VWSpendingAndBudgetsCategory> getCategoryOptions() {
return categoryOptions;
}

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public LocalDate getDate() {
        return date;
    }

    public void setDate( LocalDate date ) {
        this.date = date;
    }

    public String getAction() {
        return action;
    }

    public void setAction( final String action ) {

        this.action = action;
    }

    public BigDecimal getTotalSpent() {
        return totalSpent;
    }

    public void setTotalSpent(BigDecimal totalSpent) {
        this.totalSpent = totalSpent;
    }

    public BigDecimal getBudgetAmount() {
        return budgetAmount;
    }

    public void setBudgetAmount(BigDecimal budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public long getRequestId() { return requestId; }

    public void setRequestId( final long requestId ) { this.requestId = requestId; }

    public String getNote() {
        return note;
    }

    public void setNote(final String note) {
        this.note = note;
    }

    public SpendingBudgetActivity getCategory() {
        return category;
    }

    public void setCategory(SpendingBudgetActivity category) {
        this.category = category;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @AccountType
    public String getAccountType() {
        return accountType;
    }

    /**
     * The annotation does not check the value at runtime, so any string is accepted.
     */
    public void setAccountType(@AccountType String accountType) {
        this.accountType = accountType;
    }
}
