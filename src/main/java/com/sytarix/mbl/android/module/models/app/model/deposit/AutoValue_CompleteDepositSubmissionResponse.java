/*
 * Combines a concrete response type holding one optional DepositTransactionImagesResponse with a
 * Gson TypeAdapter that converts it to and from a JSON object keyed by
 * "depositTransactionImagesResponse". Writing and reading both hand the nested value to an adapter
 * fetched lazily from the shared Gson instance and cached in this adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CompleteDepositSubmissionResponse extends $AutoValue_CompleteDepositSubmissionResponse {

  public AutoValue_CompleteDepositSubmissionResponse(
      @Nullable DepositTransactionImagesResponse depositTransactionImagesResponse) {
    super(depositTransactionImagesResponse);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CompleteDepositSubmissionResponse> {
    private final Gson gson;
    /**
     * Cached on first use. It is volatile so a value stored by one thread is seen by others; if
     * two threads race, both fetch an adapter from Gson and one overwrites the other.
     */
    private volatile TypeAdapter<DepositTransactionImagesResponse> depositTransactionImagesResponse_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "CompleteDepositSubmissionResponse" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, CompleteDepositSubmissionResponse object) throws IOException {
      // A null response becomes JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("depositTransactionImagesResponse");
      // An absent nested value is written as null under the key instead of being passed to the
      // nested adapter.
      if (object.depositTransactionImagesResponse() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DepositTransactionImagesResponse> depositTransactionImagesResponse_adapter = this.depositTransactionImagesResponse_adapter;
        if (depositTransactionImagesResponse_adapter == null) {
          this.depositTransactionImagesResponse_adapter = depositTransactionImagesResponse_adapter = gson.getAdapter(DepositTransactionImagesResponse.class);
        }
        depositTransactionImagesResponse_adapter.write(jsonWriter, object.depositTransactionImagesResponse());
      }
      jsonWriter.endObject();
    }

    @Override
    public CompleteDepositSubmissionResponse read(JsonReader jsonReader) throws IOException {
      // JSON null yields a null response, not an instance with an empty field.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();

      DepositTransactionImagesResponse depositTransactionImagesResponse = null;
      
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, leaving the field null just as if the key were
        // missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "depositTransactionImagesResponse": {
            TypeAdapter<DepositTransactionImagesResponse> depositTransactionImagesResponse_adapter = this.depositTransactionImagesResponse_adapter;
            if (depositTransactionImagesResponse_adapter == null) {
              this.depositTransactionImagesResponse_adapter = depositTransactionImagesResponse_adapter = gson.getAdapter(DepositTransactionImagesResponse.class);
            }
            depositTransactionImagesResponse = depositTransactionImagesResponse_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped with skipValue, so extra keys in the input do not break
          // parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();

      // The result is built even when the key never appeared, because the field is nullable.
      return new AutoValue_CompleteDepositSubmissionResponse(depositTransactionImagesResponse);
    }
  }
}
