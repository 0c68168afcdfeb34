package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import java.math.BigDecimal;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerPreferenceAlertCondition extends $AutoValue_CustomerPreferenceAlertCondition {
  AutoValue_CustomerPreferenceAlertCondition(
      @Nullable String condition,
      @Nullable String name,
      @Nullable String value) {
    super(name, value, condition);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferenceAlertCondition> {
    private final Gson gson;
    private volatile TypeAdapter<String> condition_adapter;
    private volatile TypeAdapter<String> name_adapter;
    private volatile TypeAdapter<String> value_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferenceAlertCondition object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("condition");
      if (object.condition() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> condition_adapter = this.condition_adapter;
        if (condition_adapter == null) {
          this.condition_adapter = condition_adapter = this.gson.getAdapter(String.class);
        }
        condition_adapter.write(jsonWriter, object.condition());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> name_adapter = this.name_adapter;
        if (name_adapter == null) {
          this.name_adapter = name_adapter = this.gson.getAdapter(String.class);
        }
        name_adapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("value");
      if (object.value() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> value_adapter = this.value_adapter;
        if (value_adapter == null) {
          this.value_adapter = value_adapter = this.gson.getAdapter(String.class);
        }
        value_adapter.write(jsonWriter, object.value());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferenceAlertCondition read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String condition = null;
      String name = null;
      String value = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "condition": {
            TypeAdapter<String> condition_adapter = this.condition_adapter;
            if (condition_adapter == null) {
              this.condition_adapter = condition_adapter = this.gson.getAdapter(String.class);
            }
            condition = condition_adapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> name_adapter = this.name_adapter;
            if (name_adapter == null) {
              this.name_adapter = name_adapter = this.gson.getAdapter(String.class);
            }
            name = name_adapter.read(jsonReader);
            break;
          }
          case "value": {
            TypeAdapter<String> value_adapter = this.value_adapter;
            if (value_adapter == null) {
              this.value_adapter = value_adapter = this.gson.getAdapter(String.class);
            }
            value = value_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferenceAlertCondition(condition, name, value);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferenceAlertCondition)";
    }
  }
}
