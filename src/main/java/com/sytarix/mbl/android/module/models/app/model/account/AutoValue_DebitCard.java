/*
 * Concrete DebitCard plus a Gson TypeAdapter that maps a JSON object with accountId,
 * maskedAccountNumber and productDescription members to an instance and back. read gathers the
 * three strings in whatever order they arrive, ignoring null and unrecognised members, then calls
 * the constructor, which applies the card's nullability rules. write emits all three members in a
 * fixed order. One String adapter from the shared Gson serves every field and is cached after
 * first use.
 */
package com.sytarix.mbl.android.module.models.app.model.account;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DebitCard extends $AutoValue_DebitCard {

  public AutoValue_DebitCard(
      @Nullable String accountId,
      String maskedAccountNumber,
      String productDescription) {
    super(accountId, maskedAccountNumber, productDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DebitCard> {
    private final Gson gson;
    /**
     * Shared by all three string fields; it is filled on first need and kept volatile so other
     * threads see it once it is set.
     */
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("DebitCard")
          .append(")")
          .toString();
    }

    @Override
    public DebitCard read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // All three start null, and only accountId may stay null. For example
      // {"accountId":"7","productDescription":"x"} fails in the constructor on
      // maskedAccountNumber.
      String accountId = null;
      String maskedAccountNumber = null;
      String productDescription = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null keeps the reader in step, and the field keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // If a name repeats, the later value overwrites the earlier one.
          case "accountId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            accountId = string_adapter.read(jsonReader);
            break;
          }
          case "maskedAccountNumber": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            maskedAccountNumber = string_adapter.read(jsonReader);
            break;
          }
          case "productDescription": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            productDescription = string_adapter.read(jsonReader);
            break;
          }
          // Unrecognised members are skipped whole, nested values included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DebitCard(accountId, maskedAccountNumber, productDescription);
    }

    @Override
    public void write(JsonWriter jsonWriter, DebitCard object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // A null accountId goes through nullValue, which the JsonWriter either emits as null or
      // drops together with the name, depending on its serializeNulls setting; the other two
      // fields follow the same pattern.
      jsonWriter.name("accountId");
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("maskedAccountNumber");
      if (object.maskedAccountNumber() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.maskedAccountNumber());
      }
      jsonWriter.name("productDescription");
      if (object.productDescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.productDescription());
      }
      jsonWriter.endObject();
    }
  }
}
