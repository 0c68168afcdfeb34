package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;


abstract class $AutoValue_ZelleCancelPaymentRequest extends ZelleCancelPaymentRequest {

  private final String id;

  $AutoValue_ZelleCancelPaymentRequest(
      String id) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "ZelleCancelPaymentRequest{"
        + "id="
        + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleCancelPaymentRequest) {
      ZelleCancelPaymentRequest that = (ZelleCancelPaymentRequest) o;
      return this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
