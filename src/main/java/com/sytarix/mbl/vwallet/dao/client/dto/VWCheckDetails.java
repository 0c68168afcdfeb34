/*
 * Details of one check: id, recipient, amount, number, description, deletability, creation date
 * and scheduled transaction type. It implements Page so it can be handed to the navigation
 * framework.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import java.math.BigDecimal;

public abstract class VWCheckDetails implements Page {

  public static TypeAdapter<VWCheckDetails> typeAdapter(Gson gson) {
    return new AutoValue_VWCheckDetails.GsonTypeAdapter(gson);
  }

  public static VWCheckDetails create(String id, String recipient, BigDecimal amount,
      String createdDate,
      long checkNumber, Boolean canDelete,
      String checkDescription,
      String scheduledTransactionType) {
    // The constructor order differs from create's parameters: recipient and checkNumber come right
    // after id. Callers must follow create's parameter order.
    return new AutoValue_VWCheckDetails(id, recipient, checkNumber, amount, checkDescription,
        canDelete, createdDate, scheduledTransactionType);
  }

  public abstract String id();

  public abstract BigDecimal amount();

  public abstract String checkDescription();

  public abstract long checkNumber();

  public abstract String recipient();

  public abstract String scheduledTransactionType();

  /**
   * Kept as a raw string, not a parsed date.
   */
  public abstract String createdDate();

  /**
   * Boxed Boolean, so it may be null.
   */
  public abstract Boolean canDelete();
}
