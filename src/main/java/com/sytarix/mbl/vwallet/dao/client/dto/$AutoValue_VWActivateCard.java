package com.sytarix.mbl.vwallet.dao.client.dto;

import java.util.List;

abstract class $AutoValue_VWActivateCard extends VWActivateCard {
  private final List<VWCard> creditCard;

  private final List<VWCard> debitCard;

  private final String message;

  private final Integer messageId;

  private final Integer priority;

  private final String type;

  $AutoValue_VWActivateCard(
      List<VWCard> creditCard,
      List<VWCard> debitCard,
      String message,
      Integer messageId,
      Integer priority,
      String type) {
    if (creditCard == null) {
      throw new NullPointerException("Null creditCard");
    }
    this.creditCard = creditCard;
    if (debitCard == null) {
      throw new NullPointerException("Null debitCard");
    }
    this.debitCard = debitCard;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    if (messageId == null) {
      throw new NullPointerException("Null messageId");
    }
    this.messageId = messageId;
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
  public List<VWCard> creditCard() {
    return creditCard;
  }

  @Override
  public List<VWCard> debitCard() {
    return debitCard;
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
  public Integer priority() {
    return priority;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "VWActivateCard{"
         + "creditCard=" + creditCard + ", "
         + "debitCard=" + debitCard + ", "
         + "message=" + message + ", "
         + "messageId=" + messageId + ", "
         + "priority=" + priority + ", "
         + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VWActivateCard) {
      VWActivateCard that = (VWActivateCard) o;
      return this.creditCard.equals(that.creditCard())
          && this.debitCard.equals(that.debitCard())
          && this.message.equals(that.message())
          && this.messageId.equals(that.messageId())
          && this.priority.equals(that.priority())
          && this.type.equals(that.type());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= creditCard.hashCode();
    h$ *= 1000003;
    h$ ^= debitCard.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    h$ *= 1000003;
    h$ ^= messageId.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    return h$;
  }
}
