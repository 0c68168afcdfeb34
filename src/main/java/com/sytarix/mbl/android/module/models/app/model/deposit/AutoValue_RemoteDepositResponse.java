/*
 * Converts remote deposit response values to and from a flat JSON object with Gson. The
 * constructor forwards sixteen values to the superclass in a fixed order: fourteen references and
 * two primitive booleans. The nested adapter writes each member under its accessor name. It reads
 * keys in any order, skipping unknown keys and explicit nulls. Three delegate adapters, for
 * String, BigDecimal and Boolean, are fetched lazily from the Gson instance, and each is shared by
 * every member of its type, in both writing and reading.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_RemoteDepositResponse extends $AutoValue_RemoteDepositResponse {

    /**
     * Seven members are marked nullable: athId, availabilityDate, checkAthId, checkCourtesyAmount,
     * checkNumber, creditMediaItemId and expressFundsFee. The other reference members carry no
     * annotation, yet read passes null for any of them whose key is missing.
     */
    public AutoValue_RemoteDepositResponse(
            @Nullable String athId,
            @Nullable String availabilityDate,
            String checkAcceptedId,
            BigDecimal checkAmount,
            @Nullable String checkAthId,
            @Nullable BigDecimal checkCourtesyAmount,
            @Nullable String checkNumber,
            String creditId,
            @Nullable String creditMediaItemId,
            boolean expressFundsEligible,
            @Nullable BigDecimal expressFundsFee,
            String fromAccountNumber,
            String fromRoutingNumber,
            String toAccountNumber,
            String toRoutingNumber,
            boolean depositLimitExceeded) {
        // Arguments go up in declaration order. The four account and routing numbers are adjacent
        // Strings, so swapping two of them compiles silently and shows up only as mislabeled data.
        super(athId,
                availabilityDate,
                checkAcceptedId,
                checkAmount,
                checkAthId,
                checkCourtesyAmount,
                checkNumber,
                creditId,
                creditMediaItemId,
                expressFundsEligible,
                expressFundsFee,
                fromAccountNumber,
                fromRoutingNumber,
                toAccountNumber,
                toRoutingNumber,
                depositLimitExceeded);
    }

    /**
     * Keeps one cached delegate per value type rather than one per member, so the first BigDecimal
     * member handled fills the cache for the other two.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RemoteDepositResponse> {

        private final Gson gson;
        /**
         * Null until the first non-null amount is written or read. BigDecimal keeps the exact
         * decimal digits of the JSON number, so 12.50 stays 12.50 with scale 2 instead of becoming
         * a binary double.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        /**
         * Used only for the two primitive booleans; the values are boxed on write and unboxed on
         * read.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by all eleven String members. Like the other caches it is volatile, so a value
         * stored on one thread is seen by others, and a race on first use just stores an adapter
         * for the same type twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RemoteDepositResponse object) throws IOException {
            // A null response is written as a JSON null rather than as an object with every key.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Key order here is fixed and matches the constructor order, with depositLimitExceeded
            // last.
            jsonWriter.name("athId");
            if (object.athId() == null) {
                jsonWriter.nullValue();
            } else {
                // Each block copies the cached field into a local first, so the null check and the
                // write see one reference even if another thread fills the cache meanwhile.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.athId());
            }
            jsonWriter.name("availabilityDate");
            if (object.availabilityDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                if (stringAdapter0 == null) {
                    this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                }
                stringAdapter0.write(jsonWriter, object.availabilityDate());
            }
            jsonWriter.name("checkAcceptedId");
            if (object.checkAcceptedId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.checkAcceptedId());
            }
            jsonWriter.name("checkAmount");
            // checkAmount has no nullable annotation, but the null branch still guards it, so a
            // null amount reaches the writer as null instead of being passed to the delegate.
            if (object.checkAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    // This is the same lazy fill as the String cache, split across lines only for
                    // length; the chained assignment stores the adapter in both the field and the
                    // local.
                    this.bigDecimalAdapter = bigDecimalAdapter = this
                            .gson
                            .getAdapter(BigDecimal.class);
                }
                bigDecimalAdapter.write(jsonWriter, object.checkAmount());
            }
            jsonWriter.name("checkAthId");
            if (object.checkAthId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                }
                stringAdapter2.write(jsonWriter, object.checkAthId());
            }
            jsonWriter.name("checkCourtesyAmount");
            if (object.checkCourtesyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter0 = this.bigDecimalAdapter;
                if (bigDecimalAdapter0 == null) {
                    this.bigDecimalAdapter = bigDecimalAdapter0 = this
                            .gson
                            .getAdapter(BigDecimal.class);
                }
                // The courtesy amount goes through the same BigDecimal delegate as checkAmount;
                // the two are written independently and nothing here compares them.
                bigDecimalAdapter0.write(jsonWriter, object.checkCourtesyAmount());
            }
            jsonWriter.name("checkNumber");
            if (object.checkNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                }
                stringAdapter3.write(jsonWriter, object.checkNumber());
            }
            jsonWriter.name("creditId");
            if (object.creditId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                }
                stringAdapter4.write(jsonWriter, object.creditId());
            }
            jsonWriter.name("creditMediaItemId");
            if (object.creditMediaItemId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
                }
                stringAdapter5.write(jsonWriter, object.creditMediaItemId());
            }
            // No null branch: the accessor returns a primitive, so a value always exists and false
            // is written explicitly rather than omitted.
            jsonWriter.name("expressFundsEligible");
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            // Autoboxing turns the primitive into a Boolean for the delegate, so true or false
            // reaches the JSON as a literal.
            booleanAdapter.write(jsonWriter, object.expressFundsEligible());
            jsonWriter.name("expressFundsFee");
            if (object.expressFundsFee() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter1 = this.bigDecimalAdapter;
                if (bigDecimalAdapter1 == null) {
                    this.bigDecimalAdapter = bigDecimalAdapter1 = this
                            .gson
                            .getAdapter(BigDecimal.class);
                }
                // The fee is written only when present; a null fee follows the nullValue path like
                // the other optional amounts.
                bigDecimalAdapter1.write(jsonWriter, object.expressFundsFee());
            }
            jsonWriter.name("fromAccountNumber");
            if (object.fromAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
                }
                stringAdapter6.write(jsonWriter, object.fromAccountNumber());
            }
            jsonWriter.name("fromRoutingNumber");
            if (object.fromRoutingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                if (stringAdapter7 == null) {
                    this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
                }
                stringAdapter7.write(jsonWriter, object.fromRoutingNumber());
            }
            jsonWriter.name("toAccountNumber");
            if (object.toAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                if (stringAdapter8 == null) {
                    this.stringAdapter = stringAdapter8 = this.gson.getAdapter(String.class);
                }
                stringAdapter8.write(jsonWriter, object.toAccountNumber());
            }
            jsonWriter.name("toRoutingNumber");
            if (object.toRoutingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                if (stringAdapter9 == null) {
                    this.stringAdapter = stringAdapter9 = this.gson.getAdapter(String.class);
                }
                stringAdapter9.write(jsonWriter, object.toRoutingNumber());
            }
            jsonWriter.name("depositLimitExceeded");
            TypeAdapter<Boolean> booleanAdapter0 = this.booleanAdapter;
            if (booleanAdapter0 == null) {
                this.booleanAdapter = booleanAdapter0 = this.gson.getAdapter(Boolean.class);
            }
            // The second boolean reuses the same cached Boolean delegate, just under its own local
            // name.
            booleanAdapter0.write(jsonWriter, object.depositLimitExceeded());
            // Ends the object after the sixteenth key; no member is written or left out based on
            // another member's value.
            jsonWriter.endObject();
        }

        @Override
        public RemoteDepositResponse read(JsonReader jsonReader) throws IOException {
            // A JSON null at this position yields a null response, matching write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is not an object, so a top-level array or
            // string fails before any field is set.
            jsonReader.beginObject();
            String athId = null;
            String availabilityDate = null;
            String checkAcceptedId = null;
            // Amounts start as null, so a response without checkAmount reaches the constructor
            // with null there, even though that parameter is not annotated nullable.
            BigDecimal checkAmount = null;
            String checkAthId = null;
            BigDecimal checkCourtesyAmount = null;
            String checkNumber = null;
            String creditId = null;
            String creditMediaItemId = null;
            // The booleans default to false, so an absent key and an explicit null both end as
            // false, and the result cannot be told apart from one where false was sent.
            boolean expressFundsEligible = false;
            BigDecimal expressFundsFee = null;
            String fromAccountNumber = null;
            String fromRoutingNumber = null;
            String toAccountNumber = null;
            String toRoutingNumber = null;
            boolean depositLimitExceeded = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before the switch, which is why the boolean
                // cases can unbox the delegate result: a null token never reaches them.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Each case consumes exactly one value and continues the outer loop; a duplicate
                // key simply overwrites the earlier value.
                switch (_name) {
                    case "athId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        athId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "availabilityDate": {
                        TypeAdapter<String> stringAdapter0 = this.stringAdapter;
                        if (stringAdapter0 == null) {
                            this.stringAdapter = stringAdapter0 = this.gson.getAdapter(String.class);
                        }
                        availabilityDate = stringAdapter0.read(jsonReader);
                        continue;
                    }
                    case "checkAcceptedId": {
                        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                        if (stringAdapter1 == null) {
                            this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                        }
                        checkAcceptedId = stringAdapter1.read(jsonReader);
                        continue;
                    }
                    case "checkAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter = this
                                    .gson
                                    .getAdapter(BigDecimal.class);
                        }
                        // The BigDecimal delegate also takes a quoted number such as "12.50",
                        // since Gson reads the token text before parsing it; a non-numeric string
                        // fails with a JsonSyntaxException.
                        checkAmount = bigDecimalAdapter.read(jsonReader);
                        continue;
                    }
                    case "checkAthId": {
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            this.stringAdapter = stringAdapter2 = this.gson.getAdapter(String.class);
                        }
                        checkAthId = stringAdapter2.read(jsonReader);
                        continue;
                    }
                    case "checkCourtesyAmount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter0 = this.bigDecimalAdapter;
                        if (bigDecimalAdapter0 == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter0 = this
                                    .gson
                                    .getAdapter(BigDecimal.class);
                        }
                        checkCourtesyAmount = bigDecimalAdapter0.read(jsonReader);
                        continue;
                    }
                    case "checkNumber": {
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            this.stringAdapter = stringAdapter3 = this.gson.getAdapter(String.class);
                        }
                        checkNumber = stringAdapter3.read(jsonReader);
                        continue;
                    }
                    case "creditId": {
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            this.stringAdapter = stringAdapter4 = this.gson.getAdapter(String.class);
                        }
                        creditId = stringAdapter4.read(jsonReader);
                        continue;
                    }
                    case "creditMediaItemId": {
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            this.stringAdapter = stringAdapter5 = this.gson.getAdapter(String.class);
                        }
                        creditMediaItemId = stringAdapter5.read(jsonReader);
                        continue;
                    }
                    case "expressFundsEligible": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        // Unboxes the delegate's Boolean into the primitive local. Gson's Boolean
                        // adapter also accepts a quoted string, parsed so that only "true", in any
                        // letter case, gives true.
                        expressFundsEligible = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "expressFundsFee": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter1 = this.bigDecimalAdapter;
                        if (bigDecimalAdapter1 == null) {
                            this.bigDecimalAdapter = bigDecimalAdapter1 = this
                                    .gson
                                    .getAdapter(BigDecimal.class);
                        }
                        // The fee is optional; when the key is missing it stays null, which is
                        // distinct from a fee of zero.
                        expressFundsFee = bigDecimalAdapter1.read(jsonReader);
                        continue;
                    }
                    case "fromAccountNumber": {
                        TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                        if (stringAdapter6 == null) {
                            this.stringAdapter = stringAdapter6 = this.gson.getAdapter(String.class);
                        }
                        fromAccountNumber = stringAdapter6.read(jsonReader);
                        continue;
                    }
                    case "fromRoutingNumber": {
                        TypeAdapter<String> stringAdapter7 = this.stringAdapter;
                        if (stringAdapter7 == null) {
                            this.stringAdapter = stringAdapter7 = this.gson.getAdapter(String.class);
                        }
                        fromRoutingNumber = stringAdapter7.read(jsonReader);
                        continue;
                    }
                    case "toAccountNumber": {
                        TypeAdapter<String> stringAdapter8 = this.stringAdapter;
                        if (stringAdapter8 == null) {
                            this.stringAdapter = stringAdapter8 = this.gson.getAdapter(String.class);
                        }
                        toAccountNumber = stringAdapter8.read(jsonReader);
                        continue;
                    }
                    case "toRoutingNumber": {
                        TypeAdapter<String> stringAdapter9 = this.stringAdapter;
                        if (stringAdapter9 == null) {
                            this.stringAdapter = stringAdapter9 = this.gson.getAdapter(String.class);
                        }
                        toRoutingNumber = stringAdapter9.read(jsonReader);
                        continue;
                    }
                    case "depositLimitExceeded": {
                        TypeAdapter<Boolean> booleanAdapter0 = this.booleanAdapter;
                        if (booleanAdapter0 == null) {
                            this.booleanAdapter = booleanAdapter0 = this.gson.getAdapter(Boolean.class);
                        }
                        // Example:
                        // {"checkAmount":12.50,"expressFundsEligible":true,"depositLimitExceeded":null}
                        // gives checkAmount 12.50, eligibility true and depositLimitExceeded
                        // false.
                        depositLimitExceeded = booleanAdapter0.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Keys not listed above are discarded with their whole value, so the input
                        // may carry members this type does not model.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, leaving the reader positioned after this object.
            jsonReader.endObject();
            // Builds the result even when keys were missing; the constructor receives whatever the
            // loop collected, in declaration order.
            return new AutoValue_RemoteDepositResponse(
                    athId,
                    availabilityDate,
                    checkAcceptedId,
                    checkAmount,
                    checkAthId,
                    checkCourtesyAmount,
                    checkNumber,
                    creditId,
                    creditMediaItemId,
                    expressFundsEligible,
                    expressFundsFee,
                    fromAccountNumber,
                    fromRoutingNumber,
                    toAccountNumber,
                    toRoutingNumber,
                    depositLimitExceeded);
        }

        @Override
        public String toString() {
            // A readable label naming the handled type, shown when the adapter is printed.
            return "TypeAdapter(" + "RemoteDepositResponse" + ")";
        }
    }
}
