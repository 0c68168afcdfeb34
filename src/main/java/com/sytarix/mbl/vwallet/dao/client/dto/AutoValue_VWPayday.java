/*
 * Maps VWPayday values to and from a JSON object with two string properties and a string array,
 * toAccountId. The nested adapter resolves one delegate per property from Gson when it is built.
 * read starts each property from a configurable default and replaces it only with non-null input
 * values. It ignores unknown names, then builds the value class, whose constructor forwards to the
 * superclass.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWPayday extends $AutoValue_VWPayday {
  AutoValue_VWPayday(final String id, final String nickname,
                     final List<String> toAccountId) {
    super(id, nickname, toAccountId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPayday> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> nicknameAdapter;
    private final TypeAdapter<List<String>> toAccountIdAdapter;
    private String defaultId = null;
    private String defaultNickname = null;
    /**
     * All defaults are null until a setter runs, so missing properties read as null by default.
     */
    private List<String> defaultToAccountId = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.nicknameAdapter = gson.getAdapter(String.class);
      // A parameterized TypeToken keeps the String element type, and the unchecked cast narrows
      // the untyped adapter Gson returns.
      this.toAccountIdAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
    }

    public GsonTypeAdapter setDefaultId(final String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public GsonTypeAdapter setDefaultNickname(final String defaultNickname) {
      this.defaultNickname = defaultNickname;
      return this;
    }

    /**
     * The list is kept by reference. Each read of input without toAccountId returns this same list
     * object.
     */
    public GsonTypeAdapter setDefaultToAccountId(final List<String> defaultToAccountId) {
      this.defaultToAccountId = defaultToAccountId;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPayday object) throws IOException {
      // A null VWPayday becomes JSON null, matching read's null handling.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("nickname");
      nicknameAdapter.write(jsonWriter, object.nickname());
      jsonWriter.name("toAccountId");
      // The list is written as a JSON array through the delegate, for example ["a1","a2"].
      toAccountIdAdapter.write(jsonWriter, object.toAccountId());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWPayday read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = defaultId;
      String nickname = defaultNickname;
      List<String> toAccountId = defaultToAccountId;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed so the reader advances, and the property keeps its default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Properties may arrive in any order. A repeated name overwrites the earlier value.
        switch (_name) {
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "nickname": {
            nickname = nicknameAdapter.read(jsonReader);
            break;
          }
          case "toAccountId": {
            toAccountId = toAccountIdAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unrecognised names have their values skipped whole, so extra properties don't break
            // parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The id and nickname arguments are both Strings. Swapping them would still compile but
      // would mix up the properties.
      return new AutoValue_VWPayday(id, nickname, toAccountId);
    }
  }
}
