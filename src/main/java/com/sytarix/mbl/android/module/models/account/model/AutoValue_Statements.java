/*
 * Converts Statements values to and from JSON objects through Gson; each value carries a statement
 * date, an optional statement id and a monthly flag. Writing emits statementDate, statementId and
 * monthlyStatement in that order. Reading fills a $AutoValue_Statements.Builder and calls build()
 * once the object closes. The three delegate adapters, for OffsetDateTime, String and Boolean, are
 * fetched from the supplied Gson on first use and cached, so the JSON form of the date depends on
 * the adapter that Gson provides for OffsetDateTime.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.OffsetDateTime;

import java.io.IOException;

/**
 * Adds only a constructor; storage, accessors and the Builder come from $AutoValue_Statements.
 */
final class AutoValue_Statements extends $AutoValue_Statements
{

    public AutoValue_Statements(
        final OffsetDateTime statementDate,
        @Nullable final String statementId,
        final Boolean monthlyStatement
    )
    {
        super( statementDate, statementId, monthlyStatement );
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Statements>
    {
        private final Gson gson;
        /**
         * Whatever Gson returns for OffsetDateTime is used for both writing and reading, so the
         * two directions agree on the date format.
         */
        private volatile TypeAdapter<OffsetDateTime> offsetDateTimeAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(final Gson gson)
        {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings( "unchecked" )
        public void write(
            final JsonWriter jsonWriter,
            final Statements object
        )
            throws IOException
        {
            // A null Statements becomes a bare JSON null rather than an object with null members.
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "statementDate" );
            // A null date is written as JSON null without calling the date adapter, so that
            // adapter only ever sees non-null values from this method.
            if (object.statementDate() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<OffsetDateTime> offsetDateTimeTypeAdapter = this.offsetDateTimeAdapter;
                if (offsetDateTimeTypeAdapter == null)
                {
                    offsetDateTimeTypeAdapter = this.gson.getAdapter( OffsetDateTime.class );
                    this.offsetDateTimeAdapter = offsetDateTimeTypeAdapter;
                }
                offsetDateTimeTypeAdapter.write( jsonWriter, object.statementDate() );
            }
            jsonWriter.name( "statementId" );
            // A null statementId becomes a JSON null, which the JsonWriter may drop when
            // serializeNulls is off.
            if (object.statementId() == null)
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
                stringTypeAdapter.write( jsonWriter, object.statementId() );
            }
            jsonWriter.name( "monthlyStatement" );
            if (object.monthlyStatement() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                // The same volatile-to-local pattern as the other fields: one lookup on first use,
                // then the cached adapter.
                TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                if (booleanTypeAdapter == null)
                {
                    booleanTypeAdapter = this.gson.getAdapter( Boolean.class );
                    this.booleanAdapter = booleanTypeAdapter;
                }
                booleanTypeAdapter.write( jsonWriter, object.monthlyStatement() );
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings( "unchecked" )
        public Statements read(final JsonReader jsonReader)
            throws IOException
        {
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder is created through the $AutoValue_Statements.Builder constructor
            // directly rather than through a static factory on Statements.
            Statements.Builder builder = new $AutoValue_Statements.Builder();
            while (jsonReader.hasNext())
            {
                final String name = jsonReader.nextName();
                // A null member is consumed and skipped, so {"statementId":null} leaves
                // statementId unset on the builder, exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive; a repeated key calls the setter again for
                // each occurrence.
                if (name.equals( "statementDate" ))
                {
                    TypeAdapter<OffsetDateTime> offsetDateTimeTypeAdapter = this.offsetDateTimeAdapter;
                    if (offsetDateTimeTypeAdapter == null)
                    {
                        offsetDateTimeTypeAdapter = this.gson.getAdapter( OffsetDateTime.class );
                        this.offsetDateTimeAdapter = offsetDateTimeTypeAdapter;
                    }
                    builder.statementDate( offsetDateTimeTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "statementId" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.statementId( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // Gson's Boolean adapter also reads string values through Boolean.parseBoolean, so
                // "true" gives true and "1" gives false.
                if (name.equals( "monthlyStatement" ))
                {
                    TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                    if (booleanTypeAdapter == null)
                    {
                        booleanTypeAdapter = this.gson.getAdapter( Boolean.class );
                        this.booleanAdapter = booleanTypeAdapter;
                    }
                    builder.monthlyStatement( booleanTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // Any other key's value is skipped whole, so unknown nested structures are passed
                // over.
                jsonReader.skipValue();
            }
            jsonReader.endObject();
            // Only fields seen with non-null values have been set by this point, and every other
            // field reaches build() unset.
            return builder.build();
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(" + "Statements" + ")";
        }
    }

}
