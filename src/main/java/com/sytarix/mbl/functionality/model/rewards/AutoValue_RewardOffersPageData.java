/*
 * Immutable holder for a rewards offers page: two identifiers, the new and active offer lists, and
 * a display name, built through RewardOffersPageData.create. The constructor rejects null for all
 * five fields, and equals and hashCode compare and hash the same five in the same order.
 */
package com.sytarix.mbl.functionality.model.rewards;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;

import java.util.List;

final class AutoValue_RewardOffersPageData extends RewardOffersPageData {
  private final String plkNumber;
  private final String accountId;
  /**
   * Both offer lists are kept as the references passed in, so a later change to a caller's list
   * shows through the getters and changes equals and hashCode results.
   */
  private final List<RewardOfferResponse> newRewardOffers;
  private final List<RewardOfferResponse> activeRewardOffers;
  /**
   * Held as a CharSequence, so equality relies on the concrete type's equals: a String and a
   * StringBuilder with the same characters compare unequal.
   */
  private final CharSequence displayedName;

  /**
   * Each parameter is checked in turn, and the first null throws a NullPointerException naming
   * that field; empty lists are accepted.
   */
  public AutoValue_RewardOffersPageData(
      String plkNumber,
      String accountId,
      List<RewardOfferResponse> newRewardOffers,
      List<RewardOfferResponse> activeRewardOffers,
      CharSequence displayedName) {
    if (plkNumber == null) {
      throw new NullPointerException("Null plkNumber");
    }
    this.plkNumber = plkNumber;
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (newRewardOffers == null) {
      throw new NullPointerException("Null newRewardOffers");
    }
    this.newRewardOffers = newRewardOffers;
    if (activeRewardOffers == null) {
      throw new NullPointerException("Null activeRewardOffers");
    }
    this.activeRewardOffers = activeRewardOffers;
    if (displayedName == null) {
      throw new NullPointerException("Null displayedName");
    }
    this.displayedName = displayedName;
  }

  @Override
  public String getPlkNumber() {
    return plkNumber;
  }

  @Override
  public String getAccountId() {
    return accountId;
  }

  @Override
  public List<RewardOfferResponse> getNewRewardOffers() {
    return newRewardOffers;
  }

  @Override
  public List<RewardOfferResponse> getActiveRewardOffers() {
    return activeRewardOffers;
  }

  @Override
  @NonNull
  public CharSequence getDisplayedName() {
    return displayedName;
  }

  @Override
  public String toString() {
    return "RewardOffersPageData{"
        + "plkNumber=" + plkNumber + ", "
        + "accountId=" + accountId + ", "
        + "newRewardOffers=" + newRewardOffers + ", "
        + "activeRewardOffers=" + activeRewardOffers + ", "
        + "displayedName=" + displayedName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardOffersPageData) {
      RewardOffersPageData that = (RewardOffersPageData) o;
      // List.equals compares elements in order, so the same offers in another order make two
      // objects unequal.
      return this.plkNumber.equals(that.getPlkNumber())
          && this.accountId.equals(that.getAccountId())
          && this.newRewardOffers.equals(that.getNewRewardOffers())
          && this.activeRewardOffers.equals(that.getActiveRewardOffers())
          && this.displayedName.equals(that.getDisplayedName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the five fields in the same order as equals; a list's hash follows its current
    // contents.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= plkNumber.hashCode();
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= newRewardOffers.hashCode();
    h$ *= 1000003;
    h$ ^= activeRewardOffers.hashCode();
    h$ *= 1000003;
    h$ ^= displayedName.hashCode();
    return h$;
  }

}
