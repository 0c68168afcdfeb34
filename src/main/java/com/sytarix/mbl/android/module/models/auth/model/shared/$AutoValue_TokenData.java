/*
 * Stores three token strings as final fields and gives TokenData its value behaviour. The
 * constructor rejects null, accessors return the fields, and equals, hashCode and toString use all
 * three. Instances are created through AutoValue_TokenData, which adds the Gson adapter.
 */
package com.sytarix.mbl.android.module.models.auth.model.shared;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TokenData extends TokenData {

  private final String pingToken;

  private final String mblToken;

  private final String refreshToken;

  /**
   * Each argument is checked before it is assigned, in parameter order, so a null pingToken fails
   * with "Null pingToken" even when the others are also null. No instance can hold a null field,
   * which lets equals and hashCode call methods on the fields without checks.
   */
  public $AutoValue_TokenData(
      String pingToken,
      String mblToken,
      String refreshToken) {
    if (pingToken == null) {
      throw new NullPointerException("Null pingToken");
    }
    this.pingToken = pingToken;
    if (mblToken == null) {
      throw new NullPointerException("Null mblToken");
    }
    this.mblToken = mblToken;
    if (refreshToken == null) {
      throw new NullPointerException("Null refreshToken");
    }
    this.refreshToken = refreshToken;
  }

  @SerializedName("pingToken")
  @NonNull
  @Override
  public String pingToken() {
    return pingToken;
  }

  @SerializedName("mblToken")
  @NonNull
  @Override
  public String mblToken() {
    return mblToken;
  }

  @SerializedName("refreshToken")
  @NonNull
  @Override
  public String refreshToken() {
    return refreshToken;
  }

  @Override
  public String toString() {
    return "TokenData{"
         + "pingToken=" + pingToken + ", "
         + "mblToken=" + mblToken + ", "
         + "refreshToken=" + refreshToken
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenData) {
      TokenData that = (TokenData) o;
      return (this.pingToken.equals(that.pingToken()))
           && (this.mblToken.equals(that.mblToken()))
           && (this.refreshToken.equals(that.refreshToken()));
    }
    return false;
  }

  /**
   * Same multiply-and-XOR mixing as DeviceFlags, using each string's hashCode in field order.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pingToken.hashCode();
    h$ *= 1000003;
    h$ ^= mblToken.hashCode();
    h$ *= 1000003;
    h$ ^= refreshToken.hashCode();
    return h$;
  }

}
