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

final class AutoValue_CustomerPreferenceAccountNumber extends $AutoValue_CustomerPreferenceAccountNumber {
  AutoValue_CustomerPreferenceAccountNumber(
      @Nullable String accountNumber) {
    super(accountNumber);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CustomerPreferenceAccountNumber> {
    private final Gson gson;
    private volatile TypeAdapter<String> accountNumber_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, CustomerPreferenceAccountNumber object) throws IOException {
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
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerPreferenceAccountNumber read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String accountNumber = null;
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
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CustomerPreferenceAccountNumber(accountNumber);
    }

    @Override
    public String toString() {
      return "TypeAdapter(CustomerPreferenceAccountNumber)";
    }
  }
}
