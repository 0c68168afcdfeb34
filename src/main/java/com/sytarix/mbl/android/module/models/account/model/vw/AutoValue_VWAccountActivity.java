/*
 * Holds two activity responses, one under "accountActivity" and one under "creditCardActivity",
 * and converts them to and from a JSON object through Gson. Reading feeds each non-null value into
 * a builder from VWAccountActivity and returns what that builder builds. Writing emits both names
 * in fixed order. Both fields have the same type, so a single lazily fetched adapter serves both
 * directions.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWAccountActivity extends $AutoValue_VWAccountActivity {
  public AutoValue_VWAccountActivity(
      @Nullable final VWAccountActivityResponse accountActivity,
      @Nullable final VWAccountActivityResponse creditCardActivity) {
    super(accountActivity, creditCardActivity);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWAccountActivity> {
    private final Gson gson;

    /**
     * Shared by both fields, so whichever one is met first, in read or write, fills it for the
     * other.
     */
    private volatile TypeAdapter<VWAccountActivityResponse> vWAccountActivityResponse_adapter;

    public GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "VWAccountActivity" + ")";
    }

    @Override
    public com.sytarix.mbl.android.module.models.account.model.vw.VWAccountActivity read(final JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Unlike the other adapters, values go straight into a builder instead of locals. A key that
      // is absent or null never reaches the builder at all.
      final VWAccountActivity.Builder _$returnValue = VWAccountActivity.builder();

      while (in.hasNext()) {
        final String _name = in.nextName();
        // Consuming null here means {"accountActivity":null} leaves the builder untouched rather
        // than setting null on it.
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          continue;
        }
        switch (_name) {
          case "accountActivity":
            {
              TypeAdapter<VWAccountActivityResponse> accountActivity_adapter = this.vWAccountActivityResponse_adapter;

              if (accountActivity_adapter == null) {
                accountActivity_adapter = gson.getAdapter(VWAccountActivityResponse.class);
                this.vWAccountActivityResponse_adapter = accountActivity_adapter;
              }
              // A repeated key calls the setter again, so the last non-null value is the one
              // built.
              _$returnValue.accountActivity(accountActivity_adapter.read(in));
              continue;
            }
          case "creditCardActivity":
            {
              TypeAdapter<VWAccountActivityResponse> creditCardActivity_adapter = this.vWAccountActivityResponse_adapter;

              if (creditCardActivity_adapter == null) {
                creditCardActivity_adapter = gson.getAdapter(VWAccountActivityResponse.class);
                this.vWAccountActivityResponse_adapter = creditCardActivity_adapter;
              }
              _$returnValue.creditCardActivity(creditCardActivity_adapter.read(in));
              continue;
            }
          default:
            in.skipValue();
        }
      }
      in.endObject();
      // Whatever build does with unset values decides the outcome when one or both keys were
      // missing.
      return _$returnValue.build();
    }

    @Override
    public void write(final JsonWriter out, final VWAccountActivity object) throws IOException {
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Both names are always written, with null written as JSON null rather than passed to the
      // response adapter.
      out.name("accountActivity");
      if (object.accountActivity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<VWAccountActivityResponse> accountActivity_adapter = this.vWAccountActivityResponse_adapter;

        if (accountActivity_adapter == null) {
          accountActivity_adapter = gson.getAdapter(VWAccountActivityResponse.class);
          this.vWAccountActivityResponse_adapter = accountActivity_adapter;
        }
        accountActivity_adapter.write(out, object.accountActivity());
      }
      out.name("creditCardActivity");
      if (object.creditCardActivity() == null) {
        out.nullValue();
      } else {
        TypeAdapter<VWAccountActivityResponse> creditCardActivity_adapter = this.vWAccountActivityResponse_adapter;

        if (creditCardActivity_adapter == null) {
          creditCardActivity_adapter = gson.getAdapter(VWAccountActivityResponse.class);
          this.vWAccountActivityResponse_adapter = creditCardActivity_adapter;
        }
        creditCardActivity_adapter.write(out, object.creditCardActivity());
      }
      out.endObject();
    }
  }
}
