/*
 * Converts a deposit-completion request to JSON and back with Gson, and supplies the concrete
 * value class that the reader builds. The constructor passes its twenty-one values unchanged to
 * the parent class. GsonTypeAdapter fetches adapters for Boolean, String and BigDecimal from its
 * Gson instance on first use and keeps them in fields that read and write share. read walks one
 * JSON object key by key into local variables and builds the instance only after the closing
 * brace. write emits every property under the same keys in a fixed order, so read accepts whatever
 * write produces.
 */
package com.sytarix.mbl.android.module.models.app.model.deposit;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Adds no fields or methods beyond the constructor and the nested adapter, so accessors and any
 * other behavior come from $AutoValue_DepositCompleteRequest.
 */
final class AutoValue_DepositCompleteRequest extends $AutoValue_DepositCompleteRequest {

    public AutoValue_DepositCompleteRequest(
            boolean acceptedExpressFundsOffer,
            @Nullable String athId,
            String carrier,
            String checkAcceptedId,
            BigDecimal checkAmount,
            @Nullable String checkAthId,
            @Nullable BigDecimal checkCourtesyAmount,
            @Nullable String checkNumber,
            String creditId,
            @Nullable String creditMediaItemId,
            String deviceId,
            boolean expressFundsEligible,
            @Nullable BigDecimal expressFundsFee,
            String fromAccountNumber,
            String fromRoutingNumber,
            String ipAddress,
            String locale,
            String timeZone,
            String toAccountNumber,
            String toRoutingNumber,
            String userAgent) {
        // The argument list mirrors the parameter list one to one; keep it in step with the call
        // in read, which passes its locals in this same order.
        super(
                acceptedExpressFundsOffer,
                athId,
                carrier,
                checkAcceptedId,
                checkAmount,
                checkAthId,
                checkCourtesyAmount,
                checkNumber,
                creditId,
                creditMediaItemId,
                deviceId,
                expressFundsEligible,
                expressFundsFee,
                fromAccountNumber,
                fromRoutingNumber,
                ipAddress,
                locale,
                timeZone,
                toAccountNumber,
                toRoutingNumber,
                userAgent);
    }

    /**
     * An instance is built with the Gson that later supplies the delegate adapters. Any custom
     * adapter registered on that Gson for Boolean, String or BigDecimal therefore also governs the
     * matching properties here.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DepositCompleteRequest> {

        /**
         * Source of the delegate adapters; it is set once in the constructor and never replaced.
         */
        private final Gson gson;
        /**
         * The three delegate caches start null and are filled by whichever of read or write needs
         * them first. volatile makes a stored adapter visible to other threads. If two threads
         * race, each may call getAdapter and store its result. Each use reads the field into a
         * local first, so it works on a non-null reference even if the field changes meanwhile.
         * This one serves acceptedExpressFundsOffer and expressFundsEligible.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Shared by all sixteen String properties, from athId through userAgent.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Shared by the three amounts: checkAmount, checkCourtesyAmount and expressFundsFee.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Names the handled type for debugging output; it plays no part in reading or writing.
         */
        @Override
        public String toString() {
            return ("TypeAdapter(" + "DepositCompleteRequest" + ")");
        }

