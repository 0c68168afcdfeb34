/*
 * Holds the settings for one customisation (sound, amount, two account ids, pattern) as a value
 * type, with a Gson TypeAdapter for its JSON form. A delegate adapter for each property is looked
 * up once in the constructor and reused by write and read. write always emits the five members in
 * one fixed order. read starts from per-adapter defaults that the chained setters may set,
 * overwrites them with each non-null member found, skips unknown members, and builds the instance
 * through the constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWPunchThePigCustomization extends $AutoValue_VWPunchThePigCustomization {

  /**
   * The parameter order must match the call at the end of read. Four of the values are Strings,
   * and toAccountId and fromAccountId in particular could be swapped without a compile error.
   */
  AutoValue_VWPunchThePigCustomization(
      final String playPigSound,
      final BigDecimal amount,
      final String toAccountId,
      final String fromAccountId,
      final String pigPattern) {
    super(playPigSound, amount, toAccountId, fromAccountId, pigPattern);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPunchThePigCustomization> {
    private final TypeAdapter<String> playPigSoundAdapter;
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> toAccountIdAdapter;
    private final TypeAdapter<String> fromAccountIdAdapter;
    private final TypeAdapter<String> pigPatternAdapter;
    /**
     * A default is used when its member is missing or JSON null. All of them stay null until their
     * setter is called.
     */
    private String defaultPlayPigSound = null;
    private BigDecimal defaultAmount = null;
    private String defaultToAccountId = null;
    private String defaultFromAccountId = null;
    private String defaultPigPattern = null;

    public GsonTypeAdapter(final Gson gson) {
      this.playPigSoundAdapter = gson.getAdapter(String.class);
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.toAccountIdAdapter = gson.getAdapter(String.class);
      this.fromAccountIdAdapter = gson.getAdapter(String.class);
      this.pigPatternAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters change state shared by every subsequent read on this adapter and return this so that
     * calls can be chained.
     */
    public GsonTypeAdapter setDefaultPlayPigSound(final String defaultPlayPigSound) {
      this.defaultPlayPigSound = defaultPlayPigSound;
      return this;
    }

    public GsonTypeAdapter setDefaultAmount(final BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultToAccountId(final String defaultToAccountId) {
      this.defaultToAccountId = defaultToAccountId;
      return this;
    }

    public GsonTypeAdapter setDefaultFromAccountId(final String defaultFromAccountId) {
      this.defaultFromAccountId = defaultFromAccountId;
      return this;
    }

    public GsonTypeAdapter setDefaultPigPattern(final String defaultPigPattern) {
      this.defaultPigPattern = defaultPigPattern;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPunchThePigCustomization object) throws IOException {
      // A null customisation is written as the JSON null literal, and read maps that literal back
      // to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // playPigSound is written as whatever its String delegate produces. This adapter does no
      // conversion of its own on any property.
      jsonWriter.beginObject();
      jsonWriter.name("playPigSound");
      this.playPigSoundAdapter.write(jsonWriter, object.playPigSound());
      jsonWriter.name("amount");
      this.amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("toAccountId");
      this.toAccountIdAdapter.write(jsonWriter, object.toAccountId());
      jsonWriter.name("fromAccountId");
      this.fromAccountIdAdapter.write(jsonWriter, object.fromAccountId());
      jsonWriter.name("pigPattern");
      this.pigPatternAdapter.write(jsonWriter, object.pigPattern());
      jsonWriter.endObject();
    }

    @Override
    public VWPunchThePigCustomization read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String playPigSound = this.defaultPlayPigSound;
      BigDecimal amount = this.defaultAmount;
      String toAccountId = this.defaultToAccountId;
      String fromAccountId = this.defaultFromAccountId;
      String pigPattern = this.defaultPigPattern;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null is consumed and the default kept. For example, with defaultPigPattern
        // "a", the input {"pigPattern": null} yields "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names are matched exactly. A repeated name overwrites the earlier value, so the last
        // occurrence wins.
        switch (jsonName) {
          case "playPigSound": {
            playPigSound = this.playPigSoundAdapter.read(jsonReader);
            continue;
          }
          case "amount": {
            amount = this.amountAdapter.read(jsonReader);
            continue;
          }
          case "toAccountId": {
            toAccountId = this.toAccountIdAdapter.read(jsonReader);
            continue;
          }
          case "fromAccountId": {
            fromAccountId = this.fromAccountIdAdapter.read(jsonReader);
            continue;
          }
          case "pigPattern": {
            pigPattern = this.pigPatternAdapter.read(jsonReader);
            continue;
          }
          // Unknown members are skipped entirely, including nested structures, so they don't shift
          // the reader out of place.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_VWPunchThePigCustomization(playPigSound, amount, toAccountId, fromAccountId, pigPattern);
    }
  }
}
