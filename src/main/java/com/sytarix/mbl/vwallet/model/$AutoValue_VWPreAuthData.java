package com.sytarix.mbl.vwallet.model;

import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.dao.client.dto.VWPreAuthDetails;

abstract class $AutoValue_VWPreAuthData extends VWPreAuthData {
  private final VWPreAuthDetails preAuth;

  $AutoValue_VWPreAuthData(
      VWPreAuthDetails preAuth) {
    if (preAuth == null) {
      throw new NullPointerException("Null preAuth");
    }
    this.preAuth = preAuth;
  }

  @Override
  public VWPreAuthDetails preAuth() {
    return preAuth;
  }

  @Override
  public String toString() {
    return "VWPreAuthData{"
         + "preAuth=" + preAuth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWPreAuthData) {
      VWPreAuthData that = (VWPreAuthData) o;
      return this.preAuth.equals(that.preAuth());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= preAuth.hashCode();
    return h$;
  }
}
