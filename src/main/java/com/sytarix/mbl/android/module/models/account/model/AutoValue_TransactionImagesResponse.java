/*
 * Holds a nine-field response describing a transaction's front and back images with their account,
 * amount, description, posting date, flags and error code, and converts it between JSON and the
 * object through Gson. The nested adapter's write always emits all nine keys in declaration order,
 * using JSON null for null values. Its read walks the object's keys in whatever order they arrive
 * and fills matching locals, ignoring unknown keys and explicit nulls, before calling the
 * constructor once at the end. String, BigDecimal and Boolean delegate adapters are fetched from
 * the Gson instance on first use and cached in fields shared by both directions.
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

final class AutoValue_TransactionImagesResponse extends $AutoValue_TransactionImagesResponse {

    /**
     * The images, account number and description arrive as plain strings, and postingDate is a
     * string that is never parsed into a date here. Only amount is numeric.
     */
    public AutoValue_TransactionImagesResponse(
            String frontImage,
            String backImage,
            String accountNumber,
            @Nullable BigDecimal amount,
            @Nullable String transDescription,
            @Nullable String postingDate,
            @Nullable Boolean missingDocument,
            @Nullable Boolean mailOrFaxEligible,
            @Nullable String errorCode) {
        super(frontImage, backImage, accountNumber, amount, transDescription, postingDate, missingDocument, mailOrFaxEligible, errorCode);
    }

    /**
     * One adapter instance can serve any number of reads and writes; its only mutable state is the
     * three lazily filled delegate caches.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<TransactionImagesResponse> {

        private final Gson gson;
        /**
         * The three caches are volatile, so a thread never sees a partly built adapter. Concurrent
         * first use may call getAdapter more than once, and the last stored value is kept.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, TransactionImagesResponse object) throws IOException {
            // Writing null produces a bare JSON null, the counterpart of the null check at the
            // start of read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The key order here fixes the order in the output: frontImage, backImage,
            // accountNumber, amount, transDescription, postingDate, missingDocument,
            // mailOrFaxEligible, errorCode.
            jsonWriter.beginObject();
            jsonWriter.name("frontImage");
            // frontImage, backImage and accountNumber are passed to the constructor without the
            // nullable mark, yet a null value is still written as JSON null instead of failing.
            if (object.frontImage() == null) {
                jsonWriter.nullValue();
            } else {
                // The cache is copied to a local first so the same reference is tested and then
                // used, even if another thread fills the field in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.frontImage());
            }
            jsonWriter.name("backImage");
            if (object.backImage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.backImage());
            }
            jsonWriter.name("accountNumber");
            if (object.accountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.accountNumber());
            }
            jsonWriter.name("amount");
            // Gson's BigDecimal adapter writes the value as a JSON number, so 12.50 is emitted
            // with its scale instead of going through double.
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                }
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("transDescription");
            if (object.transDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.transDescription());
            }
            jsonWriter.name("postingDate");
            if (object.postingDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.postingDate());
            }
            jsonWriter.name("missingDocument");
            // missingDocument and mailOrFaxEligible share one Boolean cache, the same way all six
            // string fields share string_adapter.
            if (object.missingDocument() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.missingDocument());
            }
            jsonWriter.name("mailOrFaxEligible");
            if (object.mailOrFaxEligible() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                if (boolean__adapter == null) {
                    boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                }
                boolean__adapter.write(jsonWriter, object.mailOrFaxEligible());
            }
            jsonWriter.name("errorCode");
            // errorCode is written as a string like every other text field, so a response carrying
            // an error still lists all the other keys, with null where a value is absent.
            if (object.errorCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.errorCode());
            }
            jsonWriter.endObject();
        }

        @Override
        public TransactionImagesResponse read(JsonReader jsonReader) throws IOException {
            // The null token is consumed before returning, so a caller reading an array of
            // responses continues at the next element.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All nine locals start null; a key the server leaves out stays null in the built
            // response.
            String frontImage = null;
            String backImage = null;
            String accountNumber = null;
            BigDecimal amount = null;
            String transDescription = null;
            String postingDate = null;
            Boolean missingDocument = null;
            Boolean mailOrFaxEligible = null;
            String errorCode = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A key with an explicit null value is consumed and skipped. Because every local
                // already starts null, {"amount":null} and an absent amount give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, and a repeated key overwrites the earlier
                // value, so the last occurrence wins.
                switch (_name) {
                    case "frontImage": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        frontImage = string_adapter.read(jsonReader);
                        break;
                    }
                    case "backImage": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        backImage = string_adapter.read(jsonReader);
                        break;
                    }
                    case "accountNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        accountNumber = string_adapter.read(jsonReader);
                        break;
                    }
                    // Gson's BigDecimal adapter builds the value from the token's text, so a
                    // numeric string such as "42.10" is accepted as well as a number. Text that is
                    // not a number raises a syntax error and aborts the whole read.
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        amount = bigDecimal_adapter.read(jsonReader);
                        break;
                    }
                    case "transDescription": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        transDescription = string_adapter.read(jsonReader);
                        break;
                    }
                    case "postingDate": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        postingDate = string_adapter.read(jsonReader);
                        break;
                    }
                    // Gson's Boolean adapter also accepts a JSON string and parses it with
                    // Boolean.parseBoolean, so "true" gives true and any other text, such as
                    // "yes", gives false.
                    case "missingDocument": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        missingDocument = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "mailOrFaxEligible": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        mailOrFaxEligible = boolean__adapter.read(jsonReader);
                        break;
                    }
                    case "errorCode": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        errorCode = string_adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys, including whole nested objects or arrays, are skipped so that
                    // new server fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject checks that the loop stopped at the closing brace before the object is
            // built.
            jsonReader.endObject();
            // The response is built once from the collected locals, in constructor argument order.
            // Fields declared without the nullable mark can still be null here when the JSON
            // omitted them.
            return new AutoValue_TransactionImagesResponse(
                    frontImage,
                    backImage,
                    accountNumber,
                    amount,
                    transDescription,
                    postingDate,
                    missingDocument,
                    mailOrFaxEligible,
                    errorCode);
        }

        /**
         * toString only names the adapted type; it never prints field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "TransactionImagesResponse" + ")";
        }
    }
}
