/*
 * Wraps a single nullable check-image item and converts it to and from a one-key JSON object
 * through Gson. The nested adapter reads the "checkImages" value into a local variable and builds
 * an instance from it. It writes that value back under the same name, resolving the item's adapter
 * from the supplied Gson on first use.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWAAPrimeCheck extends $AutoValue_VWAAPrimeCheck {
  public AutoValue_VWAAPrimeCheck(
      @Nullable final VWAACheckImageItem checkImages) {
    super(checkImages);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWAAPrimeCheck> {
    private final Gson gson;

    /**
     * Null until first needed, then shared by read and write. volatile makes a stored adapter
     * visible across threads.
     */
    private volatile TypeAdapter<VWAACheckImageItem> vWAACheckImageItem_adapter;

    public GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VWAAPrimeCheck" + ")";
    }

    @Override
    public com.sytarix.mbl.android.module.models.account.model.vw.VWAAPrimeCheck read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      VWAACheckImageItem checkImages = null;

      while (in.hasNext()) {
        final String _name = in.nextName();
        // An explicit null is consumed without calling the item adapter, so checkImages stays
        // null, just as when the key is absent.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "checkImages":
            {
              TypeAdapter<VWAACheckImageItem> checkImages_adapter = this.vWAACheckImageItem_adapter;

              if (checkImages_adapter == null) {
                checkImages_adapter = gson.getAdapter(VWAACheckImageItem.class);
                this.vWAACheckImageItem_adapter = checkImages_adapter;
              }
              checkImages = checkImages_adapter.read(in);
              continue;
            }
          default:
            // Any other key's value is skipped whole, nested content included.
            in.skipValue();
        }
      }
      in.endObject();
      return new AutoValue_VWAAPrimeCheck(checkImages);
    }

    @Override
    public void write(final JsonWriter out, final VWAAPrimeCheck object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("checkImages");
      if (object.checkImages() == null) {
        out.nullValue();
      } else {
        TypeAdapter<VWAACheckImageItem> checkImages_adapter = this.vWAACheckImageItem_adapter;

        if (checkImages_adapter == null) {
          checkImages_adapter = gson.getAdapter(VWAACheckImageItem.class);
          this.vWAACheckImageItem_adapter = checkImages_adapter;
        }
        checkImages_adapter.write(out, object.checkImages());
      }
      out.endObject();
    }
  }
}
