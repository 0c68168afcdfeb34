/*
 * Request for creating a payday: nickname, frequency, estimated pay, start date as a string, and
 * an optional custom recurrence. It is built through create in the same order as its parameters.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.math.BigDecimal;

public abstract class VWPayDayRequest {

  public static TypeAdapter<VWPayDayRequest> typeAdapter(Gson gson) {
    return new AutoValue_VWPayDayRequest.GsonTypeAdapter(gson);
  }

  public static VWPayDayRequest create(String nickname, String frequency, BigDecimal estimatedPay,
                                       String startDate, VWOtherFrequency otherFrequency
  ) {
    return new AutoValue_VWPayDayRequest(nickname, frequency, estimatedPay, startDate, otherFrequency);
  }

  public abstract String nickname();
  public abstract String frequency();
  public abstract BigDecimal estimatedPay();
  public abstract String startDate();
  /**
   * Carries a VWOtherFrequency built through that class's builder.
   */
  public abstract VWOtherFrequency otherFrequency();
}
