/*
 * Converts SearchTransactionRequest values to and from JSON objects through Gson, and supplies the
 * concrete subclass that carries the twelve search fields. The nested GsonTypeAdapter writes every
 * field under a fixed key in a fixed order. It reads keys in any order into a
 * SearchTransactionRequest.Builder and then calls build(). Both directions share three lazily
 * filled adapter caches, one each for String, BigDecimal and Long. Each is taken from the Gson
 * given at construction on first use and reused afterward.
 */
package com.sytarix.mbl.android.module.models.account.model;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Adds only a constructor; field storage and accessors come from the
 * $AutoValue_SearchTransactionRequest superclass.
 */
final class AutoValue_SearchTransactionRequest extends $AutoValue_SearchTransactionRequest
{

    public AutoValue_SearchTransactionRequest(
        final String accountId,
        @Nullable final String fromDate,
        @Nullable final String toDate,
        @Nullable final BigDecimal fromAmount,
        @Nullable final BigDecimal toAmount,
        @Nullable final Long fromCheck,
        @Nullable final Long toCheck,
        @Nullable final String debitCredit,
        @Nullable final String description,
        @Nullable final String page,
        @Nullable final String accountType,
        @Nullable final String contractId
    )
    {
        super(
            accountId,
            fromDate,
            toDate,
            fromAmount,
            toAmount,
            fromCheck,
            toCheck,
            debitCredit,
            description,
            page,
            accountType,
            contractId
        );
    }

