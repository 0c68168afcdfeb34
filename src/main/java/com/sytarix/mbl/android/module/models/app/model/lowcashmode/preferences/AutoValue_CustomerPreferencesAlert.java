package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerPreferencesAlert extends $AutoValue_CustomerPreferencesAlert {
  AutoValue_CustomerPreferencesAlert(
      @Nullable String alertType,
      @Nullable String eventType,
      @Nullable List<CustomerPreferenceAlertCondition> conditions) {
    super(eventType, alertType, conditions);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferencesAlert> {
    private final Gson gson;
    private volatile TypeAdapter<String> alertType_adapter;
    private volatile TypeAdapter<String> eventType_adapter;
    private volatile TypeAdapter<List<CustomerPreferenceAlertCondition>> conditions_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferencesAlert object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("alertType");
      if (object.alertType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> alertType_adapter = this.alertType_adapter;
        if (alertType_adapter == null) {
          this.alertType_adapter = alertType_adapter = this.gson.getAdapter(String.class);
        }
        alertType_adapter.write(jsonWriter, object.alertType());
      }
      jsonWriter.name("eventType");
      if (object.eventType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> eventType_adapter = this.eventType_adapter;
        if (eventType_adapter == null) {
          this.eventType_adapter = eventType_adapter = this.gson.getAdapter(String.class);
        }
        eventType_adapter.write(jsonWriter, object.eventType());
      }
      jsonWriter.name("conditions");
      if (object.conditions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<CustomerPreferenceAlertCondition>> conditions_adapter = this.conditions_adapter;
        if (conditions_adapter == null) {
          this.conditions_adapter = conditions_adapter = (TypeAdapter<List<CustomerPreferenceAlertCondition>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerPreferenceAlertCondition.class));
        }
        conditions_adapter.write(jsonWriter, object.conditions());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferencesAlert read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String alertType = null;
      String eventType = null;
      List<CustomerPreferenceAlertCondition> conditions = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "alertType": {
            TypeAdapter<String> alertType_adapter = this.alertType_adapter;
            if (alertType_adapter == null) {
              this.alertType_adapter = alertType_adapter = this.gson.getAdapter(String.class);
            }
            alertType = alertType_adapter.read(jsonReader);
            break;
          }
          case "eventType": {
            TypeAdapter<String> eventType_adapter = this.eventType_adapter;
            if (eventType_adapter == null) {
              this.eventType_adapter = eventType_adapter = this.gson.getAdapter(String.class);
            }
            eventType = eventType_adapter.read(jsonReader);
            break;
          }
          case "conditions": {
            TypeAdapter<List<CustomerPreferenceAlertCondition>> conditions_adapter = this.conditions_adapter;
            if (conditions_adapter == null) {
              this.conditions_adapter = conditions_adapter = (TypeAdapter<List<CustomerPreferenceAlertCondition>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, CustomerPreferenceAlertCondition.class));
            }
            conditions = conditions_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferencesAlert(alertType, eventType, conditions);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferencesAlert)";
    }
  }
}
