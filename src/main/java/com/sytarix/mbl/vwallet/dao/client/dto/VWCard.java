/*
 * Describes one card: account id and name, card type, masked number, open date, message, message
 * id, priority and type. Instances come from create in the same order as its parameters or from
 * the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.time.LocalDate;

public abstract class VWCard {

  public static TypeAdapter<VWCard> typeAdapter(Gson gson) {
    return new AutoValue_VWCard.GsonTypeAdapter(gson);
  }

  public static VWCard create(String accountId, String accountName, String cardType,
      String maskedCardNumber, String message,
      int messageId, LocalDate openDate, int priority, String type) {
    return new AutoValue_VWCard(accountId, accountName, cardType, maskedCardNumber, message,
        messageId, openDate, priority, type);
  }

  /**
   * Lists the two card type strings. It has no retention annotation, so it keeps the default
   * class-file retention and is not applied to any member here.
   */
  public @interface Type {
    String DEBIT_CARD = "DEBIT_CARD";
    String CREDIT_CARD = "CREDIT_CARD";
  }

  public abstract String accountId();

  public abstract String accountName();

  public abstract String cardType();

  public abstract String maskedCardNumber();

  public abstract String message();

  public abstract Integer messageId();

  public abstract LocalDate openDate();

  public abstract Integer priority();

  public abstract String type();
}
