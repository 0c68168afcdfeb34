/*
 * Combines two groups of checks, bill-pay checks and checks the user wrote, with the highest check
 * number and a total amount. It is used as a navigable Page.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import java.math.BigDecimal;

public abstract class VWChecksTransaction implements Page {

  public static TypeAdapter<VWChecksTransaction> typeAdapter(Gson gson) {
    return new AutoValue_VWChecksTransaction.GsonTypeAdapter(gson);
  }

  public static VWChecksTransaction create(VWChecks billPayChecks, VWChecks checksYouWrote,
      int maxCheckNumber, BigDecimal totalAmount) {
    // The constructor takes maxCheckNumber and totalAmount first, before the two check lists.
    // Callers must use create's order instead.
    return new AutoValue_VWChecksTransaction(maxCheckNumber, totalAmount, billPayChecks,
        checksYouWrote);
  }

  public abstract VWChecks billPayChecks();

  public abstract VWChecks checksYouWrote();

  public abstract int maxCheckNumber();

  public abstract BigDecimal totalAmount();
}
