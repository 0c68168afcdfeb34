/*
 * Immutable value holding a required primary card holder, an optional secondary holder and an
 * optional list of additional authorized holders. The constructor throws NullPointerException for
 * a null primary holder and stores the other two as given, so they may be null. The accessors
 * return the stored fields. equals, hashCode and toString all read the same three fields, so two
 * instances with equal fields compare equal and hash alike.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import javax.annotation.Nullable;

import java.util.List;

abstract class $AutoValue_PncpayCardReplacementHolderDetails extends PncpayCardReplacementHolderDetails {

  private final PncpayCardReplacementCardHolder primaryCardHolder;

  private final PncpayCardReplacementCardHolder secondaryCardHolder;

  private final List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders;

  /**
   * Only primaryCardHolder is required. Passing null for the secondary holder or for the list is
   * allowed, and the matching accessor later returns null.
   */
  public $AutoValue_PncpayCardReplacementHolderDetails(PncpayCardReplacementCardHolder primaryCardHolder,
      @Nullable PncpayCardReplacementCardHolder secondaryCardHolder,
      @Nullable List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders) {
    if (primaryCardHolder == null) {
      throw new NullPointerException("Null primaryCardHolder");
    }
    this.primaryCardHolder = primaryCardHolder;
    this.secondaryCardHolder = secondaryCardHolder;
    this.additionalAuthorizedCardHolders = additionalAuthorizedCardHolders;
  }

  @Override
  public PncpayCardReplacementCardHolder primaryCardHolder() {
    return primaryCardHolder;
  }

  @Override
  @Nullable
  public PncpayCardReplacementCardHolder secondaryCardHolder() {
    return secondaryCardHolder;
  }

  @Override
  @Nullable
  public List<PncpayCardReplacementCardHolder> additionalAuthorizedCardHolders() {
    return additionalAuthorizedCardHolders;
  }

  @Override
  public String toString() {
    return "PncpayCardReplacementHolderDetails{"
        + "primaryCardHolder=" + primaryCardHolder + ", "
        + "secondaryCardHolder=" + secondaryCardHolder + ", "
        + "additionalAuthorizedCardHolders=" + additionalAuthorizedCardHolders
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCardReplacementHolderDetails) {
      PncpayCardReplacementHolderDetails that = (PncpayCardReplacementHolderDetails) o;
      // Any instance of the parent type is accepted, not just this class, and its fields are read
      // through its accessors. A null secondary holder or list matches only a null on the other
      // side.
      return (this.primaryCardHolder.equals(that.primaryCardHolder()))
           && ((this.secondaryCardHolder == null) ? (that.secondaryCardHolder() == null) : this.secondaryCardHolder.equals(that.secondaryCardHolder()))
           && ((this.additionalAuthorizedCardHolders == null) ? (that.additionalAuthorizedCardHolders() == null) : this.additionalAuthorizedCardHolders.equals(that.additionalAuthorizedCardHolders()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, and a null
    // field adds 0. For example, with both optional fields null the result is ((1000003 ^ p) *
    // 1000003) * 1000003, where p is the primary holder's hash, in wrapping int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.primaryCardHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (secondaryCardHolder == null) ? 0 : this.secondaryCardHolder.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalAuthorizedCardHolders == null) ? 0 : this.additionalAuthorizedCardHolders.hashCode();
    return h$;
  }

}
