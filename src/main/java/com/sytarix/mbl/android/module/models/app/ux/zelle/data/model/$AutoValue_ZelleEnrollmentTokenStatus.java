package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;


abstract class $AutoValue_ZelleEnrollmentTokenStatus extends ZelleEnrollmentTokenStatus {

  private final String tokenType;
  private final String statusCode;
  private final String message;

  $AutoValue_ZelleEnrollmentTokenStatus(
      String tokenType,
      String statusCode,
      String message) {
    if (tokenType == null) {
      throw new NullPointerException("Null tokenType");
    }
    this.tokenType = tokenType;
    if (statusCode == null) {
      throw new NullPointerException("Null statusCode");
    }
    this.statusCode = statusCode;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public String statusCode() {
    return statusCode;
  }

  @Override
  public String tokenType() {
    return tokenType;
  }

  @Override
  public String toString() {
    return "ZelleEnrollmentTokenStatus{"
        + "message="
        + message
        + ", statusCode="
        + statusCode
        + ", tokenType="
        + tokenType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZelleEnrollmentTokenStatus) {
      ZelleEnrollmentTokenStatus that = (ZelleEnrollmentTokenStatus) o;
      return this.message.equals(that.message())
          && this.statusCode.equals(that.statusCode())
          && this.tokenType.equals(that.tokenType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= statusCode.hashCode();
    h$ *= 1000003;
    h$ ^= tokenType.hashCode();
    return h$;
  }

}
