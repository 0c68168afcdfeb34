/*
 * Groups the credit and debit cards offered for activation with a message, message id, priority
 * and type. Instances are built through create and converted to and from JSON through the Gson
 * adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class VWActivateCard {

  public static TypeAdapter<VWActivateCard> typeAdapter(Gson gson) {
    return new AutoValue_VWActivateCard.GsonTypeAdapter(gson);
  }

  /**
   * messageId and priority are taken as primitive ints, while their accessors are declared as
   * Integer.
   */
  public static VWActivateCard create(List<VWCard> creditCard, List<VWCard> debitCard,
      String message,
      int messageId, int priority, String type) {
    return new AutoValue_VWActivateCard(creditCard, debitCard, message, messageId, priority, type);
  }

  public abstract List<VWCard> creditCard();

  public abstract List<VWCard> debitCard();

  public abstract String message();

  public abstract Integer messageId();

  public abstract Integer priority();

  public abstract String type();
}
