package com.sytarix.mbl.pncpay.dao.client.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayLinkAccountMetaData; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayLinkAccountMetaData extends PncpayLinkAccountMetaData {

  private final int maxAccountsAllowedToLink;
  private final List<String> warnings;

  $AutoValue_PncpayLinkAccountMetaData(
      int maxAccountsAllowedToLink,
      List<String> warnings) {
    this.maxAccountsAllowedToLink = maxAccountsAllowedToLink;
    if (warnings == null) {
      throw new NullPointerException("Null warnings");
    }
    this.warnings = warnings;
  }

  @Override
  public int maxAccountsAllowedToLink() {
    return maxAccountsAllowedToLink;
  }

  @Override
  public List<String> warnings() {
    return warnings;
  }

  @Override
  public String toString() {
    return "PncpayLinkAccountMetaData{"
        + "maxAccountsAllowedToLink=" + maxAccountsAllowedToLink + ", "
        + "warnings=" + warnings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayLinkAccountMetaData) {
      PncpayLinkAccountMetaData that = (PncpayLinkAccountMetaData) o;
      return (this.maxAccountsAllowedToLink == that.maxAccountsAllowedToLink())
          && this.warnings.equals(that.warnings());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= maxAccountsAllowedToLink;
    h$ *= 1000003;
    h$ ^= warnings.hashCode();
    return h$;
  }

}
