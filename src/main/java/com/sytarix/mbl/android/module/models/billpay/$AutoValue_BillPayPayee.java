/*
 * Holds one bill-pay payee as an immutable set of fields, set once by the constructor and returned
 * by accessor overrides of BillPayPayee. The constructor rejects null for earliestPaymentDate,
 * payeeId and payeeName and stores null for the rest, so equals and hashCode handle those three
 * without null guards. equals accepts any BillPayPayee and reads the other side through its
 * accessors, while hashCode mixes the same fields in the same order, keeping equal objects on
 * equal hashes. toString prints every field, including the masked account number and phone number.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Being abstract, this class is only instantiated through a subclass, which must pass all fourteen
 * values to the constructor.
 */
abstract class $AutoValue_BillPayPayee extends BillPayPayee {

  private final String billerType;

  private final String earliestPaymentDate;

  private final String groupId;

  private final String groupName;

  /**
   * No range check is made, so zero or a negative count is stored as given.
   */
  private final int leadDays;

  private final String maskedPayeeAccountNumber;

  private final String nickname;

  private final boolean paperPaymentsEnabled;

  private final String payeeId;

  private final String payeeName;

  private final String phoneNumber;

  private final boolean isAddressAvailable;

  private final PayeeAddress address;

  private final String uri;

  public $AutoValue_BillPayPayee(
      @Nullable String billerType,
      String earliestPaymentDate,
      @Nullable String groupId,
      @Nullable String groupName,
      int leadDays,
      @Nullable String maskedPayeeAccountNumber,
      @Nullable String nickname,
      boolean paperPaymentsEnabled,
      String payeeId,
      String payeeName,
      @Nullable String phoneNumber,
      boolean isAddressAvailable,
      @Nullable PayeeAddress address,
      @Nullable String uri) {
    this.billerType = billerType;
    // Failing here, with a message naming the field, keeps equals and hashCode from hitting a
    // NullPointerException later when they dereference this field unguarded.
    if (earliestPaymentDate == null) {
      throw new NullPointerException("Null earliestPaymentDate");
    }
    this.earliestPaymentDate = earliestPaymentDate;
    this.groupId = groupId;
    this.groupName = groupName;
    this.leadDays = leadDays;
    this.maskedPayeeAccountNumber = maskedPayeeAccountNumber;
    this.nickname = nickname;
    this.paperPaymentsEnabled = paperPaymentsEnabled;
    // Same rule as earliestPaymentDate: payeeId is required and dereferenced directly in equals
    // and hashCode.
    if (payeeId == null) {
      throw new NullPointerException("Null payeeId");
    }
    this.payeeId = payeeId;
    if (payeeName == null) {
      throw new NullPointerException("Null payeeName");
    }
    this.payeeName = payeeName;
    this.phoneNumber = phoneNumber;
    this.isAddressAvailable = isAddressAvailable;
    this.address = address;
    this.uri = uri;
  }

  @Nullable
  @Override
  public String billerType() {
    return billerType;
  }

  @Override
  public String earliestPaymentDate() {
    return earliestPaymentDate;
  }

  @Nullable
  @Override
  public String groupId() {
    return groupId;
  }

  @Nullable
  @Override
  public String groupName() {
    return groupName;
  }

  @Override
  public int leadDays() {
    return leadDays;
  }

  @Nullable
  @Override
  public String maskedPayeeAccountNumber() {
    return maskedPayeeAccountNumber;
  }

  @Nullable
  @Override
  public String nickname() {
    return nickname;
  }

  @Override
  public boolean paperPaymentsEnabled() {
    return paperPaymentsEnabled;
  }

  @Override
  public String payeeId() {
    return payeeId;
  }

  @Nonnull
  @Override
  public String payeeName() {
    return payeeName;
  }

  @Nullable
  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public boolean isAddressAvailable() {
    return isAddressAvailable;
  }

  @Nullable
  @Override
  public PayeeAddress address() {
    return address;
  }

