package com.sytarix.mbl.vwallet.dao.client.dto;

import java.time.LocalDate;

abstract class $AutoValue_VWCard extends VWCard {
  private final String accountId;

  private final String accountName;

  private final String cardType;

  private final String maskedCardNumber;

  private final String message;

  private final Integer messageId;

  private final LocalDate openDate;

  private final Integer priority;

  private final String type;

  $AutoValue_VWCard(
      String accountId,
      String accountName,
      String cardType,
      String maskedCardNumber,
      String message,
      Integer messageId,
      LocalDate openDate,
      Integer priority,
      String type) {
    if (accountId == null) {
      throw new NullPointerException("Null accountId");
    }
    this.accountId = accountId;
    if (accountName == null) {
      throw new NullPointerException("Null accountName");
    }
    this.accountName = accountName;
    if (cardType == null) {
      throw new NullPointerException("Null cardType");
    }
    this.cardType = cardType;
    if (maskedCardNumber == null) {
      throw new NullPointerException("Null maskedCardNumber");
    }
    this.maskedCardNumber = maskedCardNumber;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
    if (openDate == null) {
      throw new NullPointerException("Null openDate");
    }
    this.openDate = openDate;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String accountId() {
    return accountId;
  }

  @Override
  public String accountName() {
    return accountName;
  }

  @Override
  public String cardType() {
    return cardType;
  }

  @Override
  public String maskedCardNumber() {
    return maskedCardNumber;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public Integer messageId() {
    return messageId;
  }

  @Override
  public LocalDate openDate() {
    return openDate;
  }

  @Override
  public Integer priority() {
    return priority;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "VWCard{"
         + "accountId=" + accountId + ", "
         + "accountName=" + accountName + ", "
         + "cardType=" + cardType + ", "
         + "maskedCardNumber=" + maskedCardNumber + ", "
         + "message=" + message + ", "
         + "messageId=" + messageId + ", "
         + "openDate=" + openDate + ", "
         + "priority=" + priority + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWCard) {
      VWCard that = (VWCard) o;
      return this.accountId.equals(that.accountId())
          && this.accountName.equals(that.accountName())
          && this.cardType.equals(that.cardType())
          && this.maskedCardNumber.equals(that.maskedCardNumber())
          && this.message.equals(that.message())
          && this.messageId.equals(that.messageId())
          && this.openDate.equals(that.openDate())
          && this.priority.equals(that.priority())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= accountId.hashCode();
    h$ *= 1000003;
    h$ ^= accountName.hashCode();
    h$ *= 1000003;
    h$ ^= cardType.hashCode();
    h$ *= 1000003;
    h$ ^= maskedCardNumber.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= messageId.hashCode();
    h$ *= 1000003;
    h$ ^= openDate.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }
}
