package com.sytarix.mbl.pncpay.model;

import io.reactivex.annotations.Nullable;

/**
 * Generated form (AutoValue): an immutable AtmAccessCardArtDetails; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_AtmAccessCardArtDetails extends AtmAccessCardArtDetails {

  private final String cardArtUrl;
  private final String foregroundTextColor;
  private final boolean showInAndroid;
  private final String cardArtType;

  $AutoValue_AtmAccessCardArtDetails(
      String cardArtUrl,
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
  public String cardArtUrl() {
    return cardArtUrl;
  }

  @Override
  public String foregroundTextColor() {
    return foregroundTextColor;
  }

  @Override
  public boolean showInAndroid() {
    return showInAndroid;
  }

  @Override
  public String cardArtType() {
    return cardArtType;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AtmAccessCardArtDetails) {
      AtmAccessCardArtDetails that = (AtmAccessCardArtDetails) o;
      return (this.cardArtUrl == null ? that.cardArtUrl() == null : this.cardArtUrl.equals(that.cardArtUrl()))
          && this.foregroundTextColor.equals(that.foregroundTextColor())
          && (this.showInAndroid == that.showInAndroid())
          && this.cardArtType.equals(that.cardArtType());
    }
    return false;
  }

  @Override
  public int hashCode() {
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

}
