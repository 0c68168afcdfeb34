/*
 * Holds a user id and a password as one value with value equality; the constructor requires both
 * to be non-null and throws NullPointerException naming the missing field.
 */
package com.sytarix.mbl.android.module.models.app.model.ftu;

abstract class $AutoValue_FtuCreateLoginRequest extends FtuCreateLoginRequest {

  private final String userId;
  private final String password;

  public $AutoValue_FtuCreateLoginRequest(
          String userId,
          String password) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FtuCreateLoginRequest) {
      FtuCreateLoginRequest that = (FtuCreateLoginRequest) o;
      return (this.userId.equals(that.userId()))
           && (this.password.equals(that.password()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field hash, so
    // after userId the value is 1000003 ^ userId.hashCode(); changing the field order would change
    // the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= password.hashCode();
    return h$;
  }

  @Override
  public String password() {
    return password;
  }

  @Override
  public String toString() {
    return "FtuCreateLoginRequest{"
        + "userId=" + userId + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public String userId() {
    return userId;
  }

}
