/*
 * Holds the three values sent to update a customisation (amount, sound, pattern) together with a
 * Gson TypeAdapter for its JSON object form. The constructor fetches the delegate adapters once.
 * write emits amount, playPigSound and pigPattern in that order. read collects members in any
 * order, keeps the configured default for a member that is missing or JSON null, skips unknown
 * names, and passes the results to the constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWPunchThePigUpdateCustomizationRequest extends $AutoValue_VWPunchThePigUpdateCustomizationRequest {

  /**
   * The call in read must keep this parameter order, since playPigSound and pigPattern are both
   * Strings and swapping them would still compile.
   */
  AutoValue_VWPunchThePigUpdateCustomizationRequest(
      final BigDecimal amount,
      final String playPigSound,
      final String pigPattern) {
    super(amount, playPigSound, pigPattern);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWPunchThePigUpdateCustomizationRequest> {
    private final TypeAdapter<BigDecimal> amountAdapter;
    private final TypeAdapter<String> playPigSoundAdapter;
    private final TypeAdapter<String> pigPatternAdapter;
    /**
     * These defaults are null until set, so an update body missing a member yields null for that
     * property.
     */
    private BigDecimal defaultAmount = null;
    private String defaultPlayPigSound = null;
    private String defaultPigPattern = null;

    public GsonTypeAdapter(final Gson gson) {
      this.amountAdapter = gson.getAdapter(BigDecimal.class);
      this.playPigSoundAdapter = gson.getAdapter(String.class);
      this.pigPatternAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters mutate the shared adapter and return this. A default set here applies to every later
     * read on the instance.
     */
    public GsonTypeAdapter setDefaultAmount(final BigDecimal defaultAmount) {
      this.defaultAmount = defaultAmount;
      return this;
    }

    public GsonTypeAdapter setDefaultPlayPigSound(final String defaultPlayPigSound) {
      this.defaultPlayPigSound = defaultPlayPigSound;
      return this;
    }

    public GsonTypeAdapter setDefaultPigPattern(final String defaultPigPattern) {
      this.defaultPigPattern = defaultPigPattern;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWPunchThePigUpdateCustomizationRequest object) throws IOException {
      // A null request is written as the JSON null literal.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Null property values are passed to their delegate, and whether they appear in the output
      // depends on the writer's serializeNulls setting.
      jsonWriter.beginObject();
      jsonWriter.name("amount");
      this.amountAdapter.write(jsonWriter, object.amount());
      jsonWriter.name("playPigSound");
      this.playPigSoundAdapter.write(jsonWriter, object.playPigSound());
      jsonWriter.name("pigPattern");
      this.pigPatternAdapter.write(jsonWriter, object.pigPattern());
      jsonWriter.endObject();
    }

    @Override
    public VWPunchThePigUpdateCustomizationRequest read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BigDecimal amount = this.defaultAmount;
      String playPigSound = this.defaultPlayPigSound;
      String pigPattern = this.defaultPigPattern;
      while (jsonReader.hasNext()) {
        String jsonName = jsonReader.nextName();
        // An explicit null member is consumed without changing the value. For example, {"amount":
        // null} with no default set gives amount null, and with defaultAmount 3 it gives 3.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (jsonName) {
          case "amount": {
            amount = this.amountAdapter.read(jsonReader);
            continue;
          }
          case "playPigSound": {
            playPigSound = this.playPigSoundAdapter.read(jsonReader);
            continue;
          }
          case "pigPattern": {
            pigPattern = this.pigPatternAdapter.read(jsonReader);
            continue;
          }
          // Unrecognised members and their nested content are skipped, so extra fields are
          // tolerated.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Unseen members keep their defaults, and repeated members contribute their last value.
      return new AutoValue_VWPunchThePigUpdateCustomizationRequest(amount, playPigSound, pigPattern);
    }
  }
}
