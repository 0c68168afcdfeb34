/*
 * Immutable value holder behind RewardOfferImageResponse, with a required media type and an
 * optional image string, plus equals, hashCode and toString over both.
 */
package com.sytarix.mbl.android.module.models.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>This class is auto-generated.</p>
 */
abstract class $AutoValue_RewardOfferImageResponse extends RewardOfferImageResponse {

  private final String mediaType;

  private final String image;

  public $AutoValue_RewardOfferImageResponse(
      String mediaType,
      @Nullable String image) {
    // Only mediaType is checked: a null image is accepted, while a null media type throws
    // NullPointerException, which backs the @NonNull on mediaType().
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
    this.image = image;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RewardOfferImageResponse) {
      RewardOfferImageResponse that = (RewardOfferImageResponse) o;
      return (this.mediaType.equals(that.mediaType()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With image null the result is (1000003 ^ mediaType.hashCode()) * 1000003 ^ 0, so the media
    // type alone decides the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mediaType.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : image.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public String image() {
    return image;
  }

  @NonNull
  @Override
  public String mediaType() {
    return mediaType;
  }

  @Override
  public String toString() {
    return "RewardOfferImageResponse{"
        + "mediaType=" + mediaType + ", "
        + "image=" + image
        + "}";
  }

}
