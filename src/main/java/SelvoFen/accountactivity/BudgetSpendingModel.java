/*
 * Carries one budget's editing state between pages as page data: the category tile, its category
 * id, the average spend and the budget amount. EditBudgetFragment reads it when bound and, after a
 * successful save, writes the new budget amount into it and navigates on with it. Page-bundle
 * checks and the tracking map are delegated to shared helpers given this object.
 */
package SelvoFen.accountactivity;

import SelvoFen.activity.SpendingBudgetActivity;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;

import java.math.BigDecimal;
import java.util.Map;

public class BudgetSpendingModel implements PageData {

    public BigDecimal averageSpend;

    public BigDecimal budgetAmount;

    public String categoryId;

    /**
     * May be null; EditBudgetFragment.bindBudget then returns without drawing anything, as it does
     * when the tile's own category is null.
     */
    public SpendingBudgetActivity category;


    /**
     * Stores the given references as they are; every field stays public and mutable afterwards.
     */
    public BudgetSpendingModel(BigDecimal averageAmount, BigDecimal amount, String categoryId,
                               SpendingBudgetActivity category) {
        this.averageSpend = averageAmount;
        this.budgetAmount = amount;
        this.categoryId = categoryId;
        this.category = category;
    }


    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    public BigDecimal getAverageSpend() {
        return averageSpend;
    }


    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }


    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }


    public BigDecimal getBudgetAmount() {
        return budgetAmount;
    }


    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }


    public SpendingBudgetActivity getCategory() {
        return category;
    }


    public String getCategoryId() {
        return categoryId;
    }


    public void setAverageSpend(BigDecimal averageSpend) {
        this.averageSpend = averageSpend;
    }


    public void setBudgetAmount(BigDecimal budgetAmount) {
        this.budgetAmount = budgetAmount;
    }


    public void setCategory(SpendingBudgetActivity category) {
        this.category = category;
    }

}
