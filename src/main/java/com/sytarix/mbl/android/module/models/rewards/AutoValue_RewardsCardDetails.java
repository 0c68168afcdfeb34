/*
 * Converts RewardsCardDetails values to and from JSON objects for Gson, covering one boolean, two
 * int counts and five string fields. The constructor passes the eight fields to its superclass in
 * order. The nested GsonTypeAdapter fetches Boolean, Integer and String adapters from its Gson
 * instance on first use and caches them in volatile fields that both directions use. Writing emits
 * the keys in a fixed order. Reading takes them in any order, skips unknown and null-valued keys,
 * and falls back to false, 0 or null for anything absent.
 */
package com.sytarix.mbl.android.module.models.rewards;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RewardsCardDetails extends $AutoValue_RewardsCardDetails {


  public AutoValue_RewardsCardDetails(
          final boolean purchasePaybackOptedIn,
          final String primaryPLK,
          final int newOffers,
          final int totalOffers,
          final String accountId,
          final String description,
          @Nullable
          final String enrollmentToken,
          @Nullable
          final String pageLoadBeacon) {
    super(purchasePaybackOptedIn, primaryPLK, newOffers, totalOffers, accountId, description,
            enrollmentToken, pageLoadBeacon);
  }

  @SuppressWarnings("unchecked")
  public static final class GsonTypeAdapter extends TypeAdapter<RewardsCardDetails> {
    private final Gson gson;
    /**
     * The three adapter fields are fetched from gson on first use. intAdapter serves both counts
     * and stringAdapter serves all five strings.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RewardsCardDetails object) throws IOException {
      // A null value becomes JSON null, which matches read returning null for a null token.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("purchasePaybackOptedIn");
      // As with the other fields, the volatile cache is read once into a local, so the check and
      // the use agree even when another thread fills it at the same time.
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.purchasePaybackOptedIn());
      jsonWriter.name("primaryPLK");
      // primaryPLK is not marked @Nullable but is still checked for null. A value that read built
      // with this key missing can therefore be written back.
      if (object.primaryPLK() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.primaryPLK());
      }
      jsonWriter.name("newOffers");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.newOffers());
      jsonWriter.name("totalOffers");
      // This reuses the Integer adapter cached for newOffers.
      TypeAdapter<Integer> intAdapter1 = this.intAdapter;
      if (intAdapter1 == null) {
        this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
      }
      intAdapter1.write(jsonWriter, object.totalOffers());
      jsonWriter.name("accountId");
      if (object.accountId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.accountId());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.description());
      }
      jsonWriter.name("enrollmentToken");
      // Each null string goes through nullValue. Whether its key appears in the output depends on
      // the writer's serializeNulls setting.
      if (object.enrollmentToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.enrollmentToken());
      }
      jsonWriter.name("pageLoadBeacon");
      if (object.pageLoadBeacon() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.pageLoadBeacon());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("incomplete-switch")
    public RewardsCardDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults are kept when a key is absent or null. {"newOffers": null}, a missing
      // newOffers and an explicit 0 all leave newOffers at 0.
      boolean purchasePaybackOptedIn = false;
      String primaryPLK = null;
      int newOffers = 0;
      int totalOffers = 0;
      String accountId = null;
      String description = null;
      String enrollmentToken = null;
      String pageLoadBeacon = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the adapters below only see non-null tokens
        // before their results are unboxed into boolean and int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys may arrive in any order. If a key repeats, the later value wins.
        switch (_name) {
          case "purchasePaybackOptedIn": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            purchasePaybackOptedIn = booleanAdapter.read(jsonReader);
            break;
          }
          case "primaryPLK": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            primaryPLK = stringAdapter.read(jsonReader);
            break;
          }
          case "newOffers": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            newOffers = intAdapter.read(jsonReader);
            break;
          }
          case "totalOffers": {
            TypeAdapter<Integer> intAdapter1 = this.intAdapter;
            if (intAdapter1 == null) {
              this.intAdapter = intAdapter1 = gson.getAdapter(Integer.class);
            }
            totalOffers = intAdapter1.read(jsonReader);
            break;
          }
          case "accountId": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              this.stringAdapter = stringAdapter1 = gson.getAdapter(String.class);
            }
            accountId = stringAdapter1.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              this.stringAdapter = stringAdapter2 = gson.getAdapter(String.class);
            }
            description = stringAdapter2.read(jsonReader);
            break;
          }
          case "enrollmentToken": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              this.stringAdapter = stringAdapter3 = gson.getAdapter(String.class);
            }
            enrollmentToken = stringAdapter3.read(jsonReader);
            break;
          }
          case "pageLoadBeacon": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              this.stringAdapter = stringAdapter4 = gson.getAdapter(String.class);
            }
            pageLoadBeacon = stringAdapter4.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, so the next nextName call lands on a name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The result is built from the locals even when keys were absent. For example, an empty
      // object {} yields false, two zero counts and five null strings.
      return new AutoValue_RewardsCardDetails(purchasePaybackOptedIn, primaryPLK, newOffers, totalOffers, accountId, description, enrollmentToken, pageLoadBeacon);
    }

    /**
     * Labels the adapter with its value type for logging and debugging.
     */
    @Override
    public String toString() {
      return "TypeAdapter(" + "RewardsCardDetails" + ")";
    }

  }

}
