/*
 * Declares the abstract shape of an account's ATM preferences: eleven accessors, a create factory
 * and a Gson TypeAdapter factory. Only accountId and mdmContractIdentifier lack @Nullable.
 */
package com.sytarix.mbl.android.module.models.app.model.atmpreferences;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

@AutoValue
public abstract class AtmPreferences {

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
    // Eight of the eleven parameters are Strings and two are Maps, so the compiler cannot catch
    // two of them passed in swapped order. Keep the argument order matched to the parameter list
    // exactly.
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
   * Gson uses the returned adapter to read and write this type from JSON. It comes from the nested
   * GsonTypeAdapter of AutoValue_AtmPreferences.
   */
  public static TypeAdapter<AtmPreferences> typeAdapter(Gson gson) {
    return new AutoValue_AtmPreferences.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract String maskedAccountNumber();

  public abstract String accountId();

  public abstract String mdmContractIdentifier();

  public abstract int fastCashAmount();

  @Nullable
  public abstract Map<String, String> languages();

  @Nullable
  public abstract String expressFund();

  @Nullable
  public abstract String language();

  @Nullable
  public abstract String receiptOption();

  @Nullable
  public abstract Map<String, String> receiptOptions();

  @Nullable
  public abstract String operation();

  @Nullable
  public abstract String emailAddress();
}
