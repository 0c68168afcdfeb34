/*
 * Immutable description of one shop offer. It holds nine required strings (id, heading,
 * description, target URL, group, product type, display order, start date and end date), an
 * optional dfpId, an active flag and an optional OfferImage. The constructor enforces the required
 * strings in parameter order, and after that equals, hashCode and toString use all twelve fields
 * in one fixed order. The display order and the dates are plain strings that nothing here parses
 * or validates.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

abstract class $AutoValue_PncProduct extends PncProduct {

  private final String offerId;
  private final String offerHeading;
  private final String offerDescription;
  private final String targetUrl;
  private final String offerGroup;
  private final String offerProductType;
  private final String displayOrder;
  private final String startDate;
  private final String endDate;
  private final String dfpId;
  /**
   * This is a primitive boolean, so it can never be null. It is compared with == and hashed as
   * 1231 or 1237.
   */
  private final boolean isActive;
  private final OfferImage offerImage;

  public $AutoValue_PncProduct(
              String offerId,
              String offerHeading,
              String offerDescription,
              String targetUrl,
              String offerGroup,
              String offerProductType,
              String displayOrder,
              String startDate,
              String endDate,
              @Nullable String dfpId,
              boolean isActive,
      @Nullable OfferImage offerImage) {
    // Checks run in parameter order, so only the first null is reported. For example, a null
    // heading together with a null target URL gives "Null offerHeading".
    if (offerId == null) {
      throw new NullPointerException("Null offerId");
    }
    this.offerId = offerId;
    if (offerHeading == null) {
      throw new NullPointerException("Null offerHeading");
    }
    this.offerHeading = offerHeading;
    if (offerDescription == null) {
      throw new NullPointerException("Null offerDescription");
    }
    this.offerDescription = offerDescription;
    if (targetUrl == null) {
      throw new NullPointerException("Null targetUrl");
    }
    this.targetUrl = targetUrl;
    if (offerGroup == null) {
      throw new NullPointerException("Null offerGroup");
    }
    this.offerGroup = offerGroup;
    if (offerProductType == null) {
      throw new NullPointerException("Null offerProductType");
    }
    this.offerProductType = offerProductType;
    if (displayOrder == null) {
      throw new NullPointerException("Null displayOrder");
    }
    this.displayOrder = displayOrder;
    if (startDate == null) {
      throw new NullPointerException("Null startDate");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null endDate");
    }
    this.endDate = endDate;
    // dfpId, isActive and offerImage are stored without checks, so dfpId and offerImage may be
    // null.
    this.dfpId = dfpId;
    this.isActive = isActive;
    this.offerImage = offerImage;
  }

  @Nonnull
  @Override
  public String offerId() {
    return offerId;
  }

  @Nonnull
  @Override
  public String offerHeading() {
    return offerHeading;
  }

  @Nonnull
  @Override
  public String offerDescription() {
    return offerDescription;
  }

  @Nonnull
  @Override
  public String targetUrl() {
    return targetUrl;
  }

  @Nonnull
  @Override
  public String offerGroup() {
    return offerGroup;
  }

  @Nonnull
  @Override
  public String offerProductType() {
    return offerProductType;
  }

  @Nonnull
  @Override
  public String displayOrder() {
    return displayOrder;
  }

  @Nonnull
  @Override
  public String startDate() {
    return startDate;
  }

  @Nonnull
  @Override
  public String endDate() {
    return endDate;
  }

  @Nullable
  @Override
  public String dfpId() {
    return dfpId;
  }

  @Override
  public boolean isActive() {
    return isActive;
  }

  @Nullable
  @Override
  public OfferImage offerImage() {
    return offerImage;
  }

  @Override
  public String toString() {
    // Every field is printed, including the URL and the dates. A null dfpId or offerImage prints
    // as "null".
    return "PncProduct{"
         + "offerId=" + offerId + ", "
         + "offerHeading=" + offerHeading + ", "
         + "offerDescription=" + offerDescription + ", "
         + "targetUrl=" + targetUrl + ", "
         + "offerGroup=" + offerGroup + ", "
         + "offerProductType=" + offerProductType + ", "
         + "displayOrder=" + displayOrder + ", "
         + "startDate=" + startDate + ", "
         + "endDate=" + endDate + ", "
         + "dfpId=" + dfpId + ", "
         + "isActive=" + isActive + ", "
         + "offerImage=" + offerImage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncProduct) {
      PncProduct that = (PncProduct) o;
      // The nine required strings are compared directly because the constructor rejected null for
      // them. Only dfpId and offerImage use null-aware comparison, and offerImage defers to
      // OfferImage.equals. The comparison stops at the first field that differs.
      return (this.offerId.equals(that.offerId()))
           && (this.offerHeading.equals(that.offerHeading()))
           && (this.offerDescription.equals(that.offerDescription()))
           && (this.targetUrl.equals(that.targetUrl()))
           && (this.offerGroup.equals(that.offerGroup()))
           && (this.offerProductType.equals(that.offerProductType()))
           && (this.displayOrder.equals(that.displayOrder()))
           && (this.startDate.equals(that.startDate()))
           && (this.endDate.equals(that.endDate()))
           && ((this.dfpId == null) ? (that.dfpId() == null) : this.dfpId.equals(that.dfpId()))
           && (this.isActive == that.isActive())
           && ((this.offerImage == null) ? (that.offerImage() == null) : this.offerImage.equals(that.offerImage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There are twelve rounds of multiplying by 1000003 and then XORing, in the same field order
    // as equals. Overflow wraps in int arithmetic.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= offerId.hashCode();
    h$ *= 1000003;
    h$ ^= offerHeading.hashCode();
    h$ *= 1000003;
    h$ ^= offerDescription.hashCode();
    h$ *= 1000003;
    h$ ^= targetUrl.hashCode();
    h$ *= 1000003;
    h$ ^= offerGroup.hashCode();
    h$ *= 1000003;
    h$ ^= offerProductType.hashCode();
    h$ *= 1000003;
    h$ ^= displayOrder.hashCode();
    h$ *= 1000003;
    h$ ^= startDate.hashCode();
    h$ *= 1000003;
    h$ ^= endDate.hashCode();
    h$ *= 1000003;
    // A null dfpId contributes 0 at this step, and a null offerImage does the same two steps
    // later.
    h$ ^= (dfpId == null) ? 0 : this.dfpId.hashCode();
    h$ *= 1000003;
    // These are the values Boolean.hashCode returns for true and false, which keeps the hash
    // consistent with the == check in equals.
    h$ ^= isActive ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (offerImage == null) ? 0 : this.offerImage.hashCode();
    return h$;
  }

}
