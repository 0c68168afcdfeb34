/*
 * Turns the JSON object for an overdraft protecting-accounts response into an
 * OverdraftProtectingAccountsResponse and back, using Gson's streaming reader and writer. The
 * outer class is the concrete value type that both the create factory and the adapter's read
 * construct; it passes the two optional account strings and the eligible account list to its
 * superclass. The nested adapter fetches a String adapter and a List<String> adapter from the
 * supplied Gson only when a field first needs one, then caches each in a field for later reads and
 * writes. Reading accepts keys in any order and ignores unknown ones, and writing always emits all
 * three keys.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_OverdraftProtectingAccountsResponse extends $AutoValue_OverdraftProtectingAccountsResponse {

  public AutoValue_OverdraftProtectingAccountsResponse(@Nullable final String primaryProtectingAccount, @Nullable final String secondaryProtectingAccount, final List<String> eligibleAccounts) {
    super(primaryProtectingAccount, secondaryProtectingAccount, eligibleAccounts);
  }
  /**
   * One instance can serve any number of read and write calls; besides the Gson, its only state is
   * the two cached adapters.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<OverdraftProtectingAccountsResponse> {
    private final Gson gson;
    /**
     * Stays null until the first string field is read or written, and is shared by both account
     * fields.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Built from a parameterized TypeToken so that Gson returns an adapter for List<String> rather
     * than for a raw List.
     */
    private volatile TypeAdapter<List<String>> stringListAdapter;

    @SuppressWarnings("unchecked")
    @Override
    public OverdraftProtectingAccountsResponse read(JsonReader _reader) throws IOException
    {
      // A top-level JSON null yields a null response instead of an object, and consuming the token
      // leaves the reader positioned after it.
      JsonToken _token = _reader.peek();
      if (JsonToken.NULL == _token)
      {
        _reader.nextNull();
        return null;
      }
      _reader.beginObject();
      String primaryProtectingAccount = null;
      String secondaryProtectingAccount = null;
      List<String> eligibleAccounts = null;
      while (_reader.hasNext()) {
        String _name = _reader.nextName();
        // An explicit null value is consumed and skipped, so the field keeps its initial null
        // exactly as if the key were absent; for example, {"eligibleAccounts":null} gives a null
        // list.
        if (_reader.peek() == JsonToken.NULL) {
          _reader.nextNull();
          continue;
        }
        switch (_name) {
          case "primaryProtectingAccount":
          {
            // Copying the volatile field into a local makes the null check and the use see the
            // same reference; if two threads race here, each only repeats the lookup and stores an
            // adapter.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            primaryProtectingAccount = stringAdapter.read(_reader);
            break;
          }
          case "secondaryProtectingAccount":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null)
            {
              this.stringAdapter = gson.getAdapter(String.class);;
              stringAdapter = this.stringAdapter;
            }
            secondaryProtectingAccount = stringAdapter.read(_reader);
            break;
          }
          case "eligibleAccounts":
          {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null)
            {
              this.stringListAdapter = (TypeAdapter<List<String>>)gson.getAdapter(TypeToken.getParameterized(List.class, String.class));;
              stringListAdapter = this.stringListAdapter;
            }
            eligibleAccounts = stringListAdapter.read(_reader);
            break;
          }
          default:
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // do not break parsing.
            _reader.skipValue();

        }
      }
      _reader.endObject();
      // Duplicate keys are not rejected, and the last value read for a key wins.
      return new AutoValue_OverdraftProtectingAccountsResponse(primaryProtectingAccount, secondaryProtectingAccount, eligibleAccounts);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter _writer, OverdraftProtectingAccountsResponse _value) throws IOException
    {
      if (null == _value)
      {
        _writer.nullValue();
        return;
      }
      _writer.beginObject();
      _writer.name("primaryProtectingAccount");
      // A null field is written as an explicit JSON null rather than left out, so the output
      // always has all three keys; read treats these nulls like missing keys.
      if (_value.primaryProtectingAccount() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.primaryProtectingAccount());
      }
      _writer.name("secondaryProtectingAccount");
      if (_value.secondaryProtectingAccount() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null)
        {
          this.stringAdapter = gson.getAdapter(String.class);;
          stringAdapter = this.stringAdapter;
        }
        stringAdapter.write(_writer, _value.secondaryProtectingAccount());
      }
      _writer.name("eligibleAccounts");
      if (_value.eligibleAccounts() == null) {
        _writer.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null)
        {
          this.stringListAdapter = (TypeAdapter<List<String>>)gson.getAdapter(TypeToken.getParameterized(List.class, String.class));;
          stringListAdapter = this.stringListAdapter;
        }
        stringListAdapter.write(_writer, _value.eligibleAccounts());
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
          .append("OverdraftProtectingAccountsResponse")
          .append(")")
          .toString();
    }
  }
}
