package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import com.sytarix.mbl.android.module.models.app.lowcashmode.preferences.ChannelUsagePreference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerPreferencesRequest extends $AutoValue_CustomerPreferencesRequest {
  AutoValue_CustomerPreferencesRequest(
      @Nullable String accountIdentification,
      @Nullable String category,
      @Nullable String type,
      @Nullable String thresholdAmount,
      @Nullable String optIn,
      @Nullable List<ChannelUsagePreference> channelUsagePreferences) {
    super(category, type, optIn, thresholdAmount, accountIdentification, channelUsagePreferences);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferencesRequest> {
    private final Gson gson;
    private volatile TypeAdapter<String> accountIdentification_adapter;
    private volatile TypeAdapter<String> category_adapter;
    private volatile TypeAdapter<String> type_adapter;
    private volatile TypeAdapter<String> thresholdAmount_adapter;
    private volatile TypeAdapter<String> optIn_adapter;
    private volatile TypeAdapter<List<ChannelUsagePreference>> channelUsagePreferences_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferencesRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountIdentification");
      if (object.accountIdentification() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> accountIdentification_adapter = this.accountIdentification_adapter;
        if (accountIdentification_adapter == null) {
          this.accountIdentification_adapter = accountIdentification_adapter = this.gson.getAdapter(String.class);
        }
        accountIdentification_adapter.write(jsonWriter, object.accountIdentification());
      }
      jsonWriter.name("category");
      if (object.category() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> category_adapter = this.category_adapter;
        if (category_adapter == null) {
          this.category_adapter = category_adapter = this.gson.getAdapter(String.class);
        }
        category_adapter.write(jsonWriter, object.category());
      }
      jsonWriter.name("type");
      if (object.type() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> type_adapter = this.type_adapter;
        if (type_adapter == null) {
          this.type_adapter = type_adapter = this.gson.getAdapter(String.class);
        }
        type_adapter.write(jsonWriter, object.type());
      }
      jsonWriter.name("thresholdAmount");
      if (object.thresholdAmount() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> thresholdAmount_adapter = this.thresholdAmount_adapter;
        if (thresholdAmount_adapter == null) {
          this.thresholdAmount_adapter = thresholdAmount_adapter = this.gson.getAdapter(String.class);
        }
        thresholdAmount_adapter.write(jsonWriter, object.thresholdAmount());
      }
      jsonWriter.name("optIn");
      if (object.optIn() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> optIn_adapter = this.optIn_adapter;
        if (optIn_adapter == null) {
          this.optIn_adapter = optIn_adapter = this.gson.getAdapter(String.class);
        }
        optIn_adapter.write(jsonWriter, object.optIn());
      }
      jsonWriter.name("channelUsagePreferences");
      if (object.channelUsagePreferences() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<ChannelUsagePreference>> channelUsagePreferences_adapter = this.channelUsagePreferences_adapter;
        if (channelUsagePreferences_adapter == null) {
          this.channelUsagePreferences_adapter = channelUsagePreferences_adapter = (TypeAdapter<List<ChannelUsagePreference>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelUsagePreference.class));
        }
        channelUsagePreferences_adapter.write(jsonWriter, object.channelUsagePreferences());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferencesRequest read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountIdentification = null;
      String category = null;
      String type = null;
      String thresholdAmount = null;
      String optIn = null;
      List<ChannelUsagePreference> channelUsagePreferences = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountIdentification": {
            TypeAdapter<String> accountIdentification_adapter = this.accountIdentification_adapter;
            if (accountIdentification_adapter == null) {
              this.accountIdentification_adapter = accountIdentification_adapter = this.gson.getAdapter(String.class);
            }
            accountIdentification = accountIdentification_adapter.read(jsonReader);
            break;
          }
          case "category": {
            TypeAdapter<String> category_adapter = this.category_adapter;
            if (category_adapter == null) {
              this.category_adapter = category_adapter = this.gson.getAdapter(String.class);
            }
            category = category_adapter.read(jsonReader);
            break;
          }
          case "type": {
            TypeAdapter<String> type_adapter = this.type_adapter;
            if (type_adapter == null) {
              this.type_adapter = type_adapter = this.gson.getAdapter(String.class);
            }
            type = type_adapter.read(jsonReader);
            break;
          }
          case "thresholdAmount": {
            TypeAdapter<String> thresholdAmount_adapter = this.thresholdAmount_adapter;
            if (thresholdAmount_adapter == null) {
              this.thresholdAmount_adapter = thresholdAmount_adapter = this.gson.getAdapter(String.class);
            }
            thresholdAmount = thresholdAmount_adapter.read(jsonReader);
            break;
          }
          case "optIn": {
            TypeAdapter<String> optIn_adapter = this.optIn_adapter;
            if (optIn_adapter == null) {
              this.optIn_adapter = optIn_adapter = this.gson.getAdapter(String.class);
            }
            optIn = optIn_adapter.read(jsonReader);
            break;
          }
          case "channelUsagePreferences": {
            TypeAdapter<List<ChannelUsagePreference>> channelUsagePreferences_adapter = this.channelUsagePreferences_adapter;
            if (channelUsagePreferences_adapter == null) {
              this.channelUsagePreferences_adapter = channelUsagePreferences_adapter = (TypeAdapter<List<ChannelUsagePreference>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ChannelUsagePreference.class));
            }
            channelUsagePreferences = channelUsagePreferences_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferencesRequest(accountIdentification, category, type, thresholdAmount, optIn, channelUsagePreferences);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferencesRequest)";
    }
  }
}
