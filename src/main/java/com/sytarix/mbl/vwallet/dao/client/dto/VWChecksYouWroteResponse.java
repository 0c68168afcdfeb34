/*
 * Serializable record of a check the user wrote: id, date added, number, amount, last modified
 * date and recipient. It is built through create or read through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;

public abstract class VWChecksYouWroteResponse implements Serializable {

  public static TypeAdapter<VWChecksYouWroteResponse> typeAdapter(Gson gson) {
    return new AutoValue_VWChecksYouWroteResponse.GsonTypeAdapter(gson);
  }

  public static VWChecksYouWroteResponse create(String dateAdded, BigDecimal amount,
      Integer checkNumber,
      String recipient, Integer id,
      String lastModifiedDate) {
    // The constructor order differs from create's: id comes first and recipient last. Callers must
    // follow create's parameter order.
    return new AutoValue_VWChecksYouWroteResponse(id, dateAdded, checkNumber, amount,
        lastModifiedDate, recipient);
  }

  /**
   * id and checkNumber are boxed, so either may be null.
   */
  public abstract Integer getId();

  public abstract String getDateAdded();

  public abstract Integer getCheckNumber();

  public abstract BigDecimal getAmount();

  public abstract String getLastModifiedDate();

  public abstract String getRecipient();
}
