package com.sytarix.mbl.pncpay.model;

import java.util.List;

/**
 * Generated form (AutoValue): an immutable PncpayUserTermDetails; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_PncpayUserTermDetails extends PncpayUserTermDetails {

  private final List<UserTermDetail> userTermDetailsList;

  $AutoValue_PncpayUserTermDetails(
      List<UserTermDetail> userTermDetailsList) {
    if (userTermDetailsList == null) {
      throw new NullPointerException("Null userTermDetailsList");
    }
    this.userTermDetailsList = userTermDetailsList;
  }

  @Override
  public List<UserTermDetail> userTermDetailsList() {
    return userTermDetailsList;
  }

  @Override
  public String toString() {
    return "PncpayUserTermDetails{"
        + "userTermDetailsList=" + userTermDetailsList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PncpayUserTermDetails) {
      PncpayUserTermDetails that = (PncpayUserTermDetails) o;
      return this.userTermDetailsList.equals(that.userTermDetailsList());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userTermDetailsList.hashCode();
    return h$;
  }

}
