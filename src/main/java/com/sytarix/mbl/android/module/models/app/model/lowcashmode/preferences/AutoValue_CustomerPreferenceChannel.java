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

final class AutoValue_CustomerPreferenceChannel extends $AutoValue_CustomerPreferenceChannel {
  AutoValue_CustomerPreferenceChannel(
      @Nullable String channelType,
      boolean subscribed,
      @Nullable String contact,
      @Nullable List<Schedule> schedule) {
    super(contact, subscribed, channelType, schedule);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferenceChannel> {
    private final Gson gson;
    private volatile TypeAdapter<String> channelType_adapter;
    private volatile TypeAdapter<Boolean> subscribed_adapter;
    private volatile TypeAdapter<String> contact_adapter;
    private volatile TypeAdapter<List<Schedule>> schedule_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferenceChannel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channelType");
      if (object.channelType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> channelType_adapter = this.channelType_adapter;
        if (channelType_adapter == null) {
          this.channelType_adapter = channelType_adapter = this.gson.getAdapter(String.class);
        }
        channelType_adapter.write(jsonWriter, object.channelType());
      }
      jsonWriter.name("subscribed");
      TypeAdapter<Boolean> subscribed_adapter = this.subscribed_adapter;
      if (subscribed_adapter == null) {
        this.subscribed_adapter = subscribed_adapter = this.gson.getAdapter(Boolean.class);
      }
      subscribed_adapter.write(jsonWriter, object.subscribed());
      jsonWriter.name("contact");
      if (object.contact() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> contact_adapter = this.contact_adapter;
        if (contact_adapter == null) {
          this.contact_adapter = contact_adapter = this.gson.getAdapter(String.class);
        }
        contact_adapter.write(jsonWriter, object.contact());
      }
      jsonWriter.name("schedule");
      if (object.schedule() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Schedule>> schedule_adapter = this.schedule_adapter;
        if (schedule_adapter == null) {
          this.schedule_adapter = schedule_adapter = (TypeAdapter<List<Schedule>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Schedule.class));
        }
        schedule_adapter.write(jsonWriter, object.schedule());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferenceChannel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channelType = null;
      boolean subscribed = false;
      String contact = null;
      List<Schedule> schedule = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "channelType": {
            TypeAdapter<String> channelType_adapter = this.channelType_adapter;
            if (channelType_adapter == null) {
              this.channelType_adapter = channelType_adapter = this.gson.getAdapter(String.class);
            }
            channelType = channelType_adapter.read(jsonReader);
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
          case "contact": {
            TypeAdapter<String> contact_adapter = this.contact_adapter;
            if (contact_adapter == null) {
              this.contact_adapter = contact_adapter = this.gson.getAdapter(String.class);
            }
            contact = contact_adapter.read(jsonReader);
            break;
          }
          case "schedule": {
            TypeAdapter<List<Schedule>> schedule_adapter = this.schedule_adapter;
            if (schedule_adapter == null) {
              this.schedule_adapter = schedule_adapter = (TypeAdapter<List<Schedule>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Schedule.class));
            }
            schedule = schedule_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferenceChannel(channelType, subscribed, contact, schedule);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferenceChannel)";
    }
  }
}
