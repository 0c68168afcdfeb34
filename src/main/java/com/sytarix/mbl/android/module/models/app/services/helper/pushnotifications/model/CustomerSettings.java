/*
 * Groups one customer's settings: a party identifier and nullable lists of email addresses,
 * addresses, phones, device entries and customer details. Data wraps one of these. Each list
 * element type provides its own Gson adapter for serialization.
 */
package com.sytarix.mbl.android.module.models.app.services.helper.pushnotifications.model;

import com.google.auto.value.AutoValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class CustomerSettings {
  @Nullable
  public abstract String mdmPartyIdentifier();
  @Nullable
  public abstract List<EmailAddress> emailAddress();
  @Nullable
  public abstract List<Address> address();
  @Nullable
  public abstract List<Phone> phone();
  @Nullable
  public abstract List<DeviceInformations> deviceInformations();
  @Nullable
  public abstract List<CustomerDetails> customerDetails();



  public static CustomerSettings create(@Nullable String mdmPartyIdentifier,

                                        @Nullable List<EmailAddress> emailAddress,

                                        @NonNull List<Address> address,

                                        @Nullable List<Phone> phone,
                                        @Nullable List<DeviceInformations> deviceInformations,

                                        @NonNull List<CustomerDetails> customerDetails
                                        ){
    return new AutoValue_CustomerSettings(mdmPartyIdentifier, emailAddress, address, phone, deviceInformations, customerDetails);
  }

  /**
   * Each call returns a new adapter bound to the given Gson. That Gson must also be able to
   * resolve adapters for the list element types.
   */
  public static TypeAdapter<CustomerSettings> typeAdapter(Gson gson) {
    return new AutoValue_CustomerSettings.GsonTypeAdapter(gson);
  }
}
