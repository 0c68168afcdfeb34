/*
 * Converts the StatementEligibleAccountsResponse wrapper to and from JSON through Gson; it holds a
 * single list of StatementEligibleAccount entries under the key eligibleAccounts. The list adapter
 * is obtained from the supplied Gson for the parameterized type List<StatementEligibleAccount> on
 * first use, cached, and used for both directions. How each element is encoded depends on the
 * adapter that Gson provides for StatementEligibleAccount.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_StatementEligibleAccountsResponse extends $AutoValue_StatementEligibleAccountsResponse
{

    public AutoValue_StatementEligibleAccountsResponse(
        final List<StatementEligibleAccount> eligibleAccounts
    )
    {
        super( eligibleAccounts );
    }

    public static final class GsonTypeAdapter extends TypeAdapter<StatementEligibleAccountsResponse>
    {
        private final Gson gson;
        /**
         * Holds the adapter for the full generic list type rather than for the element type alone;
         * volatile so a stored adapter is visible across threads.
         */
        private volatile TypeAdapter<List<StatementEligibleAccount>> listStatementEligibleAccountAdapter;

        public GsonTypeAdapter(final Gson gson)
        {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings( "unchecked" )
        public void write(
            final JsonWriter jsonWriter,
            final StatementEligibleAccountsResponse object
        )
            throws IOException
        {
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "eligibleAccounts" );
            // A null list is written as JSON null, and the list adapter is never consulted.
            if (object.eligibleAccounts() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<List<StatementEligibleAccount>> listTypeAdapter = this.listStatementEligibleAccountAdapter;
                if (listTypeAdapter == null)
                {
                    // TypeToken.getParameterized returns an adapter for an unknown type, so an
                    // unchecked cast is needed, which is what the method's SuppressWarnings
                    // covers. Asking for List.class alone would lose the element type, and
                    // elements would not be read as StatementEligibleAccount.
                    listTypeAdapter = (TypeAdapter<List<StatementEligibleAccount>>) this.gson.getAdapter( TypeToken.getParameterized
                        (
                            List.class,
                            StatementEligibleAccount.class
                        ) );
                    this.listStatementEligibleAccountAdapter = listTypeAdapter;
                }
                listTypeAdapter.write( jsonWriter, object.eligibleAccounts() );
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings( "unchecked" )
        public StatementEligibleAccountsResponse read(final JsonReader jsonReader)
            throws IOException
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is absent or null, whereas an empty array [] yields an empty
            // list, so the two cases remain distinguishable.
            List<StatementEligibleAccount> eligibleAccounts = null;
            while (jsonReader.hasNext())
            {
                final String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                if (name.equals( "eligibleAccounts" ))
                {
                    TypeAdapter<List<StatementEligibleAccount>> listTypeAdapter = this.listStatementEligibleAccountAdapter;
                    if (listTypeAdapter == null)
                    {
                        listTypeAdapter = (TypeAdapter<List<StatementEligibleAccount>>) this.gson.getAdapter( TypeToken
                            .getParameterized
                            (
                                List.class,
                                StatementEligibleAccount.class
                            ) );
                        this.listStatementEligibleAccountAdapter = listTypeAdapter;
                    }
                    // Reads the entire array in one call and leaves the reader at the next key or
                    // the closing brace.
                    eligibleAccounts = listTypeAdapter.read( jsonReader );
                    continue;
                }
                // Any other top-level key is skipped together with its whole value.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // The list is passed through as read, with no filtering of its elements.
            return new AutoValue_StatementEligibleAccountsResponse( eligibleAccounts );
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(" + "StatementEligibleAccountsResponse" + ")";
        }
    }

}
