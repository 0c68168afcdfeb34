package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import SelvoFen.M8.d;
import SelvoFen.W.Q;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@d
public abstract class AtmPreferences {

  /**
   * Eleven positional arguments, eight of them strings, in the same order as the accessors below.
   * A misplaced string still compiles, so keep call sites aligned with this order.
   */
  public static AtmPreferences create(String maskedAccountNumber,
                                      String accountId,
                                      String mdmContractIdentifier,
                                      int fastCashAmount,
                                      Map<String, String> languages,
                                      String expressFund,
                                      String language,
                                      String receiptOption,
                                      Map<String, String> receiptOptions,
                                      String operation,
                                      String emailAddress) {
    return new AutoValue_AtmPreferences(maskedAccountNumber,
                                        accountId,
                                        mdmContractIdentifier,
                                        fastCashAmount,
                                        languages,
                                        expressFund,
                                        language,
                                        receiptOption,
                                        receiptOptions,
                                        operation,
                                        emailAddress);
  }

  /**
   * Gson reads and writes AtmPreferences through this adapter, which is built on the passed Gson
   * instance.
   */
  public static TypeAdapter<AtmPreferences> typeAdapter(Gson gson) {
    return new AutoValue_AtmPreferences.GsonTypeAdapter(gson);
  }

  @Q
  public abstract String maskedAccountNumber();

  public abstract String accountId();

  public abstract String mdmContractIdentifier();

  /**
   * This is a primitive int, so unlike the optional fields around it, it can never be null.
   */
  public abstract int fastCashAmount();

  @Q
  public abstract Map<String, String> languages();

  @Q
  public abstract String expressFund();

  @Q
  public abstract String language();

  @Q
  public abstract String receiptOption();

  @Q
  public abstract Map<String, String> receiptOptions();

  @Q
  public abstract String operation();

  @Q
  public abstract String emailAddress();
}
