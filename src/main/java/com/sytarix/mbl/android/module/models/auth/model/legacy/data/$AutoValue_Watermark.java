/*
 * Holds an immutable base64 string and a media type. The constructor rejects null for either one,
 * and toString, equals and hashCode all cover both fields.
 */
package com.sytarix.mbl.android.module.models.auth.model.legacy.data;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Watermark extends Watermark {

  private final String base64;

  private final String mediaType;

  public $AutoValue_Watermark(
      String base64,
      String mediaType) {
    if (base64 == null) {
      throw new NullPointerException("Null base64");
    }
    this.base64 = base64;
    if (mediaType == null) {
      throw new NullPointerException("Null mediaType");
    }
    this.mediaType = mediaType;
  }

  /**
   * Gives the base64 field the JSON name image. The Gson adapter for Watermark reads and writes
   * that same key explicitly.
   */
  @SerializedName("image")
  @Override
  public String base64() {
    return base64;
  }

  @Override
  public String mediaType() {
    return mediaType;
  }

  @Override
  public String toString() {
    return "Watermark{"
        + "base64=" + base64 + ", "
        + "mediaType=" + mediaType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Watermark) {
      Watermark that = (Watermark) o;
      return (this.base64.equals(that.base64()))
           && (this.mediaType.equals(that.mediaType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and mixes in each field by multiplying by 1000003, letting the int overflow
    // wrap, then XORing in the field's hash. Because of this, swapping the field order changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.base64.hashCode();
    h *= 1000003;
    h ^= this.mediaType.hashCode();
    return h;
  }

}
