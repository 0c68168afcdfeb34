/*
 * Maps VWPaydayDetails values to and from a JSON object with eight properties: five strings, two
 * BigDecimal amounts and a nested VWOtherFrequency object. The nested adapter resolves its
 * delegates from the Gson instance given to its constructor and stores a default for each property
 * through fluent setters. write passes every property to its delegate in a fixed order, and JSON
 * null stands for a null value. read walks the object's names in any order. It replaces a default
 * only with a non-null value, skips unknown names, and then builds the value class from the
 * collected locals.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWPaydayDetails extends $AutoValue_VWPaydayDetails {
  AutoValue_VWPaydayDetails(final String id, final String startDate, final String nextOnDate,
                            final BigDecimal estimatedPay, final String frequency,
                            final String nickname, final VWOtherFrequency otherFrequency,
                            final BigDecimal runningBalance) {
    super(id, startDate, nextOnDate, estimatedPay, frequency, nickname, otherFrequency, runningBalance);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPaydayDetails> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<String> nextOnDateAdapter;
    private final TypeAdapter<BigDecimal> estimatedPayAdapter;
    private final TypeAdapter<String> frequencyAdapter;
    /**
     * The five string delegates all come from getAdapter(String.class), so they behave
     * identically. Adding another string property needs its own field, assignment, write step and
     * read case.
     */
    private final TypeAdapter<String> nicknameAdapter;
    private final TypeAdapter<VWOtherFrequency> otherFrequencyAdapter;
    /**
     * runningBalance uses the same BigDecimal adapter as estimatedPay, so both keep their decimal
     * digits exactly as written in the JSON.
     */
    private final TypeAdapter<BigDecimal> runningBalanceAdapter;
    private String defaultId = null;
    private String defaultStartDate = null;
    private String defaultNextOnDate = null;
    private BigDecimal defaultEstimatedPay = null;
    private String defaultFrequency = null;
    private String defaultNickname = null;
    private VWOtherFrequency defaultOtherFrequency = null;
    /**
     * Every default starts null, so an adapter with no setter calls returns null for any missing
     * property.
     */
    private BigDecimal defaultRunningBalance = null;

    /**
     * No property has a generic type, so each delegate is looked up by plain class with no
     * unchecked cast.
     */
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.startDateAdapter = gson.getAdapter(String.class);
      this.nextOnDateAdapter = gson.getAdapter(String.class);
      this.estimatedPayAdapter = gson.getAdapter(BigDecimal.class);
      this.frequencyAdapter = gson.getAdapter(String.class);
      this.nicknameAdapter = gson.getAdapter(String.class);
      // The nested object's adapter comes from this Gson instance, so an adapter registered there
      // for VWOtherFrequency is the one applied.
      this.otherFrequencyAdapter = gson.getAdapter(VWOtherFrequency.class);
      this.runningBalanceAdapter = gson.getAdapter(BigDecimal.class);
    }

    public GsonTypeAdapter setDefaultId(final String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultStartDate(final String defaultStartDate) {
      this.defaultStartDate = defaultStartDate;
      return this;
    }

    public GsonTypeAdapter setDefaultNextOnDate(final String defaultNextOnDate) {
      this.defaultNextOnDate = defaultNextOnDate;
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

    public GsonTypeAdapter setDefaultNickname(final String defaultNickname) {
      this.defaultNickname = defaultNickname;
      return this;
    }

    public GsonTypeAdapter setDefaultOtherFrequency(final VWOtherFrequency defaultOtherFrequency) {
      this.defaultOtherFrequency = defaultOtherFrequency;
      return this;
    }

    /**
     * Worked use: new GsonTypeAdapter(gson).setDefaultRunningBalance(BigDecimal.ZERO) makes every
     * input without runningBalance, or with "runningBalance":null, read back as zero.
     */
    public GsonTypeAdapter setDefaultRunningBalance(final BigDecimal defaultRunningBalance) {
      this.defaultRunningBalance = defaultRunningBalance;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPaydayDetails object) throws IOException {
      // A null details object is written as JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Names are written in the order id, startDate, nextOnDate, estimatedPay, frequency,
      // nickname, otherFrequency, runningBalance. read does not depend on that order.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("startDate");
      startDateAdapter.write(jsonWriter, object.startDate());
      jsonWriter.name("nextOnDate");
      nextOnDateAdapter.write(jsonWriter, object.nextOnDate());
      jsonWriter.name("estimatedPay");
      estimatedPayAdapter.write(jsonWriter, object.estimatedPay());
      jsonWriter.name("frequency");
      frequencyAdapter.write(jsonWriter, object.frequency());
      jsonWriter.name("nickname");
      nicknameAdapter.write(jsonWriter, object.nickname());
      jsonWriter.name("otherFrequency");
      // The nested object is written through its own adapter, as an embedded object or null.
      otherFrequencyAdapter.write(jsonWriter, object.otherFrequency());
      jsonWriter.name("runningBalance");
      runningBalanceAdapter.write(jsonWriter, object.runningBalance());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWPaydayDetails read(final JsonReader jsonReader) throws IOException {
      // A JSON null at this position yields a null result after the reader consumes the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object start, so a bare string or array
      // here fails instead of being read.
      jsonReader.beginObject();
      String id = defaultId;
      String startDate = defaultStartDate;
      String nextOnDate = defaultNextOnDate;
      BigDecimal estimatedPay = defaultEstimatedPay;
      String frequency = defaultFrequency;
      String nickname = defaultNickname;
      VWOtherFrequency otherFrequency = defaultOtherFrequency;
      // The locals start at the defaults, so a property the input never mentions keeps its
      // configured fallback.
      BigDecimal runningBalance = defaultRunningBalance;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null is consumed and skipped. For example, {"nextOnDate":null} with no default leaves
        // nextOnDate null, and with a default set it leaves that default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated name simply reassigns its local, so the last occurrence wins.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "startDate": {
            startDate = startDateAdapter.read(jsonReader);
            break;
          }
          case "nextOnDate": {
            nextOnDate = nextOnDateAdapter.read(jsonReader);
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
          case "nickname": {
            nickname = nicknameAdapter.read(jsonReader);
            break;
          }
          case "otherFrequency": {
            otherFrequency = otherFrequencyAdapter.read(jsonReader);
            break;
          }
          case "runningBalance": {
            runningBalance = runningBalanceAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other name has its value skipped whole, including nested structures, so the loop
            // resumes at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The arguments are positional, and here nickname follows frequency, unlike the other
      // request type. Reordering the String arguments would still compile but would put values in
      // the wrong properties.
      return new AutoValue_VWPaydayDetails(id, startDate, nextOnDate, estimatedPay, frequency, nickname,
          otherFrequency, runningBalance);
    }
  }
}
