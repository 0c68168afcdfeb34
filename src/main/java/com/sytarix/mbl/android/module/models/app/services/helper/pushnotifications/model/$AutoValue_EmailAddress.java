/*
 * Holds one EmailAddress value made of five nullable strings, which the constructor stores in
 * final fields and the accessors return unchanged. equals, hashCode and toString each cover all
 * five fields in constructor order, so objects that compare equal also hash alike.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import javax.annotation.Nullable;

/**
 * Abstract and package-private, so only a subclass in this package can be created through the
 * constructor.
 */
abstract class $AutoValue_EmailAddress extends EmailAddress {
  private final String contactIdentifier;
  private final String emailAddressType;
  private final String authStatus;
  private final String emailAddress;
  private final String lastUpdatedDateTime;

  /**
   * No argument is checked, so every field may be null. Since all five parameters share the String
   * type, callers must keep the order contactIdentifier, emailAddressType, authStatus,
   * emailAddress, lastUpdatedDateTime.
   */
  public $AutoValue_EmailAddress(
      @Nullable String contactIdentifier,
      @Nullable String emailAddressType,
      @Nullable String authStatus,
      @Nullable String emailAddress,
      @Nullable String lastUpdatedDateTime) {
    this.contactIdentifier = contactIdentifier;
    this.emailAddressType = emailAddressType;
    this.authStatus = authStatus;
    this.emailAddress = emailAddress;
    this.lastUpdatedDateTime = lastUpdatedDateTime;
  }

  @Nullable
  @Override
  public String authStatus() {
    return authStatus;
  }

  @Nullable
  @Override
  public String contactIdentifier() {
    return contactIdentifier;
  }

  @Nullable
  @Override
  public String emailAddress() {
    return emailAddress;
  }

  @Nullable
  @Override
  public String emailAddressType() {
    return emailAddressType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any EmailAddress whose accessors return the same five values makes this return true,
    // whatever its concrete class. A null argument fails instanceof and returns false.
    if (o instanceof EmailAddress) {
      EmailAddress that = (EmailAddress) o;
      return ((this.contactIdentifier == null) ? (that.contactIdentifier() == null) : this.contactIdentifier.equals(that.contactIdentifier()))
           && ((this.emailAddressType == null) ? (that.emailAddressType() == null) : this.emailAddressType.equals(that.emailAddressType()))
           && ((this.authStatus == null) ? (that.authStatus() == null) : this.authStatus.equals(that.authStatus()))
           && ((this.emailAddress == null) ? (that.emailAddress() == null) : this.emailAddress.equals(that.emailAddress()))
           && ((this.lastUpdatedDateTime == null) ? (that.lastUpdatedDateTime() == null) : this.lastUpdatedDateTime.equals(that.lastUpdatedDateTime()));
    }
    return false;
  }

  /**
   * Each null field adds 0 to the XOR, so with all five null the value is 1000003 after the first
   * step. Later multiplications by 1000003 wrap on int overflow without error.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (contactIdentifier == null) ? 0 : this.contactIdentifier.hashCode();
    h$ *= 1000003;
    h$ ^= (emailAddressType == null) ? 0 : this.emailAddressType.hashCode();
    h$ *= 1000003;
    h$ ^= (authStatus == null) ? 0 : this.authStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (emailAddress == null) ? 0 : this.emailAddress.hashCode();
    h$ *= 1000003;
    h$ ^= (lastUpdatedDateTime == null) ? 0 : this.lastUpdatedDateTime.hashCode();
    return h$;
  }

  @Nullable
  @Override
  public String lastUpdatedDateTime() {
    return lastUpdatedDateTime;
  }

  @Override
  public String toString() {
    // A null field prints as the text null inside EmailAddress{...}.
    return "EmailAddress{"
        + "contactIdentifier=" + contactIdentifier + ", "
        + "emailAddressType=" + emailAddressType + ", "
        + "authStatus=" + authStatus + ", "
        + "emailAddress=" + emailAddress + ", "
        + "lastUpdatedDateTime=" + lastUpdatedDateTime
        + "}";
  }

}
