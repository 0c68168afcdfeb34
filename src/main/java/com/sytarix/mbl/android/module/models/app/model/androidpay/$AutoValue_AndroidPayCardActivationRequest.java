package com.sytarix.mbl.android.module.models.app.model.androidpay;

/**
 * Immutable value holder for the one payload string, which must be non-null; equality and hashing
 * cover it.
 */
abstract class $AutoValue_AndroidPayCardActivationRequest extends AndroidPayCardActivationRequest {

  private final String payload;

  public $AutoValue_AndroidPayCardActivationRequest(
      String payload) {
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
  }

  @Override
  public String payload() {
    return payload;
  }

  @Override
  public String toString() {
    return "AndroidPayCardActivationRequest{"
        + "payload=" + payload
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AndroidPayCardActivationRequest) {
      AndroidPayCardActivationRequest that = (AndroidPayCardActivationRequest) o;
      return this.payload.equals(that.payload());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    return h$;
  }

}
