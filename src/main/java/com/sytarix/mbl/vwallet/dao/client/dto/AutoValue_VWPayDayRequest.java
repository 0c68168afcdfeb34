/*
 * Maps VWPayDayRequest values to and from a JSON object with three string properties, a BigDecimal
 * amount and a nested VWOtherFrequency object. The nested adapter takes every delegate from the
 * Gson instance passed to its constructor. The nested object is therefore handled by whatever
 * adapter that Gson holds for VWOtherFrequency. read starts from configurable defaults and
 * replaces each one only with a non-null value found in the input. write hands all five properties
 * to their delegates in a fixed order.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWPayDayRequest extends $AutoValue_VWPayDayRequest {
  AutoValue_VWPayDayRequest(final String nickname, final String startDate,
                            final BigDecimal estimatedPay, final String frequency,
                            final VWOtherFrequency otherFrequency) {
    super(nickname, startDate, estimatedPay, frequency, otherFrequency);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPayDayRequest> {
    private final TypeAdapter<String> nicknameAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<BigDecimal> estimatedPayAdapter;
    private final TypeAdapter<String> frequencyAdapter;
    private final TypeAdapter<VWOtherFrequency> otherFrequencyAdapter;
    private String defaultNickname = null;
    private String defaultStartDate = null;
    private BigDecimal defaultEstimatedPay = null;
    private String defaultFrequency = null;
    private VWOtherFrequency defaultOtherFrequency = null;

    /**
     * Every property type is a plain class here, so no parameterized token or unchecked cast is
     * needed.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.nicknameAdapter = gson.getAdapter(String.class);
      this.startDateAdapter = gson.getAdapter(String.class);
      // Gson's built-in BigDecimal adapter keeps the digits as written, so 1200.50 reads back with
      // scale 2 instead of passing through a double.
      this.estimatedPayAdapter = gson.getAdapter(BigDecimal.class);
      this.frequencyAdapter = gson.getAdapter(String.class);
      // Resolved from this same Gson instance, so any adapter registered there for
      // VWOtherFrequency is the one used for the nested object.
      this.otherFrequencyAdapter = gson.getAdapter(VWOtherFrequency.class);
    }

    public GsonTypeAdapter setDefaultNickname(final String defaultNickname) {
      this.defaultNickname = defaultNickname;
      return this;
    }

    public GsonTypeAdapter setDefaultStartDate(final String defaultStartDate) {
      this.defaultStartDate = defaultStartDate;
      return this;
    }

    public GsonTypeAdapter setDefaultEstimatedPay(final BigDecimal defaultEstimatedPay) {
      this.defaultEstimatedPay = defaultEstimatedPay;
      return this;
    }

    public GsonTypeAdapter setDefaultFrequency(final String defaultFrequency) {
      this.defaultFrequency = defaultFrequency;
      return this;
    }

    /**
     * The default is stored by reference. Every read of input lacking otherFrequency returns this
     * same instance.
     */
    public GsonTypeAdapter setDefaultOtherFrequency(final VWOtherFrequency defaultOtherFrequency) {
      this.defaultOtherFrequency = defaultOtherFrequency;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPayDayRequest object) throws IOException {
      // A null request is written as JSON null, which read maps back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("nickname");
      nicknameAdapter.write(jsonWriter, object.nickname());
      jsonWriter.name("startDate");
      startDateAdapter.write(jsonWriter, object.startDate());
      jsonWriter.name("estimatedPay");
      estimatedPayAdapter.write(jsonWriter, object.estimatedPay());
      jsonWriter.name("frequency");
      frequencyAdapter.write(jsonWriter, object.frequency());
      jsonWriter.name("otherFrequency");
      // The nested object goes through its own adapter and becomes an embedded JSON object.
      otherFrequencyAdapter.write(jsonWriter, object.otherFrequency());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWPayDayRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String nickname = defaultNickname;
      String startDate = defaultStartDate;
      BigDecimal estimatedPay = defaultEstimatedPay;
      String frequency = defaultFrequency;
      // Each local starts at its default, so a property missing from the input ends up as that
      // default, or null if none was set.
      VWOtherFrequency otherFrequency = defaultOtherFrequency;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and skipped, so it cannot replace a configured default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "nickname": {
            nickname = nicknameAdapter.read(jsonReader);
            break;
          }
          case "startDate": {
            startDate = startDateAdapter.read(jsonReader);
            break;
          }
          case "estimatedPay": {
            estimatedPay = estimatedPayAdapter.read(jsonReader);
            break;
          }
          case "frequency": {
            frequency = frequencyAdapter.read(jsonReader);
            break;
          }
          case "otherFrequency": {
            otherFrequency = otherFrequencyAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown names have their whole value skipped, nested structures included, so parsing
            // continues at the next property.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The constructor is positional, and nickname, startDate and frequency are all Strings.
      // Swapping any two of them here would still compile but would put values in the wrong
      // properties.
      return new AutoValue_VWPayDayRequest(nickname, startDate, estimatedPay, frequency, otherFrequency);
    }
  }
}
