/*
 * Describes one spending-and-budget category: an optional display name, two Integer ids, four
 * BigDecimal amounts and a list of child categories of the same type. Child categories can nest to
 * any depth. Instances are read through accessors and compared over all eight fields. New or
 * changed instances come from the nested Builder, either empty or seeded from an existing category
 * by toBuilder, with fields set through chained setters and finished by build().
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import java.math.BigDecimal;
import java.util.List;

abstract class $AutoValue_VWSpendingAndBudgetsCategory extends VWSpendingAndBudgetsCategory {
  private final String displayName;

  private final Integer pncCategoryId;

  private final BigDecimal amountSpent;

  private final BigDecimal amountRemaining;

  private final BigDecimal amountReceived;

  private final BigDecimal overBudgetAmount;

  private final Integer yodleeCategoryId;

  /**
   * Each element is itself a VWSpendingAndBudgetsCategory. equals, hashCode and toString recurse
   * through the whole tree, so their cost grows with the number of nested categories.
   */
  private final List<VWSpendingAndBudgetsCategory> subCategories;

  /**
   * Accepts null for every field and keeps each reference as passed. The subCategories list is not
   * copied, so later changes to it through the caller's reference show up here.
   */
  public $AutoValue_VWSpendingAndBudgetsCategory(
      @Nullable String displayName,
      @Nullable Integer pncCategoryId,
      @Nullable BigDecimal amountSpent,
      @Nullable BigDecimal amountRemaining,
      @Nullable BigDecimal amountReceived,
      @Nullable BigDecimal overBudgetAmount,
      @Nullable Integer yodleeCategoryId,
      @Nullable List<VWSpendingAndBudgetsCategory> subCategories) {
    this.displayName = displayName;
    this.pncCategoryId = pncCategoryId;
    this.amountSpent = amountSpent;
    this.amountRemaining = amountRemaining;
    this.amountReceived = amountReceived;
    this.overBudgetAmount = overBudgetAmount;
    this.yodleeCategoryId = yodleeCategoryId;
    this.subCategories = subCategories;
  }

  @Nullable
  @Override
  public BigDecimal amountReceived() {
    return amountReceived;
  }

  @Nullable
  @Override
  public BigDecimal amountRemaining() {
    return amountRemaining;
  }

  @Nullable
  @Override
  public BigDecimal amountSpent() {
    return amountSpent;
  }

  @Nullable
  @Override
  public String displayName() {
    return displayName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields on the other object are read through its accessors, so any
    // VWSpendingAndBudgetsCategory implementation can match. The four amounts use
    // BigDecimal.equals, which also compares scale: 1.5 and 1.50 are unequal.
    if (o instanceof VWSpendingAndBudgetsCategory) {
      VWSpendingAndBudgetsCategory that = (VWSpendingAndBudgetsCategory) o;
      // Each field matches when both sides are null or when equals holds. For subCategories,
      // List.equals compares children in order and so recurses into each child's equals.
      return (this.displayName == null ? that.displayName() == null : this.displayName.equals(that.displayName()))
          && (this.pncCategoryId == null ? that.pncCategoryId() == null : this.pncCategoryId.equals(that.pncCategoryId()))
          && (this.amountSpent == null ? that.amountSpent() == null : this.amountSpent.equals(that.amountSpent()))
          && (this.amountRemaining == null ? that.amountRemaining() == null : this.amountRemaining.equals(that.amountRemaining()))
          && (this.amountReceived == null ? that.amountReceived() == null : this.amountReceived.equals(that.amountReceived()))
          && (this.overBudgetAmount == null ? that.overBudgetAmount() == null : this.overBudgetAmount.equals(that.overBudgetAmount()))
          && (this.yodleeCategoryId == null ? that.yodleeCategoryId() == null : this.yodleeCategoryId.equals(that.yodleeCategoryId()))
          && (this.subCategories == null ? that.subCategories() == null : this.subCategories.equals(that.subCategories()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value types: multiply by 1000003, then XOR each field's hash in
    // declaration order, with 0 for null. Because BigDecimal.hashCode also depends on scale, it
    // stays consistent with the scale-sensitive equals above.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (displayName == null) ? 0 : displayName.hashCode();
    h$ *= 1000003;
    h$ ^= (pncCategoryId == null) ? 0 : pncCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (amountSpent == null) ? 0 : amountSpent.hashCode();
    h$ *= 1000003;
    h$ ^= (amountRemaining == null) ? 0 : amountRemaining.hashCode();
    h$ *= 1000003;
    h$ ^= (amountReceived == null) ? 0 : amountReceived.hashCode();
    h$ *= 1000003;
    h$ ^= (overBudgetAmount == null) ? 0 : overBudgetAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (yodleeCategoryId == null) ? 0 : yodleeCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (subCategories == null) ? 0 : subCategories.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public BigDecimal overBudgetAmount() {
    return overBudgetAmount;
  }

  @Nullable
  @Override
  public Integer pncCategoryId() {
    return pncCategoryId;
  }

  @Nullable
  @Override
  public List<VWSpendingAndBudgetsCategory> subCategories() {
    return subCategories;
  }

  /**
   * Returns a fresh Builder preloaded with this instance's eight values. Changing that builder
   * leaves this object untouched, but the builder shares the same subCategories list reference.
   */
  @Override
  public VWSpendingAndBudgetsCategory.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "VWSpendingAndBudgetsCategory{"
        + "displayName=" + displayName + ", "
        + "pncCategoryId=" + pncCategoryId + ", "
        + "amountSpent=" + amountSpent + ", "
        + "amountRemaining=" + amountRemaining + ", "
        + "amountReceived=" + amountReceived + ", "
        + "overBudgetAmount=" + overBudgetAmount + ", "
        + "yodleeCategoryId=" + yodleeCategoryId + ", "
        + "subCategories=" + subCategories
        + "}";
  }

  @Nullable
  @Override
  public Integer yodleeCategoryId() {
    return yodleeCategoryId;
  }

  /**
   * Mutable and not synchronized. Each setter overwrites one field and returns this, so calls can
   * be chained. Any field never set stays null, and build() passes it through as null.
   */
  public static class Builder extends VWSpendingAndBudgetsCategory.Builder {
    private String displayName;
    private Integer pncCategoryId;
    private BigDecimal amountSpent;
    private BigDecimal amountRemaining;
    private BigDecimal amountReceived;
    private BigDecimal overBudgetAmount;
    private Integer yodleeCategoryId;
    private List<VWSpendingAndBudgetsCategory> subCategories;
    /**
     * Starts with all eight fields null. No field is required before build().
     */
    public Builder() {
    }
    /**
     * Copies values through the source's accessors rather than its fields, so any
     * VWSpendingAndBudgetsCategory implementation can seed a builder.
     */
    private Builder(VWSpendingAndBudgetsCategory source) {
      this.displayName = source.displayName();
      this.pncCategoryId = source.pncCategoryId();
      this.amountSpent = source.amountSpent();
      this.amountRemaining = source.amountRemaining();
      this.amountReceived = source.amountReceived();
      this.overBudgetAmount = source.overBudgetAmount();
      this.yodleeCategoryId = source.yodleeCategoryId();
      this.subCategories = source.subCategories();
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder amountReceived(BigDecimal amountReceived) {
      this.amountReceived = amountReceived;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder amountRemaining(BigDecimal amountRemaining) {
      this.amountRemaining = amountRemaining;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder amountSpent(BigDecimal amountSpent) {
      this.amountSpent = amountSpent;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory build() {
      // The builder keeps its state after build(). A second call returns another instance with the
      // same values and the same subCategories reference. The four BigDecimal arguments share one
      // type, as do the two Integer ids, so swapping two of them here would still compile while
      // silently mixing the amounts or ids.
      return new AutoValue_VWSpendingAndBudgetsCategory(
          this.displayName,
          this.pncCategoryId,
          this.amountSpent,
          this.amountRemaining,
          this.amountReceived,
          this.overBudgetAmount,
          this.yodleeCategoryId,
          this.subCategories);
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder overBudgetAmount(BigDecimal overBudgetAmount) {
      this.overBudgetAmount = overBudgetAmount;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder pncCategoryId(Integer pncCategoryId) {
      this.pncCategoryId = pncCategoryId;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder subCategories(List<VWSpendingAndBudgetsCategory> subCategories) {
      this.subCategories = subCategories;
      return this;
    }
    @Override
    public VWSpendingAndBudgetsCategory.Builder yodleeCategoryId(Integer yodleeCategoryId) {
      this.yodleeCategoryId = yodleeCategoryId;
      return this;
    }
  }

}
