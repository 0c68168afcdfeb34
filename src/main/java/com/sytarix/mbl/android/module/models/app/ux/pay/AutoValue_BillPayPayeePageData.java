/*
 * Concrete page-data class plus a Gson adapter that maps it to a one-key JSON object of the form
 * {"billPayPayee": ...}. The payee itself is converted by whatever adapter Gson returns for
 * BillPayPayee, which is looked up lazily and cached. During reading, unknown keys and null values
 * are ignored. If billPayPayee ends up absent or null, the superclass constructor throws
 * NullPointerException instead of returning an object.
 */
package com.sytarix.mbl.android.module.models.app.ux.pay;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;

import java.io.IOException;

final class AutoValue_BillPayPayeePageData extends $AutoValue_BillPayPayeePageData {

  public AutoValue_BillPayPayeePageData(
      BillPayPayee billPayPayee) {
    super(billPayPayee);
  }

  /**
   * Writes and reads the single-field JSON form of BillPayPayeePageData.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BillPayPayeePageData> {
    private final Gson gson;
    /**
     * Filled on first use from gson. A race between threads at worst causes two lookups.
     */
    private volatile TypeAdapter<BillPayPayee> billPayPayeeAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "BillPayPayeePageData" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, BillPayPayeePageData object) throws IOException {
      // A null page-data object is written as a bare JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("billPayPayee");
      // A null payee is written as "billPayPayee":null, not left out.
      if (object.getBillPayPayee() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<BillPayPayee> billPayPayeeAdapter_tmp
            = this.billPayPayeeAdapter;
        if (billPayPayeeAdapter_tmp == null) {
          billPayPayeeAdapter_tmp = gson.getAdapter(BillPayPayee.class);
          this.billPayPayeeAdapter = billPayPayeeAdapter_tmp;
        }
        billPayPayeeAdapter_tmp.write(jsonWriter, object.getBillPayPayee());
      }
      jsonWriter.endObject();
    }

    @Override
    public BillPayPayeePageData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      BillPayPayee billPayPayee = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed so the reader moves on, and billPayPayee stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "billPayPayee": {
            TypeAdapter<BillPayPayee> billPayPayeeAdapter_tmp
                = this.billPayPayeeAdapter;
            if (billPayPayeeAdapter_tmp == null) {
              billPayPayeeAdapter_tmp = gson.getAdapter(BillPayPayee.class);
              this.billPayPayeeAdapter = billPayPayeeAdapter_tmp;
            }
            billPayPayee = billPayPayeeAdapter_tmp.read(jsonReader);
            break;
          }
          default: {
            // Any other key has its whole value skipped, nested content included.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If the JSON had no usable billPayPayee, this passes null and the superclass constructor
      // throws NullPointerException, which propagates out of read.
      return new AutoValue_BillPayPayeePageData(
          billPayPayee);
    }
  }

}
