package com.sytarix.mbl.pncpay.model;

import android.text.TextUtils;
import io.reactivex.annotations.NonNull;
import java.util.Locale;

/**
 * Generated form (AutoValue): an immutable UserTermDetail; non-null properties are checked
 * in the constructor, and equality and hashing cover every property.
 */
abstract class $AutoValue_UserTermDetail extends UserTermDetail {

  private final boolean termAccepted;
  private final String termName;
  private final String latestTermVersion;
  private final int termDetailId;
  private final String termFileUrl;

  $AutoValue_UserTermDetail(
      boolean termAccepted,
      String termName,
      String latestTermVersion,
      int termDetailId,
      String termFileUrl) {
    this.termAccepted = termAccepted;
    if (termName == null) {
      throw new NullPointerException("Null termName");
    }
    this.termName = termName;
    if (latestTermVersion == null) {
      throw new NullPointerException("Null latestTermVersion");
    }
    this.latestTermVersion = latestTermVersion;
    this.termDetailId = termDetailId;
    if (termFileUrl == null) {
      throw new NullPointerException("Null termFileUrl");
    }
    this.termFileUrl = termFileUrl;
  }

  @Override
  public boolean termAccepted() {
    return termAccepted;
  }

  @Override
  public String termName() {
    return termName;
  }

  @Override
  public String latestTermVersion() {
    return latestTermVersion;
  }

  @Override
  public int termDetailId() {
    return termDetailId;
  }

  @Override
  public String termFileUrl() {
    return termFileUrl;
  }

  @Override
  public String toString() {
    return "UserTermDetail{"
        + "termAccepted=" + termAccepted + ", "
        + "termName=" + termName + ", "
        + "latestTermVersion=" + latestTermVersion + ", "
        + "termDetailId=" + termDetailId + ", "
        + "termFileUrl=" + termFileUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserTermDetail) {
      UserTermDetail that = (UserTermDetail) o;
      return (this.termAccepted == that.termAccepted())
          && this.termName.equals(that.termName())
          && this.latestTermVersion.equals(that.latestTermVersion())
          && (this.termDetailId == that.termDetailId())
          && this.termFileUrl.equals(that.termFileUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= termAccepted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= termName.hashCode();
    h$ *= 1000003;
    h$ ^= latestTermVersion.hashCode();
    h$ *= 1000003;
    h$ ^= termDetailId;
    h$ *= 1000003;
    h$ ^= termFileUrl.hashCode();
    return h$;
  }

}
