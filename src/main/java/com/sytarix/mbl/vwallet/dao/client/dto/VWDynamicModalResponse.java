/*
 * Holds the modal text pairs for three topics: danger days, pre-authorized payments and stop
 * payments. Each pair is a VWDynamicModalDetails built through create or read through the Gson
 * adapter.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class VWDynamicModalResponse {

  public static TypeAdapter<VWDynamicModalResponse> typeAdapter(Gson gson) {
    return new AutoValue_VWDynamicModalResponse.GsonTypeAdapter(gson);
  }

  public static VWDynamicModalResponse create(VWDynamicModalDetails dangerDaysInfo,
      VWDynamicModalDetails preAuthPayments, VWDynamicModalDetails stopPayments) {
    return new AutoValue_VWDynamicModalResponse(dangerDaysInfo, preAuthPayments, stopPayments);
  }

  public abstract VWDynamicModalDetails dangerDaysInfo();

  public abstract VWDynamicModalDetails preAuthPayments();

  /**
   * The accessor name is singular, while create's parameter is named stopPayments.
   */
  public abstract VWDynamicModalDetails stopPayment();
}
