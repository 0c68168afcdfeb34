package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts extends $AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts {
  AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts(
      @Nullable String bankIdentifier,
      @Nullable String cardIdentifier,
      @Nullable String endDate,
      @Nullable String primaryName,
      @Nullable String primaryPartyIdentifier,
      @Nullable String startDate) {
    super(bankIdentifier, cardIdentifier, endDate, primaryName, primaryPartyIdentifier, startDate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWGrowthAccountActivitiesLinkedCCAccounts> {
    private final Gson gson;
    private volatile TypeAdapter<String> bankIdentifier_adapter;
    private volatile TypeAdapter<String> cardIdentifier_adapter;
    private volatile TypeAdapter<String> endDate_adapter;
    private volatile TypeAdapter<String> primaryName_adapter;
    private volatile TypeAdapter<String> primaryPartyIdentifier_adapter;
    private volatile TypeAdapter<String> startDate_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, VWGrowthAccountActivitiesLinkedCCAccounts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("bankIdentifier");
      if (object.bankIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> bankIdentifier_adapter = this.bankIdentifier_adapter;
        if (bankIdentifier_adapter == null) {
          this.bankIdentifier_adapter = bankIdentifier_adapter = this.gson.getAdapter(String.class);
        }
        bankIdentifier_adapter.write(jsonWriter, object.bankIdentifier());
      }
      jsonWriter.name("cardIdentifier");
      if (object.cardIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> cardIdentifier_adapter = this.cardIdentifier_adapter;
        if (cardIdentifier_adapter == null) {
          this.cardIdentifier_adapter = cardIdentifier_adapter = this.gson.getAdapter(String.class);
        }
        cardIdentifier_adapter.write(jsonWriter, object.cardIdentifier());
      }
      jsonWriter.name("endDate");
      if (object.endDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> endDate_adapter = this.endDate_adapter;
        if (endDate_adapter == null) {
          this.endDate_adapter = endDate_adapter = this.gson.getAdapter(String.class);
        }
        endDate_adapter.write(jsonWriter, object.endDate());
      }
      jsonWriter.name("primaryName");
      if (object.primaryName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> primaryName_adapter = this.primaryName_adapter;
        if (primaryName_adapter == null) {
          this.primaryName_adapter = primaryName_adapter = this.gson.getAdapter(String.class);
        }
        primaryName_adapter.write(jsonWriter, object.primaryName());
      }
      jsonWriter.name("primaryPartyIdentifier");
      if (object.primaryPartyIdentifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> primaryPartyIdentifier_adapter = this.primaryPartyIdentifier_adapter;
        if (primaryPartyIdentifier_adapter == null) {
          this.primaryPartyIdentifier_adapter = primaryPartyIdentifier_adapter = this.gson.getAdapter(String.class);
        }
        primaryPartyIdentifier_adapter.write(jsonWriter, object.primaryPartyIdentifier());
      }
      jsonWriter.name("startDate");
      if (object.startDate() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> startDate_adapter = this.startDate_adapter;
        if (startDate_adapter == null) {
          this.startDate_adapter = startDate_adapter = this.gson.getAdapter(String.class);
        }
        startDate_adapter.write(jsonWriter, object.startDate());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWGrowthAccountActivitiesLinkedCCAccounts read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String bankIdentifier = null;
      String cardIdentifier = null;
      String endDate = null;
      String primaryName = null;
      String primaryPartyIdentifier = null;
      String startDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "bankIdentifier": {
            TypeAdapter<String> bankIdentifier_adapter = this.bankIdentifier_adapter;
            if (bankIdentifier_adapter == null) {
              this.bankIdentifier_adapter = bankIdentifier_adapter = this.gson.getAdapter(String.class);
            }
            bankIdentifier = bankIdentifier_adapter.read(jsonReader);
            break;
          }
          case "cardIdentifier": {
            TypeAdapter<String> cardIdentifier_adapter = this.cardIdentifier_adapter;
            if (cardIdentifier_adapter == null) {
              this.cardIdentifier_adapter = cardIdentifier_adapter = this.gson.getAdapter(String.class);
            }
            cardIdentifier = cardIdentifier_adapter.read(jsonReader);
            break;
          }
          case "endDate": {
            TypeAdapter<String> endDate_adapter = this.endDate_adapter;
            if (endDate_adapter == null) {
              this.endDate_adapter = endDate_adapter = this.gson.getAdapter(String.class);
            }
            endDate = endDate_adapter.read(jsonReader);
            break;
          }
          case "primaryName": {
            TypeAdapter<String> primaryName_adapter = this.primaryName_adapter;
            if (primaryName_adapter == null) {
              this.primaryName_adapter = primaryName_adapter = this.gson.getAdapter(String.class);
            }
            primaryName = primaryName_adapter.read(jsonReader);
            break;
          }
          case "primaryPartyIdentifier": {
            TypeAdapter<String> primaryPartyIdentifier_adapter = this.primaryPartyIdentifier_adapter;
            if (primaryPartyIdentifier_adapter == null) {
              this.primaryPartyIdentifier_adapter = primaryPartyIdentifier_adapter = this.gson.getAdapter(String.class);
            }
            primaryPartyIdentifier = primaryPartyIdentifier_adapter.read(jsonReader);
            break;
          }
          case "startDate": {
            TypeAdapter<String> startDate_adapter = this.startDate_adapter;
            if (startDate_adapter == null) {
              this.startDate_adapter = startDate_adapter = this.gson.getAdapter(String.class);
            }
            startDate = startDate_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWGrowthAccountActivitiesLinkedCCAccounts(bankIdentifier, cardIdentifier, endDate, primaryName, primaryPartyIdentifier, startDate);
    }

    @Override
    public String toString() {
      return "TypeAdapter(VWGrowthAccountActivitiesLinkedCCAccounts)";
    }
  }
}
