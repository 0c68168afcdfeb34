package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerPreferences extends $AutoValue_CustomerPreferences {
  AutoValue_CustomerPreferences(
      @Nullable String accountNumber,
      @Nullable CustomerPreferencesAlert alert,
      @Nullable List<CustomerPreferenceChannel> channels,
      boolean subscribed,
      @Nullable String startDate,
      @Nullable String endDate) {
    super(accountNumber, alert, channels, subscribed, startDate, endDate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferences> {
    private final Gson gson;
    private volatile TypeAdapter<String> accountNumber_adapter;
    private volatile TypeAdapter<CustomerPreferencesAlert> alert_adapter;
    private volatile TypeAdapter<List<CustomerPreferenceChannel>> channels_adapter;
    private volatile TypeAdapter<Boolean> subscribed_adapter;
    private volatile TypeAdapter<String> startDate_adapter;
    private volatile TypeAdapter<String> endDate_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferences object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("accountNumber");
      if (object.accountNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> accountNumber_adapter = this.accountNumber_adapter;
        if (accountNumber_adapter == null) {
          this.accountNumber_adapter = accountNumber_adapter = this.gson.getAdapter(String.class);
        }
        accountNumber_adapter.write(jsonWriter, object.accountNumber());
      }
      jsonWriter.name("alert");
      if (object.alert() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<CustomerPreferencesAlert> alert_adapter = this.alert_adapter;
        if (alert_adapter == null) {
          this.alert_adapter = alert_adapter = this.gson.getAdapter(CustomerPreferencesAlert.class);
        }
        alert_adapter.write(jsonWriter, object.alert());
      }
      jsonWriter.name("channels");
      if (object.channels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CustomerPreferenceChannel>> channels_adapter = this.channels_adapter;
        if (channels_adapter == null) {
          this.channels_adapter = channels_adapter = (TypeAdapter<List<CustomerPreferenceChannel>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerPreferenceChannel.class));
        }
        channels_adapter.write(jsonWriter, object.channels());
      }
      jsonWriter.name("subscribed");
      TypeAdapter<Boolean> subscribed_adapter = this.subscribed_adapter;
      if (subscribed_adapter == null) {
        this.subscribed_adapter = subscribed_adapter = this.gson.getAdapter(Boolean.class);
      }
      subscribed_adapter.write(jsonWriter, object.subscribed());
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferences read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountNumber = null;
      CustomerPreferencesAlert alert = null;
      List<CustomerPreferenceChannel> channels = null;
      boolean subscribed = false;
      String startDate = null;
      String endDate = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountNumber": {
            TypeAdapter<String> accountNumber_adapter = this.accountNumber_adapter;
            if (accountNumber_adapter == null) {
              this.accountNumber_adapter = accountNumber_adapter = this.gson.getAdapter(String.class);
            }
            accountNumber = accountNumber_adapter.read(jsonReader);
            break;
          }
          case "alert": {
            TypeAdapter<CustomerPreferencesAlert> alert_adapter = this.alert_adapter;
            if (alert_adapter == null) {
              this.alert_adapter = alert_adapter = this.gson.getAdapter(CustomerPreferencesAlert.class);
            }
            alert = alert_adapter.read(jsonReader);
            break;
          }
          case "channels": {
            TypeAdapter<List<CustomerPreferenceChannel>> channels_adapter = this.channels_adapter;
            if (channels_adapter == null) {
              this.channels_adapter = channels_adapter = (TypeAdapter<List<CustomerPreferenceChannel>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerPreferenceChannel.class));
            }
            channels = channels_adapter.read(jsonReader);
            break;
          }
          case "subscribed": {
            TypeAdapter<Boolean> subscribed_adapter = this.subscribed_adapter;
            if (subscribed_adapter == null) {
              this.subscribed_adapter = subscribed_adapter = this.gson.getAdapter(Boolean.class);
            }
            subscribed = subscribed_adapter.read(jsonReader);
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
          case "endDate": {
            TypeAdapter<String> endDate_adapter = this.endDate_adapter;
            if (endDate_adapter == null) {
              this.endDate_adapter = endDate_adapter = this.gson.getAdapter(String.class);
            }
            endDate = endDate_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferences(accountNumber, alert, channels, subscribed, startDate, endDate);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferences)";
    }
  }
}
