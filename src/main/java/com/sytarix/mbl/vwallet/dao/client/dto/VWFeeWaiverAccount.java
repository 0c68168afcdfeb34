/*
 * Single account entry in a fee waiver, holding only an account id string. It is built through
 * create or read through the Gson adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VWFeeWaiverAccount {

  public static TypeAdapter<VWFeeWaiverAccount> typeAdapter(Gson gson) {
    return new AutoValue_VWFeeWaiverAccount.GsonTypeAdapter(gson);
  }

  public static VWFeeWaiverAccount create(String wbbAccountId) {
    return new AutoValue_VWFeeWaiverAccount(wbbAccountId);
  }

  public abstract String wbbAccountId();
}