  @Nullable
  @Override
  public String uri() {
    return uri;
  }

  @Override
  public String toString() {
    // String concatenation renders null fields as the text null, so output never fails on missing
    // optional values.
    return "BillPayPayee{"
        + "billerType=" + billerType + ", "
        + "earliestPaymentDate=" + earliestPaymentDate + ", "
        + "groupId=" + groupId + ", "
        + "groupName=" + groupName + ", "
        + "leadDays=" + leadDays + ", "
        + "maskedPayeeAccountNumber=" + maskedPayeeAccountNumber + ", "
        + "nickname=" + nickname + ", "
        + "paperPaymentsEnabled=" + paperPaymentsEnabled + ", "
        + "payeeId=" + payeeId + ", "
        + "payeeName=" + payeeName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "isAddressAvailable=" + isAddressAvailable + ", "
        + "address=" + address + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails this instanceof test and falls through to false. Any BillPayPayee
    // subtype can match, since its values are read through its accessors rather than its fields.
    if (o instanceof BillPayPayee) {
      BillPayPayee that = (BillPayPayee) o;
      // Each nullable field uses a guarded comparison: both null counts as equal, exactly one null
      // as unequal, otherwise String or PayeeAddress equals decides.
      return ((this.billerType == null) ? (that.billerType() == null) : this.billerType.equals(that.billerType()))
          && (this.earliestPaymentDate.equals(that.earliestPaymentDate()))
          && ((this.groupId == null) ? (that.groupId() == null) : this.groupId.equals(that.groupId()))
          && ((this.groupName == null) ? (that.groupName() == null) : this.groupName.equals(that.groupName()))
          && (this.leadDays == that.leadDays())
          && ((this.maskedPayeeAccountNumber == null) ? (that.maskedPayeeAccountNumber() == null) : this.maskedPayeeAccountNumber.equals(that.maskedPayeeAccountNumber()))
          && ((this.nickname == null) ? (that.nickname() == null) : this.nickname.equals(that.nickname()))
          && (this.paperPaymentsEnabled == that.paperPaymentsEnabled())
          && (this.payeeId.equals(that.payeeId()))
          && (this.payeeName.equals(that.payeeName()))
          && ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
          && (this.isAddressAvailable == that.isAddressAvailable())
          && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
          && ((this.uri == null) ? (that.uri() == null) : this.uri.equals(that.uri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field step multiplies by 1000003 and then XORs in the field's hash, so
    // field order matters. For example, after the first multiply h$ is 1000003, and a null
    // billerType XORs in 0, leaving 1000003.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (billerType == null) ? 0 : this.billerType.hashCode();
    h$ *= 1000003;
    h$ ^= this.earliestPaymentDate.hashCode();
    h$ *= 1000003;
    h$ ^= (groupId == null) ? 0 : this.groupId.hashCode();
    h$ *= 1000003;
    h$ ^= (groupName == null) ? 0 : this.groupName.hashCode();
    h$ *= 1000003;
    // The int is mixed in as its own value, so leadDays 0 leaves h$ unchanged at this step.
    h$ ^= this.leadDays;
    h$ *= 1000003;
    h$ ^= (maskedPayeeAccountNumber == null) ? 0 : this.maskedPayeeAccountNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (nickname == null) ? 0 : this.nickname.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.paperPaymentsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.payeeId.hashCode();
    h$ *= 1000003;
    h$ ^= this.payeeName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
    h$ *= 1000003;
    h$ ^= this.isAddressAvailable ? 1231 : 1237;
    h$ *= 1000003;
    // A null address adds 0, matching equals, where two null addresses compare equal.
    h$ ^= (address == null) ? 0 : this.address.hashCode();
    h$ *= 1000003;
    h$ ^= (uri == null) ? 0 : this.uri.hashCode();
    // Multiplication overflow wraps silently in int arithmetic; the result may be negative, which
    // hash-based collections accept.
    return h$;
  }

}
