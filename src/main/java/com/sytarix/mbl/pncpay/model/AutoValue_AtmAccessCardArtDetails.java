/*
 * Pairs the concrete card art value with its Gson streaming adapter. The constructor forwards all
 * four values to the superclass. The adapter fetches a String or Boolean sub-adapter for each
 * field once, at construction. write emits the four members in a fixed order. read seeds each
 * field from a per-adapter default and overwrites only the keys that are present with non-null
 * values, so a partial object still yields an instance.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AtmAccessCardArtDetails extends $AutoValue_AtmAccessCardArtDetails {

  AutoValue_AtmAccessCardArtDetails(
      String cardArtUrl,
      String foregroundTextColor,
      boolean showInAndroid,
      String cardArtType) {
    super(cardArtUrl, foregroundTextColor, showInAndroid, cardArtType);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AtmAccessCardArtDetails> {
    private final TypeAdapter<String> cardArtUrlAdapter;
    private final TypeAdapter<String> foregroundTextColorAdapter;
    private final TypeAdapter<Boolean> showInAndroidAdapter;
    private final TypeAdapter<String> cardArtTypeAdapter;
    /**
     * These defaults fill any key that is absent or null in the input. They start as null or false
     * until a chained setDefault call changes them.
     */
    private String defaultCardArtUrl = null;
    private String defaultForegroundTextColor = null;
    private boolean defaultShowInAndroid = false;
    private String defaultCardArtType = null;

    public GsonTypeAdapter(Gson gson) {
      this.cardArtUrlAdapter = gson.getAdapter(String.class);
      this.foregroundTextColorAdapter = gson.getAdapter(String.class);
      this.showInAndroidAdapter = gson.getAdapter(Boolean.class);
      this.cardArtTypeAdapter = gson.getAdapter(String.class);
    }

    public GsonTypeAdapter setDefaultCardArtUrl(String defaultCardArtUrl) {
      this.defaultCardArtUrl = defaultCardArtUrl;
      return this;
    }

    public GsonTypeAdapter setDefaultForegroundTextColor(String defaultForegroundTextColor) {
      this.defaultForegroundTextColor = defaultForegroundTextColor;
      return this;
    }

    /**
     * Like the other setters, this returns this for chaining. Because defaults live on the
     * adapter, every later read through this instance sees the change.
     */
    public GsonTypeAdapter setDefaultShowInAndroid(boolean defaultShowInAndroid) {
      this.defaultShowInAndroid = defaultShowInAndroid;
      return this;
    }

    public GsonTypeAdapter setDefaultCardArtType(String defaultCardArtType) {
      this.defaultCardArtType = defaultCardArtType;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, AtmAccessCardArtDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are written in declaration order whatever order they were read in.
      jsonWriter.beginObject();
      jsonWriter.name("cardArtUrl");
      // A null URL is still passed to the String adapter after its name. Whether the member then
      // appears as null or is dropped depends on the JsonWriter's serializeNulls setting.
      cardArtUrlAdapter.write(jsonWriter, object.cardArtUrl());
      jsonWriter.name("foregroundTextColor");
      foregroundTextColorAdapter.write(jsonWriter, object.foregroundTextColor());
      jsonWriter.name("showInAndroid");
      // The primitive flag is boxed to Boolean for the sub-adapter, so it is always written as
      // true or false.
      showInAndroidAdapter.write(jsonWriter, object.showInAndroid());
      jsonWriter.name("cardArtType");
      cardArtTypeAdapter.write(jsonWriter, object.cardArtType());
      jsonWriter.endObject();
    }

    @Override
    public AtmAccessCardArtDetails read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null rather than an object filled with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cardArtUrl = defaultCardArtUrl;
      String foregroundTextColor = defaultForegroundTextColor;
      boolean showInAndroid = defaultShowInAndroid;
      String cardArtType = defaultCardArtType;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping null values here means {"showInAndroid":null} leaves the flag at its default,
        // and booleanValue() below never sees a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "cardArtUrl": {
            cardArtUrl = cardArtUrlAdapter.read(jsonReader);
            break;
          }
          case "foregroundTextColor": {
            foregroundTextColor = foregroundTextColorAdapter.read(jsonReader);
            break;
          }
          case "showInAndroid": {
            showInAndroid = showInAndroidAdapter.read(jsonReader).booleanValue();
            break;
          }
          case "cardArtType": {
            cardArtType = cardArtTypeAdapter.read(jsonReader);
            break;
          }
          // Any unrecognized key has its value skipped, so extra members in the input are
          // tolerated.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Keys never seen keep their defaults, so {} gives three null strings and false unless
      // setters changed the defaults.
      return new AutoValue_AtmAccessCardArtDetails(cardArtUrl, foregroundTextColor, showInAndroid, cardArtType);
    }

  }

}