    /**
     * Holds no state besides the Gson reference and the adapter caches, so one instance can serve
     * every read and write made through it.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SearchTransactionRequest>
    {
        /**
         * Source of the delegate adapters; the adapters this Gson provides decide how each String,
         * BigDecimal and Long is encoded.
         */
        private final Gson gson;
        /**
         * Null until the first String field is written or read. It is volatile so a stored adapter
         * is seen by other threads; two threads racing here only call getAdapter more than once,
         * and each stores its result.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by fromCheck and toCheck.
         */
        private volatile TypeAdapter<Long> longAdapter;
        /**
         * Shared by fromAmount and toAmount.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(final Gson gson)
        {
            this.gson = gson;
        }

        /**
         * Emits one JSON object with keys in this order: accountId, fromDate, toDate, fromAmount,
         * toAmount, fromCheck, toCheck, debitCredit, description, page, accountType, contractId.
         * The order of the builder calls that produced the object has no effect on it.
         */
        @Override
        @SuppressWarnings( "unchecked" )
        public void write(
            final JsonWriter jsonWriter,
            final SearchTransactionRequest object
        )
            throws IOException
        {
            // A null request becomes a bare JSON null rather than an object whose members are all
            // null.
            if (object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name( "accountId" );
            // A null field takes the nullValue path and never reaches the delegate adapter. The
            // JsonWriter then keeps or drops the key according to its serializeNulls setting, so a
            // request holding only accountId "A1" may come out as just {"accountId":"A1"}.
            if (object.accountId() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                // The volatile field is copied into a local once, so the null check and the write
                // below use the same adapter. Every field that follows repeats this pattern with
                // the cache for its type.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null)
                {
                    stringTypeAdapter = this.gson.getAdapter( String.class );
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write( jsonWriter, object.accountId() );
            }
            jsonWriter.name( "fromDate" );
            if (object.fromDate() == null)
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
                stringTypeAdapter.write( jsonWriter, object.fromDate() );
            }
            jsonWriter.name( "toDate" );
            if (object.toDate() == null)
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
                stringTypeAdapter.write( jsonWriter, object.toDate() );
            }
            // Amounts go through Gson's BigDecimal adapter rather than a double, so a value such
            // as 10.50 keeps its exact digits and scale in the output.
            jsonWriter.name( "fromAmount" );
            if (object.fromAmount() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                if (bigDecimalTypeAdapter == null)
                {
                    bigDecimalTypeAdapter = this.gson.getAdapter( BigDecimal.class );
                    this.bigDecimalAdapter = bigDecimalTypeAdapter;
                }
                bigDecimalTypeAdapter.write( jsonWriter, object.fromAmount() );
            }
            jsonWriter.name( "toAmount" );
            if (object.toAmount() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                if (bigDecimalTypeAdapter == null)
                {
                    bigDecimalTypeAdapter = this.gson.getAdapter( BigDecimal.class );
                    this.bigDecimalAdapter = bigDecimalTypeAdapter;
                }
                bigDecimalTypeAdapter.write( jsonWriter, object.toAmount() );
            }
            // Check numbers are Long, so the Long adapter writes them as JSON integers without a
            // fractional part.
            jsonWriter.name( "fromCheck" );
            if (object.fromCheck() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                if (longTypeAdapter == null)
                {
                    longTypeAdapter = this.gson.getAdapter( Long.class );
                    this.longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write( jsonWriter, object.fromCheck() );
            }
            jsonWriter.name( "toCheck" );
            if (object.toCheck() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                if (longTypeAdapter == null)
                {
                    longTypeAdapter = this.gson.getAdapter( Long.class );
                    this.longAdapter = longTypeAdapter;
                }
                longTypeAdapter.write( jsonWriter, object.toCheck() );
            }
            jsonWriter.name( "debitCredit" );
            if (object.debitCredit() == null)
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
                stringTypeAdapter.write( jsonWriter, object.debitCredit() );
            }
            jsonWriter.name( "description" );
            if (object.description() == null)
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
                stringTypeAdapter.write( jsonWriter, object.description() );
            }
            // page is a String here, so it is written as a JSON string such as "2", not as a
            // number.
            jsonWriter.name( "page" );
            if (object.page() == null)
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
                stringTypeAdapter.write( jsonWriter, object.page() );
            }
            jsonWriter.name( "accountType" );
            if (object.accountType() == null)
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
                stringTypeAdapter.write( jsonWriter, object.accountType() );
            }
            jsonWriter.name( "contractId" );
            if (object.contractId() == null)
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
                stringTypeAdapter.write( jsonWriter, object.contractId() );
            }
            jsonWriter.endObject();
        }

        /**
         * Accepts either a JSON null or an object. For example,
         * {"page":"3","extra":[1],"fromAmount":5.25} sets page to "3" and fromAmount to 5.25,
         * skips extra, and then builds.
         */
        @Override
        @SuppressWarnings( "unchecked" )
        public SearchTransactionRequest read(final JsonReader jsonReader)
            throws IOException
        {
            // The null token must be consumed with nextNull; peeking alone would leave it in the
            // stream for the caller's next read.
            if (jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // A field never set on this builder stays unset, and both absent keys and null-valued
            // keys end up that way.
            SearchTransactionRequest.Builder builder = SearchTransactionRequest.builder();
            while (jsonReader.hasNext())
            {
                final String name = jsonReader.nextName();
                // A null member is consumed and ignored, so {"page":null} and a payload with no
                // page both leave the builder's page untouched. The value has to be consumed
                // before continue, or the next nextName call would fail on the leftover token.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "AccountId" or "account_id" falls
                // through to skipValue. A key repeated in the payload calls its setter again for
                // each occurrence.
                if (name.equals( "accountId" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.accountId( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "fromDate" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.fromDate( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "toDate" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.toDate( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // Gson's BigDecimal adapter reads through nextString, so "fromAmount":"25.00" and
                // "fromAmount":25.00 both give 25.00 with its scale kept.
                if (name.equals( "fromAmount" ))
                {
                    TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                    if (bigDecimalTypeAdapter == null)
                    {
                        bigDecimalTypeAdapter = this.gson.getAdapter( BigDecimal.class );
                        this.bigDecimalAdapter = bigDecimalTypeAdapter;
                    }
                    builder.fromAmount( bigDecimalTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "toAmount" ))
                {
                    TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                    if (bigDecimalTypeAdapter == null)
                    {
                        bigDecimalTypeAdapter = this.gson.getAdapter( BigDecimal.class );
                        this.bigDecimalAdapter = bigDecimalTypeAdapter;
                    }
                    builder.toAmount( bigDecimalTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // The Long adapter rejects a fractional value such as 12.5 with an exception,
                // which aborts the whole read instead of rounding.
                if (name.equals( "fromCheck" ))
                {
                    TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                    if (longTypeAdapter == null)
                    {
                        longTypeAdapter = this.gson.getAdapter( Long.class );
                        this.longAdapter = longTypeAdapter;
                    }
                    builder.fromCheck( longTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "toCheck" ))
                {
                    TypeAdapter<Long> longTypeAdapter = this.longAdapter;
                    if (longTypeAdapter == null)
                    {
                        longTypeAdapter = this.gson.getAdapter( Long.class );
                        this.longAdapter = longTypeAdapter;
                    }
                    builder.toCheck( longTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "debitCredit" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.debitCredit( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "description" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.description( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // Gson's String adapter also takes a JSON number or boolean, so "page":2 is stored
                // as the string "2".
                if (name.equals( "page" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.page( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "accountType" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.accountType( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                if (name.equals( "contractId" ))
                {
                    TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                    if (stringTypeAdapter == null)
                    {
                        stringTypeAdapter = this.gson.getAdapter( String.class );
                        this.stringAdapter = stringTypeAdapter;
                    }
                    builder.contractId( stringTypeAdapter.read( jsonReader ) );
                    continue;
                }
                // The value of any other key is skipped whole, including nested objects and
                // arrays. For example, {"extra":[1,{"a":2}]} leaves the reader positioned at the
                // next key.
                jsonReader.skipValue();
            }
            // Consumes the closing brace; the reader is at the object's end here because the loop
            // ran until hasNext returned false.
            jsonReader.endObject();
            // A payload that omits accountId, or sends it as null, reaches build() with accountId
            // never set, even though the constructor does not mark it @Nullable.
            return builder.build();
        }

        /**
         * A fixed label; neither the Gson instance nor the cached adapters appear in it.
         */
        @Override
        public String toString()
        {
            return "TypeAdapter(" + "SearchTransactionRequest" + ")";
        }
    }

}
