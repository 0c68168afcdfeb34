/*
 * Converts StatementEligibleAccount values to and from JSON objects through Gson; each value
 * carries an account id, a statement type and an edit flag. Writing emits all three keys in a
 * fixed order. Reading collects each recognised key into a local variable and then calls the
 * constructor directly instead of a builder, so keys that are missing or null arrive as null
 * arguments. The String and Boolean adapters are fetched from the supplied Gson on first use and
 * cached for later calls.
 */
package com.sytarix.mbl.android.module.models.account.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StatementEligibleAccount extends $AutoValue_StatementEligibleAccount
{

    /**
     * Receives null for any key that the read method did not find with a non-null value, since
     * none of the three locals there gets a default.
     */
    public AutoValue_StatementEligibleAccount(
        final String accountId,
        final String statementType,
        final Boolean canEditStatementPreference
    )
    {
        super(
            accountId,
            statementType,
            canEditStatementPreference
        );
    }

    /**
     * Stateless apart from the Gson reference and its two adapter caches, so reads and writes
     * through one instance share those caches.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<StatementEligibleAccount>
    {
        private final Gson gson;
        /**
         * Shared by accountId and statementType; null until first needed.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(final Gson gson)
        {
            this.gson = gson;
        }

        /**
         * Writes accountId, statementType and canEditStatementPreference in that order. A null
         * field becomes a JSON null, which the JsonWriter may drop when serializeNulls is off.
         */
        @Override
        @SuppressWarnings( "unchecked" )
        public void write(
            final JsonWriter jsonWriter,
            final StatementEligibleAccount object
        )
            throws IOException
        {
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "accountId" );
            if (object.accountId() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null)
                {
                    stringTypeAdapter = this.gson.getAdapter( String.class );
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write( jsonWriter, object.accountId() );
            }
            jsonWriter.name( "statementType" );
            if (object.statementType() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null)
                {
                    stringTypeAdapter = this.gson.getAdapter( String.class );
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write( jsonWriter, object.statementType() );
            }
            jsonWriter.name( "canEditStatementPreference" );
            // The flag is a boxed Boolean, so null is kept apart from false and is written as null
            // rather than false.
            if (object.canEditStatementPreference() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null)
                {
                    booleanTypeAdapter = this.gson.getAdapter( Boolean.class );
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write( jsonWriter, object.canEditStatementPreference() );
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings( "unchecked" )
        public StatementEligibleAccount read(final JsonReader jsonReader)
            throws IOException
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These start as null and each matching key overwrites them, so with a repeated key
            // the last value wins. For example, {"accountId":"A","accountId":"B"} yields "B".
            String accountId = null;
            String statementType = null;
            Boolean canEditStatementPreference = null;
            while (jsonReader.hasNext())
            {
                final String name = jsonReader.nextName();
                // A null member is consumed and skipped, leaving its local null, which gives the
                // same result as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                if (name.equals( "accountId" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    accountId = stringTypeAdapter.read( jsonReader );
                    continue;
                }
                if (name.equals( "statementType" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    statementType = stringTypeAdapter.read( jsonReader );
                    continue;
                }
                // Gson's Boolean adapter also reads a JSON string through Boolean.parseBoolean, so
                // "TRUE" gives true and "yes" gives false.
                if (name.equals( "canEditStatementPreference" ))
                {
                    TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                    if (booleanTypeAdapter == null)
                    {
                        booleanTypeAdapter = this.gson.getAdapter( Boolean.class );
                        this.booleanAdapter = booleanTypeAdapter;
                    }
                    canEditStatementPreference = booleanTypeAdapter.read( jsonReader );
                    continue;
                }
                // Unknown keys are skipped together with their whole value, so extra server fields
                // do not break the read.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Built directly from the locals once the closing brace is consumed, so partial
            // objects are never returned mid-stream.
            return new AutoValue_StatementEligibleAccount(accountId, statementType, canEditStatementPreference);
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(" + "StatementEligibleAccount" + ")";
        }
    }

}
