/*
 * Fee waiver message with the affected accounts, message text, message id, priority and type. It
 * is built through create and used as a navigable Page.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import java.util.List;

public abstract class VWFeeWaiver implements Page {

  public static TypeAdapter<VWFeeWaiver> typeAdapter(Gson gson) {
    return new AutoValue_VWFeeWaiver.GsonTypeAdapter(gson);
  }

  public static VWFeeWaiver create(List<VWFeeWaiverAccount> accounts, String message,
      int messageId, int priority, String type) {
    return new AutoValue_VWFeeWaiver(accounts, message, messageId, priority, type);
  }

  public abstract List<VWFeeWaiverAccount> accounts();

  public abstract String message();

  public abstract Integer messageId();

  public abstract Integer priority();

  public abstract String type();
}
