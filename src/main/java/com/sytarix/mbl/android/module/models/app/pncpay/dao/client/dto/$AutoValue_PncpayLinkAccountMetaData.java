/*
 * Immutable metadata carrying an int limit on how many accounts may be linked and a required list
 * of warning strings. The int needs no null check. The list must not be null but may be empty.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import java.util.List;

abstract class $AutoValue_PncpayLinkAccountMetaData extends PncpayLinkAccountMetaData {

  private final int maxAccountsAllowedToLink;

  private final List<String> warnings;

  public $AutoValue_PncpayLinkAccountMetaData(int maxAccountsAllowedToLink, List<String> warnings) {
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
      // The int is compared with ==. The list is compared with List.equals, which checks element
      // by element and depends on order.
      return (this.maxAccountsAllowedToLink == that.maxAccountsAllowedToLink())
           && (this.warnings.equals(that.warnings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The primitive is XOR-ed in directly as its own hash. For example, a limit of 3 gives 1000003
    // ^ 3 before the warnings list is mixed in.
    h$ ^= maxAccountsAllowedToLink;
    h$ *= 1000003;
    h$ ^= this.warnings.hashCode();
    return h$;
  }

}
