/*
 * Immutable value holding one merchant reward offer: a numeric id, six required references and two
 * optional impression strings. The constructor rejects null for each required field. equals and
 * hashCode cover all nine fields in the same order and treat a null optional string as equal only
 * to null. Objects that are equal under equals therefore also have equal hash codes.
 */
package com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferMerchantLocation;

abstract class $AutoValue_RewardsMerchantOfferData extends RewardsMerchantOfferData {

  /**
   * offerId is a primitive long, so it needs no null check. Two offers can be compared with == on
   * this field.
   */
  private final long offerId;

  private final String imageId;

  private final String merchantName;

  private final String expirationDate;

  private final String offerStatus;

  private final String offerDescription;

  private final RewardOfferMerchantLocation merchantLocation;

  private final String preMessageImpression;

  private final String postMessageImpression;

  public $AutoValue_RewardsMerchantOfferData(
      long offerId,
      String imageId,
      String merchantName,
      String expirationDate,
      String offerStatus,
      String offerDescription,
      RewardOfferMerchantLocation merchantLocation,
      @Nullable String preMessageImpression,
      @Nullable String postMessageImpression) {
    this.offerId = offerId;
    // The checks run in parameter order. If both imageId and merchantName are null, the exception
    // names imageId.
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    }
    this.imageId = imageId;
    if (merchantName == null) {
      throw new NullPointerException("Null merchantName");
    }
    this.merchantName = merchantName;
    if (expirationDate == null) {
      throw new NullPointerException("Null expirationDate");
    }
    this.expirationDate = expirationDate;
    if (offerStatus == null) {
      throw new NullPointerException("Null offerStatus");
    }
    this.offerStatus = offerStatus;
    if (offerDescription == null) {
      throw new NullPointerException("Null offerDescription");
    }
    this.offerDescription = offerDescription;
    if (merchantLocation == null) {
      throw new NullPointerException("Null merchantLocation");
    }
    this.merchantLocation = merchantLocation;
    // The optional strings are stored as given, null included.
    this.preMessageImpression = preMessageImpression;
    this.postMessageImpression = postMessageImpression;
  }

  @Override
  public long offerId() {
    return offerId;
  }

  @Override
  @NonNull
  public String imageId() {
    return imageId;
  }

  @Override
  @NonNull
  public String merchantName() {
    return merchantName;
  }

  @Override
  @NonNull
  public String expirationDate() {
    return expirationDate;
  }

  @Override
  @NonNull
  public String offerStatus() {
    return offerStatus;
  }

  @Override
  @NonNull
  public String offerDescription() {
    return offerDescription;
  }

  @Override
  public RewardOfferMerchantLocation merchantLocation() {
    return merchantLocation;
  }

  @Override
  @Nullable
  public String preMessageImpression() {
    return preMessageImpression;
  }

  @Override
  @Nullable
  public String postMessageImpression() {
    return postMessageImpression;
  }

  /**
   * Null optional strings print as "null".
   */
  @Override
  public String toString() {
    return "RewardsMerchantOfferData{"
        + "offerId=" + offerId + ", "
        + "imageId=" + imageId + ", "
        + "merchantName=" + merchantName + ", "
        + "expirationDate=" + expirationDate + ", "
        + "offerStatus=" + offerStatus + ", "
        + "offerDescription=" + offerDescription + ", "
        + "merchantLocation=" + merchantLocation + ", "
        + "preMessageImpression=" + preMessageImpression + ", "
        + "postMessageImpression=" + postMessageImpression
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any RewardsMerchantOfferData, not only this class, and reads its values through the
    // accessors.
    if (o instanceof RewardsMerchantOfferData) {
      RewardsMerchantOfferData that = (RewardsMerchantOfferData) o;
      // The required fields can be dereferenced directly because the constructor rejected null.
      // The comparison stops at the first difference.
      return this.offerId == that.offerId()
          && this.imageId.equals(that.imageId())
          && this.merchantName.equals(that.merchantName())
          && this.expirationDate.equals(that.expirationDate())
          && this.offerStatus.equals(that.offerStatus())
          && this.offerDescription.equals(that.offerDescription())
          && this.merchantLocation.equals(that.merchantLocation())
          && (this.preMessageImpression == null ? that.preMessageImpression() == null : this.preMessageImpression.equals(that.preMessageImpression()))
          && (this.postMessageImpression == null ? that.postMessageImpression() == null : this.postMessageImpression.equals(that.postMessageImpression()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long is folded into an int by XOR-ing its high and low halves. For example, offerId
    // 0x100000005 gives 0x1 ^ 0x100000005 = 0x100000004, which casts to 4.
    h$ ^= (int) ((offerId >>> 32) ^ offerId);
    h$ *= 1000003;
    h$ ^= imageId.hashCode();
    h$ *= 1000003;
    h$ ^= merchantName.hashCode();
    h$ *= 1000003;
    h$ ^= expirationDate.hashCode();
    h$ *= 1000003;
    h$ ^= offerStatus.hashCode();
    h$ *= 1000003;
    h$ ^= offerDescription.hashCode();
    h$ *= 1000003;
    h$ ^= merchantLocation.hashCode();
    h$ *= 1000003;
    // A null optional string adds 0, so two offers with both values null still hash equally.
    h$ ^= (preMessageImpression == null) ? 0 : preMessageImpression.hashCode();
    h$ *= 1000003;
    h$ ^= (postMessageImpression == null) ? 0 : postMessageImpression.hashCode();
    return h$;
  }

}
