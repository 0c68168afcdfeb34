/*
 * Converts a to-do notification response to and from a JSON object with the keys activateCard,
 * count, feeWaiver and unscheduledBills. The last of these holds a single VWTransaction.
 * GsonTypeAdapter fetches one delegate adapter per field from the Gson instance once, in its
 * constructor. Its write method always emits the four keys in the same order, and its read method
 * fills each field from a per-adapter default that only a non-null JSON value replaces.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWToDoNotificationsResponse extends $AutoValue_VWToDoNotificationsResponse {

  AutoValue_VWToDoNotificationsResponse(
      final VWActivateCard activateCard,
      final Integer count,
      final VWFeeWaiver feeWaiver,
      final VWTransaction unscheduledBills) {
    super(activateCard, count, feeWaiver, unscheduledBills);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWToDoNotificationsResponse> {
    private final TypeAdapter<VWActivateCard> activateCardAdapter;
    private final TypeAdapter<Integer> countAdapter;
    private final TypeAdapter<VWFeeWaiver> feeWaiverAdapter;
    private final TypeAdapter<VWTransaction> unscheduledBillsAdapter;
    private VWActivateCard defaultActivateCard = null;
    /**
     * count is a boxed Integer with a null default, so a response without a usable count yields
     * null, not zero. Unboxing that value would throw NullPointerException.
     */
    private Integer defaultCount = null;
    private VWFeeWaiver defaultFeeWaiver = null;
    private VWTransaction defaultUnscheduledBills = null;

    public GsonTypeAdapter(Gson gson) {
      this.activateCardAdapter = gson.getAdapter(VWActivateCard.class);
      this.countAdapter = gson.getAdapter(Integer.class);
      this.feeWaiverAdapter = gson.getAdapter(VWFeeWaiver.class);
      this.unscheduledBillsAdapter = gson.getAdapter(VWTransaction.class);
    }

    public GsonTypeAdapter setDefaultActivateCard(VWActivateCard defaultActivateCard) {
      this.defaultActivateCard = defaultActivateCard;
      return this;
    }

    /**
     * Returns this so the setters can be chained on one adapter.
     */
    public GsonTypeAdapter setDefaultCount(Integer defaultCount) {
      this.defaultCount = defaultCount;
      return this;
    }

    public GsonTypeAdapter setDefaultFeeWaiver(VWFeeWaiver defaultFeeWaiver) {
      this.defaultFeeWaiver = defaultFeeWaiver;
      return this;
    }

    public GsonTypeAdapter setDefaultUnscheduledBills(VWTransaction defaultUnscheduledBills) {
      this.defaultUnscheduledBills = defaultUnscheduledBills;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VWToDoNotificationsResponse object) throws IOException {
      // A null response is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("activateCard");
      activateCardAdapter.write(jsonWriter, object.activateCard());
      jsonWriter.name("count");
      countAdapter.write(jsonWriter, object.count());
      jsonWriter.name("feeWaiver");
      feeWaiverAdapter.write(jsonWriter, object.feeWaiver());
      jsonWriter.name("unscheduledBills");
      unscheduledBillsAdapter.write(jsonWriter, object.unscheduledBills());
      jsonWriter.endObject();
    }

    @Override
    public VWToDoNotificationsResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The locals start from the defaults, so fields the JSON omits keep the values set through
      // the setters.
      VWActivateCard activateCard = defaultActivateCard;
      Integer count = defaultCount;
      VWFeeWaiver feeWaiver = defaultFeeWaiver;
      VWTransaction unscheduledBills = defaultUnscheduledBills;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped: {"count":null} leaves count at defaultCount rather than setting
        // it to null explicitly.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that repeats is read each time, so for {"count":1,"count":3} the result has count
        // 3.
        switch (_name) {
          case "activateCard":
          {
            activateCard = activateCardAdapter.read(jsonReader);
            break;
          }
          case "count":
          {
            count = countAdapter.read(jsonReader);
            break;
          }
          case "feeWaiver":
          {
            feeWaiver = feeWaiverAdapter.read(jsonReader);
            break;
          }
          case "unscheduledBills":
          {
            unscheduledBills = unscheduledBillsAdapter.read(jsonReader);
            break;
          }
          default:
          {
            // Unknown keys are skipped with their entire value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The four locals are passed in the constructor's parameter order.
      return new AutoValue_VWToDoNotificationsResponse(activateCard, count, feeWaiver, unscheduledBills);
    }
  }
}
