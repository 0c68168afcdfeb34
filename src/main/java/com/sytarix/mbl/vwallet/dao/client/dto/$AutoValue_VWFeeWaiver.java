package com.sytarix.mbl.vwallet.dao.client.dto;

import com.sytarix.mbl.framework.ux.navigation.Page;
import java.util.List;

abstract class $AutoValue_VWFeeWaiver extends VWFeeWaiver {
  private final List<VWFeeWaiverAccount> accounts;

  private final String message;

  private final Integer messageId;

  private final Integer priority;

  private final String type;

  $AutoValue_VWFeeWaiver(
      List<VWFeeWaiverAccount> accounts,
      String message,
      Integer messageId,
      Integer priority,
      String type) {
    if (accounts == null) {
      throw new NullPointerException("Null accounts");
    }
    this.accounts = accounts;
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
  public List<VWFeeWaiverAccount> accounts() {
    return accounts;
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
    return "VWFeeWaiver{"
         + "accounts=" + accounts + ", "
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
    if (o instanceof VWFeeWaiver) {
      VWFeeWaiver that = (VWFeeWaiver) o;
      return this.accounts.equals(that.accounts())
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
    h$ ^= accounts.hashCode();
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
