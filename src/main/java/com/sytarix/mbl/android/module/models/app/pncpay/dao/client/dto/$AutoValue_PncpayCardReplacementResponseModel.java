/*
 * Immutable response value pairing card-holder details with metadata, and both are required. The
 * constructor checks them in declaration order, so when both are null the exception names
 * cardHoldersDetails. equals accepts any instance of the parent type and compares both fields
 * through that instance's accessors, and hashCode mixes them in the same order.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

abstract class $AutoValue_PncpayCardReplacementResponseModel extends PncpayCardReplacementResponseModel {

  private final PncpayCardReplacementHolderDetails cardHoldersDetails;

  private final PncpayCardReplacementMetaData metadata;

  public $AutoValue_PncpayCardReplacementResponseModel(PncpayCardReplacementHolderDetails cardHoldersDetails,
      PncpayCardReplacementMetaData metadata) {
    if (cardHoldersDetails == null) {
      throw new NullPointerException("Null cardHoldersDetails");
    }
    this.cardHoldersDetails = cardHoldersDetails;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
  }

  @Override
  public PncpayCardReplacementHolderDetails cardHoldersDetails() {
    return cardHoldersDetails;
  }

  @Override
  public PncpayCardReplacementMetaData metadata() {
    return metadata;
  }

  @Override
  public String toString() {
    return "PncpayCardReplacementResponseModel{"
        + "cardHoldersDetails=" + cardHoldersDetails + ", "
        + "metadata=" + metadata
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayCardReplacementResponseModel) {
      PncpayCardReplacementResponseModel that = (PncpayCardReplacementResponseModel) o;
      return (this.cardHoldersDetails.equals(that.cardHoldersDetails()))
           && (this.metadata.equals(that.metadata()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Order matters here. The details hash is multiplied by 1000003 before the metadata hash is
    // XOR-ed in, so swapping the two field values gives a different result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.cardHoldersDetails.hashCode();
    h$ *= 1000003;
    h$ ^= this.metadata.hashCode();
    return h$;
  }

}
