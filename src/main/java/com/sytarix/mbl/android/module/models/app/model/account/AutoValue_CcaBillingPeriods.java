/*
 * Concrete CcaBillingPeriods plus a Gson TypeAdapter for a JSON object whose billingPeriods member
 * is an array of billing periods. Reading and writing go through a List<BillingPeriod> adapter
 * obtained from the shared Gson, so each element is handled by whatever adapter that Gson holds
 * for BillingPeriod. The list adapter is looked up once and cached in a volatile field that both
 * directions share.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CcaBillingPeriods extends $AutoValue_CcaBillingPeriods {

  public AutoValue_CcaBillingPeriods(List<BillingPeriod> billingPeriods) {
    super(billingPeriods);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CcaBillingPeriods> {
    private final Gson gson;
    private volatile TypeAdapter<List<BillingPeriod>> list__billingPeriod_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("CcaBillingPeriods")
          .append(")")
          .toString();
    }

    @Override
    public CcaBillingPeriods read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<BillingPeriod> billingPeriods = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and skipped, so {"billingPeriods":null} ends the same way as a
        // missing member.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "billingPeriods": {
            TypeAdapter<List<BillingPeriod>> list__billingPeriod_adapter = this.list__billingPeriod_adapter;
            if (list__billingPeriod_adapter == null) {
              // TypeToken.getParameterized builds the runtime type List<BillingPeriod> so Gson
              // picks an element-aware list adapter; the cast is needed because getAdapter returns
              // a wildcard-typed adapter for that token.
              this.list__billingPeriod_adapter = list__billingPeriod_adapter = (TypeAdapter<List<BillingPeriod>>) gson.getAdapter(TypeToken.getParameterized(List.class, BillingPeriod.class));
            }
            billingPeriods = list__billingPeriod_adapter.read(jsonReader);
            break;
          }
          default: {
            // Any other member is skipped whole, so extra fields are tolerated.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If billingPeriods was absent or null, the constructor throws NullPointerException; an
      // empty array gives an empty list, which is accepted.
      return new AutoValue_CcaBillingPeriods(billingPeriods);
    }

    @Override
    public void write(JsonWriter jsonWriter, CcaBillingPeriods object) throws IOException {
      // A null object is written as JSON null; otherwise the output is an object with the single
      // billingPeriods member.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("billingPeriods");
      if (object.billingPeriods() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<BillingPeriod>> list__billingPeriod_adapter = this.list__billingPeriod_adapter;
        if (list__billingPeriod_adapter == null) {
          this.list__billingPeriod_adapter = list__billingPeriod_adapter = (TypeAdapter<List<BillingPeriod>>) gson.getAdapter(TypeToken.getParameterized(List.class, BillingPeriod.class));
        }
        list__billingPeriod_adapter.write(jsonWriter, object.billingPeriods());
      }
      jsonWriter.endObject();
    }
  }
}
