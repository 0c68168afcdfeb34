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

final class AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory extends $AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory {
  AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory(
      @Nullable String accountIdentifier,
      @Nullable BigDecimal amount,
      @Nullable String description,
      @Nullable String postedDate) {
    super(accountIdentifier, amount, description, postedDate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWGrowthAccountActivitiesCCACCTransactionHistory> {
    private final Gson gson;
    private volatile TypeAdapter<String> accountIdentifier_adapter;
    private volatile TypeAdapter<BigDecimal> amount_adapter;
    private volatile TypeAdapter<String> description_adapter;
    private volatile TypeAdapter<String> postedDate_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWGrowthAccountActivitiesCCACCTransactionHistory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountIdentifier");
      if (object.accountIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> accountIdentifier_adapter = this.accountIdentifier_adapter;
        if (accountIdentifier_adapter == null) {
          this.accountIdentifier_adapter = accountIdentifier_adapter = this.gson.getAdapter(String.class);
        }
        accountIdentifier_adapter.write(jsonWriter, object.accountIdentifier());
      }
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWGrowthAccountActivitiesCCACCTransactionHistory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountIdentifier = null;
      BigDecimal amount = null;
      String description = null;
      String postedDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountIdentifier": {
            TypeAdapter<String> accountIdentifier_adapter = this.accountIdentifier_adapter;
            if (accountIdentifier_adapter == null) {
              this.accountIdentifier_adapter = accountIdentifier_adapter = this.gson.getAdapter(String.class);
            }
            accountIdentifier = accountIdentifier_adapter.read(jsonReader);
            break;
          }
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWGrowthAccountActivitiesCCACCTransactionHistory(accountIdentifier, amount, description, postedDate);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VWGrowthAccountActivitiesCCACCTransactionHistory)";
    }
  }
}
