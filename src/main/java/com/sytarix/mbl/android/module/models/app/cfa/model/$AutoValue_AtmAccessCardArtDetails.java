/*
 * Stores the card-art display settings for an ATM access card in final fields and compares
 * instances by their contents. The constructor throws NullPointerException for a null
 * foregroundTextColor or cardArtType, while cardArtUrl may be null. equals, hashCode and toString
 * all cover the same four properties, so equal instances behave the same as map keys or set
 * members.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model;

import io.reactivex.rxjava3.annotations.Nullable;

abstract class $AutoValue_AtmAccessCardArtDetails extends AtmAccessCardArtDetails {

  private final @Nullable String cardArtUrl;

  private final String foregroundTextColor;

  private final boolean showInAndroid;

  private final String cardArtType;

  public $AutoValue_AtmAccessCardArtDetails(
      @Nullable String cardArtUrl,
      String foregroundTextColor,
      boolean showInAndroid,
      String cardArtType) {
    this.cardArtUrl = cardArtUrl;
    if (foregroundTextColor == null) {
      throw new NullPointerException("Null foregroundTextColor");
    }
    this.foregroundTextColor = foregroundTextColor;
    this.showInAndroid = showInAndroid;
    if (cardArtType == null) {
      throw new NullPointerException("Null cardArtType");
    }
    this.cardArtType = cardArtType;
  }

  @Override
  public String cardArtType() {
    return cardArtType;
  }

  @Override
  @Nullable
  public String cardArtUrl() {
    return cardArtUrl;
  }

  @Override
  public String toString() {
    return "AtmAccessCardArtDetails{"
        + "cardArtUrl=" + cardArtUrl + ", "
        + "foregroundTextColor=" + foregroundTextColor + ", "
        + "showInAndroid=" + showInAndroid + ", "
        + "cardArtType=" + cardArtType
        + "}";
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmAccessCardArtDetails) {
      AtmAccessCardArtDetails that = (AtmAccessCardArtDetails) o;
      // Reads the other side through its accessor methods, so any AtmAccessCardArtDetails compares
      // by content. Two null cardArtUrl values count as equal.
      return ((this.cardArtUrl == null) ? (that.cardArtUrl() == null) : this.cardArtUrl.equals(that.cardArtUrl()))
           && this.foregroundTextColor.equals(that.foregroundTextColor())
           && this.showInAndroid == that.showInAndroid()
           && this.cardArtType.equals(that.cardArtType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property into the hash by multiplying by 1000003 and XOR-ing in its hash, and int
    // overflow simply wraps. A null URL adds 0, and the boolean adds 1231 or 1237, the values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (cardArtUrl == null) ? 0 : cardArtUrl.hashCode();
    h$ *= 1000003;
    h$ ^= foregroundTextColor.hashCode();
    h$ *= 1000003;
    h$ ^= showInAndroid ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= cardArtType.hashCode();
    return h$;
  }

  @Override
  public boolean showInAndroid() {
    return showInAndroid;
  }

  @Override
  public String foregroundTextColor() {
    return foregroundTextColor;
  }

}
