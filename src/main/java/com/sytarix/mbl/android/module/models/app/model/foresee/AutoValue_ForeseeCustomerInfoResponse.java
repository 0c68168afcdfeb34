/*
 * Concrete final subclass of the customer-info value that adds a Gson TypeAdapter. write emits a
 * JSON object with the four keys in a fixed order. read accepts the keys in any order, ignores
 * unknown ones, and hands what it found to the constructor. That constructor's null checks turn
 * any missing or JSON-null key into a NullPointerException. The adapter looks up Gson's String
 * adapter once and shares it across both directions through a volatile field.
 */
package com.sytarix.mbl.android.module.models.app.model.foresee;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ForeseeCustomerInfoResponse extends $AutoValue_ForeseeCustomerInfoResponse {

  /**
   * Only passes through to the base constructor, which does the null checks.
   */
  public AutoValue_ForeseeCustomerInfoResponse(
      String customerType,
      String hasVirtualWallet,
      String hasWealthManagement,
      String cashFlowInsight) {
    super(customerType, hasVirtualWallet, hasWealthManagement, cashFlowInsight);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ForeseeCustomerInfoResponse> {

    /**
     * Used only to look up the String adapter lazily.
     */
    private final Gson gson;

    /**
     * Volatile so a reference written by one thread is seen by others; if two threads miss at
     * once, each fetches an adapter from Gson and the last write stays.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ForeseeCustomerInfoResponse object)
        throws IOException {
      // A null object becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("customerType");
      if (object.customerType() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field once into a local so the null test and the use see the same reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.customerType());
      }
      jsonWriter.name("hasVirtualWallet");
      if (object.hasVirtualWallet() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.hasVirtualWallet());
      }
      jsonWriter.name("hasWealthManagement");
      if (object.hasWealthManagement() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.hasWealthManagement());
      }
      jsonWriter.name("cashFlowInsight");
      if (object.cashFlowInsight() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.cashFlowInsight());
      }
      jsonWriter.endObject();
    }

    @Override
    public ForeseeCustomerInfoResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null result rather than an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String readCustomerType = null;
      String readHasVirtualWallet = null;
      String readHasWealthManagement = null;
      String readCashFlowInsight = null;
      // Later duplicates of a key overwrite earlier ones, since each case just reassigns its
      // local.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, leaving its local null, which
        // the constructor below then rejects.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "customerType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            readCustomerType = stringAdapter.read(jsonReader);
            break;
          }
          case "hasVirtualWallet": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            readHasVirtualWallet = stringAdapter.read(jsonReader);
            break;
          }
          case "hasWealthManagement": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            readHasWealthManagement = stringAdapter.read(jsonReader);
            break;
          }
          case "cashFlowInsight": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            readCashFlowInsight = stringAdapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped whole, including nested objects or arrays, so extra
          // fields in the input do not break parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Any of the four keys missing from the input leaves its local null, and this constructor
      // then throws NullPointerException naming that field; for example, {"customerType":"a"}
      // fails with "Null hasVirtualWallet".
      return new AutoValue_ForeseeCustomerInfoResponse(
          readCustomerType,
          readHasVirtualWallet,
          readHasWealthManagement,
          readCashFlowInsight
      );
    }

    @Override
    public String toString() {
      // Returns the type name wrapped in TypeAdapter(...) for debugging output.
      return new StringBuilder().append("TypeAdapter(").append("ForeseeCustomerInfoResponse").append(")").toString();
    }
  }

}
