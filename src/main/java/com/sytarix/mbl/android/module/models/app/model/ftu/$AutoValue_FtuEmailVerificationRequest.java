/*
 * Pairs an email address with a numeric code as a value type; only the email is null-checked
 * because the code is a primitive long.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_FtuEmailVerificationRequest extends FtuEmailVerificationRequest {

  private final String email;
  private final long code;

  public $AutoValue_FtuEmailVerificationRequest(
      String email,
      long code) {
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    this.code = code;
  }

  @Override
  public long code() {
    return code;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FtuEmailVerificationRequest) {
      FtuEmailVerificationRequest that = (FtuEmailVerificationRequest) o;
      return (this.email.equals(that.email()))
           && (this.code == that.code());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= email.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit code into 32 bits by XORing its upper half into its lower half, so code 5
    // gives 5 and code 4294967296 (1 shifted left 32) gives 1.
    h$ ^= (int) ((code >>> 32) ^ code);
    return h$;
  }

  @Override
  public String toString() {
    return "FtuEmailVerificationRequest{"
        + "email=" + email + ", "
        + "code=" + code
        + "}";
  }

}
