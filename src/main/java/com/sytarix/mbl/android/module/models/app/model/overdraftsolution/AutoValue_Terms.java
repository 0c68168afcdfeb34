/*
 * Maps a Terms value to a JSON object with description and text keys, and back. The outer class is
 * the concrete type that Terms.create and the adapter's read both construct. The adapter fetches
 * Gson's String adapter on first use and caches it. When reading it skips null values and unknown
 * keys, and when writing it always emits both keys, with JSON null for a missing value.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Terms extends $AutoValue_Terms {

  public AutoValue_Terms(final String description, final String text) {
    super(description, text);
  }
  public static final class GsonTypeAdapter extends TypeAdapter<Terms> {
    private final Gson gson;
    /**
     * Shared by both properties and filled on first use.
     */
    private volatile TypeAdapter<String> stringAdapter;

    @SuppressWarnings("unchecked")
    @Override
    public Terms read(JsonReader _reader) throws IOException
    {
      // A JSON null in place of the object is consumed and read as a null Terms.
      JsonToken _token = _reader.peek();
      if (JsonToken.NULL == _token)
      {
        _reader.nextNull();
        return null;
      }
      _reader.beginObject();
      String description = null;
      String text = null;
      while (_reader.hasNext()) {
        String _name = _reader.nextName();
        // A null value leaves the property null, so {"description":null,"text":"x"} gives a null
        // description and the text "x".
        if (_reader.peek() == JsonToken.NULL) {
          _reader.nextNull();
          continue;
        }
        switch (_name) {
          case "description":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            description = stringAdapter.read(_reader);
            break;
          }
          case "text":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            text = stringAdapter.read(_reader);
            break;
          }
          default:
            _reader.skipValue();

        }
      }
      _reader.endObject();
      // A payload that lacks either key still builds a Terms, with that property null.
      return new AutoValue_Terms(description, text);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter _writer, Terms _value) throws IOException
    {
      if (null == _value)
      {
        _writer.nullValue();
        return;
      }
      _writer.beginObject();
      _writer.name("description");
      // Null is written explicitly so that both keys always appear in the output.
      if (_value.description() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.description());
      }
      _writer.name("text");
      if (_value.text() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.text());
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
          .append("Terms")
          .append(")")
          .toString();
    }
  }
}
