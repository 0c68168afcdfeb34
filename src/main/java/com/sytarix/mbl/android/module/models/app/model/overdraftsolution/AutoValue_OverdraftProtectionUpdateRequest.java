/*
 * Converts an OverdraftProtectionUpdateRequest to and from a JSON object with the keys accountId,
 * primaryProtectionId and secondaryProtectionId. The outer class is the concrete value type that
 * both the create factory and the adapter's read construct. The nested adapter looks up Gson's
 * String adapter on first use and caches it in a single field shared by all three properties. Read
 * tolerates any key order, null values and unknown keys, and write always emits all three keys,
 * using JSON null for any absent value.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OverdraftProtectionUpdateRequest extends $AutoValue_OverdraftProtectionUpdateRequest {

  public AutoValue_OverdraftProtectionUpdateRequest(final String accountId, @Nullable final String primaryProtectionId, @Nullable final String secondaryProtectionId) {
    super(accountId, primaryProtectionId, secondaryProtectionId);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<OverdraftProtectionUpdateRequest> {
    private final Gson gson;
    /**
     * One cached adapter serves all three properties because each is a String; it stays null until
     * first needed.
     */
    private volatile TypeAdapter<String> stringAdapter;

    @SuppressWarnings("unchecked")
    @Override
    public OverdraftProtectionUpdateRequest read(JsonReader _reader) throws IOException
    {
      // A top-level JSON null is consumed and returned as a null request.
      JsonToken _token = _reader.peek();
      if (JsonToken.NULL == _token)
      {
        _reader.nextNull();
        return null;
      }
      _reader.beginObject();
      String accountId = null;
      String primaryProtectionId = null;
      String secondaryProtectionId = null;
      while (_reader.hasNext()) {
        String _name = _reader.nextName();
        // A null value is consumed and skipped, which leaves the local at null; {"accountId":null}
        // therefore gives the same result as omitting accountId.
        if (_reader.peek() == JsonToken.NULL) {
          _reader.nextNull();
          continue;
        }
        switch (_name) {
          case "accountId":
          {
            // Reading the volatile field once into a local keeps the check and the call on one
            // reference, and a concurrent first use merely repeats the lookup.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            accountId = stringAdapter.read(_reader);
            break;
          }
          case "primaryProtectionId":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            primaryProtectionId = stringAdapter.read(_reader);
            break;
          }
          case "secondaryProtectionId":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            secondaryProtectionId = stringAdapter.read(_reader);
            break;
          }
          default:
            // Skipping keeps the reader aligned on the next name even when an unknown value is an
            // object or an array.
            _reader.skipValue();

        }
      }
      _reader.endObject();
      // No check here requires accountId to be present, so a payload without that key passes a
      // null accountId to the constructor.
      return new AutoValue_OverdraftProtectionUpdateRequest(accountId, primaryProtectionId, secondaryProtectionId);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter _writer, OverdraftProtectionUpdateRequest _value) throws IOException
    {
      if (null == _value)
      {
        _writer.nullValue();
        return;
      }
      _writer.beginObject();
      _writer.name("accountId");
      // Each null property becomes an explicit JSON null; a request with no secondary protection
      // is written with "secondaryProtectionId":null rather than without the key.
      if (_value.accountId() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.accountId());
      }
      _writer.name("primaryProtectionId");
      if (_value.primaryProtectionId() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.primaryProtectionId());
      }
      _writer.name("secondaryProtectionId");
      if (_value.secondaryProtectionId() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.secondaryProtectionId());
      }
      _writer.endObject();
    }

    public GsonTypeAdapter(Gson gson)
    {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("OverdraftProtectionUpdateRequest")
          .append(")")
          .toString();
    }
  }
}
