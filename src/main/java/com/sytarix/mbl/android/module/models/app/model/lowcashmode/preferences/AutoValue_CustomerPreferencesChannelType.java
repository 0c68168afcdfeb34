package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CustomerPreferencesChannelType extends $AutoValue_CustomerPreferencesChannelType {
  AutoValue_CustomerPreferencesChannelType(
      @Nullable String channel) {
    super(channel);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferencesChannelType> {
    private final Gson gson;
    private volatile TypeAdapter<String> channel_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferencesChannelType object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channel");
      if (object.channel() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> channel_adapter = this.channel_adapter;
        if (channel_adapter == null) {
          this.channel_adapter = channel_adapter = this.gson.getAdapter(String.class);
        }
        channel_adapter.write(jsonWriter, object.channel());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferencesChannelType read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channel = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channel": {
            TypeAdapter<String> channel_adapter = this.channel_adapter;
            if (channel_adapter == null) {
              this.channel_adapter = channel_adapter = this.gson.getAdapter(String.class);
            }
            channel = channel_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferencesChannelType(channel);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferencesChannelType)";
    }
  }
}
