/*
 * Full payday entry: id, frequency, next date, estimated pay, nickname, start date, custom
 * recurrence and running balance. It is a navigable Page built through create in parameter order.
 * FrequencyType lists the frequency strings.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.framework.ux.navigation.Page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;

@SuppressWarnings("SpellCheckingInspection")
public abstract class VWPaydayDetails implements Page {

  /**
   * Has source-only retention and is not applied to frequency here, so a value outside this list
   * is not rejected.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface FrequencyType {
    String WEEKLY = "WEEKLY";
    String BIWEEKLY = "BIWEEKLY";
    String MONTHLY = "MONTHLY";
    String EVERY_MONTH_ON_FOLLOWING_DAYS = "EVERY_MONTH_ON_FOLLOWING_DAYS";
    String EVERY_MONTH_ON_FOLLOWING_WEEKDAYS = "EVERY_MONTH_ON_FOLLOWING_WEEKDAYS";
    String UNDEFINED = "UNDEFINED";
  }

  public static TypeAdapter<VWPaydayDetails> typeAdapter(Gson gson) {
    return new AutoValue_VWPaydayDetails.GsonTypeAdapter(gson);
  }

  public static VWPaydayDetails create(String id, String frequency, String nextOnDate,
                                       BigDecimal estimatedPay, String nickname, String startDate,
                                       VWOtherFrequency otherFrequency, BigDecimal runningBalance
  ) {
    return new AutoValue_VWPaydayDetails(id, frequency, nextOnDate, estimatedPay, nickname,
                                         startDate, otherFrequency, runningBalance);
  }

  public abstract String id();
  public abstract String frequency();
  /**
   * Like startDate, it is kept as a raw string rather than a parsed date.
   */
  public abstract String nextOnDate();
  public abstract BigDecimal estimatedPay();
  public abstract String nickname();
  public abstract String startDate();
  public abstract VWOtherFrequency otherFrequency();
  public abstract BigDecimal runningBalance();
}
