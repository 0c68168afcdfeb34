/*
 * Request body for a check with recipient, amount and check number. It is built through create,
 * and its accessors use get-prefixed names.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

public abstract class VWChecksRequest {

  public static TypeAdapter<VWChecksRequest> typeAdapter(Gson gson) {
    return new AutoValue_VWChecksRequest.GsonTypeAdapter(gson);
  }

  /**
   * checkNumber is a long, matching VWCheckDetails.
   */
  public static VWChecksRequest create(String recipient, BigDecimal amount, long checkNumber) {
    return new AutoValue_VWChecksRequest(recipient, amount, checkNumber);
  }

  public abstract String getRecipient();

  public abstract BigDecimal getAmount();

  public abstract long getCheckNumber();
}
