package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;
import java.math.BigDecimal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory extends $AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory {
  AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory(
      @Nullable BigDecimal amount,
      @Nullable String description,
      @Nullable String postedDate,
      @Nullable String referenceNumber,
      @Nullable String transactionCode) {
    super(amount, description, postedDate, referenceNumber, transactionCode);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWGrowthAccountActivitiesDDADCATransactionHistory> {
    private final Gson gson;
    private volatile TypeAdapter<BigDecimal> amount_adapter;
    private volatile TypeAdapter<String> description_adapter;
    private volatile TypeAdapter<String> postedDate_adapter;
    private volatile TypeAdapter<String> referenceNumber_adapter;
    private volatile TypeAdapter<String> transactionCode_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWGrowthAccountActivitiesDDADCATransactionHistory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      if (object.amount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BigDecimal> amount_adapter = this.amount_adapter;
        if (amount_adapter == null) {
          this.amount_adapter = amount_adapter = this.gson.getAdapter(BigDecimal.class);
        }
        amount_adapter.write(jsonWriter, object.amount());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> description_adapter = this.description_adapter;
        if (description_adapter == null) {
          this.description_adapter = description_adapter = this.gson.getAdapter(String.class);
        }
        description_adapter.write(jsonWriter, object.description());
      }
      jsonWriter.name("postedDate");
      if (object.postedDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> postedDate_adapter = this.postedDate_adapter;
        if (postedDate_adapter == null) {
          this.postedDate_adapter = postedDate_adapter = this.gson.getAdapter(String.class);
        }
        postedDate_adapter.write(jsonWriter, object.postedDate());
      }
      jsonWriter.name("referenceNumber");
      if (object.referenceNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> referenceNumber_adapter = this.referenceNumber_adapter;
        if (referenceNumber_adapter == null) {
          this.referenceNumber_adapter = referenceNumber_adapter = this.gson.getAdapter(String.class);
        }
        referenceNumber_adapter.write(jsonWriter, object.referenceNumber());
      }
      jsonWriter.name("transactionCode");
      if (object.transactionCode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> transactionCode_adapter = this.transactionCode_adapter;
        if (transactionCode_adapter == null) {
          this.transactionCode_adapter = transactionCode_adapter = this.gson.getAdapter(String.class);
        }
        transactionCode_adapter.write(jsonWriter, object.transactionCode());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWGrowthAccountActivitiesDDADCATransactionHistory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BigDecimal amount = null;
      String description = null;
      String postedDate = null;
      String referenceNumber = null;
      String transactionCode = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "amount": {
            TypeAdapter<BigDecimal> amount_adapter = this.amount_adapter;
            if (amount_adapter == null) {
              this.amount_adapter = amount_adapter = this.gson.getAdapter(BigDecimal.class);
            }
            amount = amount_adapter.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> description_adapter = this.description_adapter;
            if (description_adapter == null) {
              this.description_adapter = description_adapter = this.gson.getAdapter(String.class);
            }
            description = description_adapter.read(jsonReader);
            break;
          }
          case "postedDate": {
            TypeAdapter<String> postedDate_adapter = this.postedDate_adapter;
            if (postedDate_adapter == null) {
              this.postedDate_adapter = postedDate_adapter = this.gson.getAdapter(String.class);
            }
            postedDate = postedDate_adapter.read(jsonReader);
            break;
          }
          case "referenceNumber": {
            TypeAdapter<String> referenceNumber_adapter = this.referenceNumber_adapter;
            if (referenceNumber_adapter == null) {
              this.referenceNumber_adapter = referenceNumber_adapter = this.gson.getAdapter(String.class);
            }
            referenceNumber = referenceNumber_adapter.read(jsonReader);
            break;
          }
          case "transactionCode": {
            TypeAdapter<String> transactionCode_adapter = this.transactionCode_adapter;
            if (transactionCode_adapter == null) {
              this.transactionCode_adapter = transactionCode_adapter = this.gson.getAdapter(String.class);
            }
            transactionCode = transactionCode_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWGrowthAccountActivitiesDDADCATransactionHistory(amount, description, postedDate, referenceNumber, transactionCode);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VWGrowthAccountActivitiesDDADCATransactionHistory)";
    }
  }
}