        /**
         * Reads either one JSON object or a JSON null. Keys may come in any order and any of them
         * may be missing; nothing is constructed until the whole object has been consumed.
         */
        @Override
        public DepositCompleteRequest read(JsonReader jsonReader) throws IOException {
            // A null in place of the object yields a null request, not an instance full of
            // defaults. nextNull consumes the token so the reader stays positioned correctly for
            // the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults apply when a key is absent or its value is null: false for the two flags
            // and null for every reference property. For example, {"checkAmount": 12.5, "athId":
            // null} leads to a request with checkAmount 12.5, athId null, both flags false and all
            // other strings null.
            boolean readAcceptedExpressFundsOffer = false;
            String readAthId = null;
            String readCarrier = null;
            String readCheckAcceptedId = null;
            BigDecimal readCheckAmount = null;
            String readCheckAthId = null;
            BigDecimal readCheckCourtesyAmount = null;
            String readCheckNumber = null;
            String readCreditId = null;
            String readCreditMediaItemId = null;
            String readDeviceId = null;
            boolean readExpressFundsEligible = false;
            BigDecimal readExpressFundsFee = null;
            String readFromAccountNumber = null;
            String readFromRoutingNumber = null;
            String readIpAddress = null;
            String readLocale = null;
            String readTimeZone = null;
            String readToAccountNumber = null;
            String readToRoutingNumber = null;
            String readUserAgent = null;
            // Each pass consumes exactly one name and one value, which keeps the reader in step. A
            // key that appears twice is read twice, and the later value replaces the earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value is consumed and the property keeps its default. This also guards
                // the two boolean cases. Their Boolean results are unboxed into primitives, and a
                // null from the delegate would throw NullPointerException there.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive. These labels are the wire names and must
                // stay identical to the names passed to jsonWriter.name in write, or a written
                // value would be skipped on the way back.
                switch (_name) {
                    case "acceptedExpressFundsOffer": {
                        // Every case repeats the same pattern: load the cache field into a local,
                        // ask Gson only if it is still null, then read through the local.
                        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
                        if (_adapter == null) {
                            this.booleanAdapter = _adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // The Boolean delegate decides which token forms count as a flag; its
                        // result is unboxed into the local here.
                        readAcceptedExpressFundsOffer = _adapter.read(jsonReader);
                        break;
                    }
                    case "athId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readAthId = _adapter.read(jsonReader);
                        break;
                    }
                    case "carrier": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCarrier = _adapter.read(jsonReader);
                        break;
                    }
                    case "checkAcceptedId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCheckAcceptedId = _adapter.read(jsonReader);
                        break;
                    }
                    // Amounts go through the BigDecimal delegate rather than a double. A token the
                    // delegate cannot parse makes read throw, and no request is built.
                    case "checkAmount": {
                        TypeAdapter<BigDecimal> _adapter = this.bigDecimalAdapter;
                        if (_adapter == null) {
                            this.bigDecimalAdapter = _adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        readCheckAmount = _adapter.read(jsonReader);
                        break;
                    }
                    case "checkAthId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCheckAthId = _adapter.read(jsonReader);
                        break;
                    }
                    case "checkCourtesyAmount": {
                        TypeAdapter<BigDecimal> _adapter = this.bigDecimalAdapter;
                        if (_adapter == null) {
                            this.bigDecimalAdapter = _adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        readCheckCourtesyAmount = _adapter.read(jsonReader);
                        break;
                    }
                    case "checkNumber": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCheckNumber = _adapter.read(jsonReader);
                        break;
                    }
                    case "creditId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCreditId = _adapter.read(jsonReader);
                        break;
                    }
                    case "creditMediaItemId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readCreditMediaItemId = _adapter.read(jsonReader);
                        break;
                    }
                    case "deviceId": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readDeviceId = _adapter.read(jsonReader);
                        break;
                    }
                    // Second primitive flag; like acceptedExpressFundsOffer, it stays false when
                    // the key is missing or null.
                    case "expressFundsEligible": {
                        TypeAdapter<Boolean> _adapter = this.booleanAdapter;
                        if (_adapter == null) {
                            this.booleanAdapter = _adapter = this.gson.getAdapter(Boolean.class);
                        }
                        readExpressFundsEligible = _adapter.read(jsonReader);
                        break;
                    }
                    case "expressFundsFee": {
                        TypeAdapter<BigDecimal> _adapter = this.bigDecimalAdapter;
                        if (_adapter == null) {
                            this.bigDecimalAdapter = _adapter = this.gson.getAdapter(BigDecimal.class);
                        }
                        readExpressFundsFee = _adapter.read(jsonReader);
                        break;
                    }
                    // Account and routing numbers are kept as strings, so the digits stay exactly
                    // as sent, including any leading zeros. The String delegate decides how a
                    // non-string token here is turned into text.
                    case "fromAccountNumber": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readFromAccountNumber = _adapter.read(jsonReader);
                        break;
                    }
                    case "fromRoutingNumber": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readFromRoutingNumber = _adapter.read(jsonReader);
                        break;
                    }
                    case "ipAddress": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readIpAddress = _adapter.read(jsonReader);
                        break;
                    }
                    case "locale": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readLocale = _adapter.read(jsonReader);
                        break;
                    }
                    case "timeZone": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readTimeZone = _adapter.read(jsonReader);
                        break;
                    }
                    case "toAccountNumber": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readToAccountNumber = _adapter.read(jsonReader);
                        break;
                    }
                    case "toRoutingNumber": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readToRoutingNumber = _adapter.read(jsonReader);
                        break;
                    }
                    case "userAgent": {
                        TypeAdapter<String> _adapter = this.stringAdapter;
                        if (_adapter == null) {
                            this.stringAdapter = _adapter = this.gson.getAdapter(String.class);
                        }
                        readUserAgent = _adapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with skipValue, which also consumes a nested object
                    // or array whole. Extra fields from the other side therefore leave parsing
                    // intact.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject checks that the object is closed. The instance is created only after this,
            // so a truncated or malformed object throws instead of returning a partly filled
            // request.
            jsonReader.endObject();
            // The locals are passed in constructor order. Swapping two locals of the same type
            // here would compile and silently exchange the two properties.
            return new AutoValue_DepositCompleteRequest(
                    readAcceptedExpressFundsOffer,
                    readAthId,
                    readCarrier,
                    readCheckAcceptedId,
                    readCheckAmount,
                    readCheckAthId,
                    readCheckCourtesyAmount,
                    readCheckNumber,
                    readCreditId,
                    readCreditMediaItemId,
                    readDeviceId,
                    readExpressFundsEligible,
                    readExpressFundsFee,
                    readFromAccountNumber,
                    readFromRoutingNumber,
                    readIpAddress,
                    readLocale,
                    readTimeZone,
                    readToAccountNumber,
                    readToRoutingNumber,
                    readUserAgent);
        }

        /**
         * Writes every property, whatever its value, in the same order as the constructor
         * parameters.
         */
        @Override
        public void write(JsonWriter jsonWriter, DepositCompleteRequest object) throws IOException {
            // A null request becomes JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The flags are primitives, so they have no null check and are always written, boxed
            // for the Boolean delegate.
            jsonWriter.name("acceptedExpressFundsOffer");
            TypeAdapter<Boolean> _adapter = this.booleanAdapter;
            if (_adapter == null) {
                this.booleanAdapter = _adapter = this.gson.getAdapter(Boolean.class);
            }
            _adapter.write(jsonWriter, object.acceptedExpressFundsOffer());
            jsonWriter.name("athId");
            // Each reference property is checked first and written with nullValue without touching
            // a delegate. Whether the name and the null appear in the output depends on the
            // JsonWriter's serializeNulls setting; with it off, the pair is dropped. read still
            // restores null in that case, because the key is simply absent.
            if (object.athId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.athId());
            }
            jsonWriter.name("carrier");
            if (object.carrier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.carrier());
            }
            jsonWriter.name("checkAcceptedId");
            if (object.checkAcceptedId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.checkAcceptedId());
            }
            jsonWriter.name("checkAmount");
            // checkAmount gets the same null check as the @Nullable properties, so a null amount
            // is written as null here and is not rejected.
            if (object.checkAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> _adapter0 = this.bigDecimalAdapter;
                if (_adapter0 == null) {
                    this.bigDecimalAdapter = _adapter0 = this.gson.getAdapter(BigDecimal.class);
                }
                _adapter0.write(jsonWriter, object.checkAmount());
            }
            jsonWriter.name("checkAthId");
            if (object.checkAthId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.checkAthId());
            }
            jsonWriter.name("checkCourtesyAmount");
            if (object.checkCourtesyAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> _adapter0 = this.bigDecimalAdapter;
                if (_adapter0 == null) {
                    this.bigDecimalAdapter = _adapter0 = this.gson.getAdapter(BigDecimal.class);
                }
                _adapter0.write(jsonWriter, object.checkCourtesyAmount());
            }
            jsonWriter.name("checkNumber");
            if (object.checkNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.checkNumber());
            }
            jsonWriter.name("creditId");
            if (object.creditId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.creditId());
            }
            jsonWriter.name("creditMediaItemId");
            if (object.creditMediaItemId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.creditMediaItemId());
            }
            jsonWriter.name("deviceId");
            if (object.deviceId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter0 = this.stringAdapter;
                if (_adapter0 == null) {
                    this.stringAdapter = _adapter0 = this.gson.getAdapter(String.class);
                }
                _adapter0.write(jsonWriter, object.deviceId());
            }
            jsonWriter.name("expressFundsEligible");
            // _adapter is already declared at method scope above, so Java forbids reusing that
            // name here. _adapter0 is now declared at method scope as well, which is why the
            // blocks after it use _adapter1. The suffixes only avoid name clashes; all of them
            // read the same three cache fields.
            TypeAdapter<Boolean> _adapter0 = this.booleanAdapter;
            if (_adapter0 == null) {
                this.booleanAdapter = _adapter0 = this.gson.getAdapter(Boolean.class);
            }
            _adapter0.write(jsonWriter, object.expressFundsEligible());
            jsonWriter.name("expressFundsFee");
            if (object.expressFundsFee() == null) {
                jsonWriter.nullValue();
            } else {
                // This local is only a scope-safe name; it still reads and fills
                // bigDecimalAdapter, the same cache that read uses for the amounts.
                TypeAdapter<BigDecimal> _adapter1 = this.bigDecimalAdapter;
                if (_adapter1 == null) {
                    this.bigDecimalAdapter = _adapter1 = this.gson.getAdapter(BigDecimal.class);
                }
                _adapter1.write(jsonWriter, object.expressFundsFee());
            }
            jsonWriter.name("fromAccountNumber");
            if (object.fromAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.fromAccountNumber());
            }
            jsonWriter.name("fromRoutingNumber");
            if (object.fromRoutingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.fromRoutingNumber());
            }
            jsonWriter.name("ipAddress");
            if (object.ipAddress() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.ipAddress());
            }
            jsonWriter.name("locale");
            if (object.locale() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.locale());
            }
            jsonWriter.name("timeZone");
            if (object.timeZone() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.timeZone());
            }
            jsonWriter.name("toAccountNumber");
            if (object.toAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.toAccountNumber());
            }
            jsonWriter.name("toRoutingNumber");
            if (object.toRoutingNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.toRoutingNumber());
            }
            jsonWriter.name("userAgent");
            if (object.userAgent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _adapter1 = this.stringAdapter;
                if (_adapter1 == null) {
                    this.stringAdapter = _adapter1 = this.gson.getAdapter(String.class);
                }
                _adapter1.write(jsonWriter, object.userAgent());
            }
            // Closes the object. When nulls are serialized, the result always holds all twenty-one
            // keys, each of which read recognizes.
            jsonWriter.endObject();
        }
    }
}
