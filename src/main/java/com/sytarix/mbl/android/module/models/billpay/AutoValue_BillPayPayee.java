/*
 * Concrete BillPayPayee subclass whose constructor forwards fourteen values to its parent, paired
 * with a Gson TypeAdapter that converts BillPayPayee to and from a JSON object. write emits all
 * fourteen properties in a fixed order, each under its own name, and writes JSON null for any
 * reference value that is null. read accepts members in any order. It fills local defaults, skips
 * JSON nulls and unknown names, then builds a new AutoValue_BillPayPayee from whatever it
 * collected. The String, Integer, Boolean and PayeeAddress delegate adapters are fetched from Gson
 * on first use and cached in volatile fields that read and write share.
 */
package com.sytarix.mbl.android.module.models.billpay;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BillPayPayee extends $AutoValue_BillPayPayee {

    /**
     * Parameter order must match the parent constructor and the call at the end of read. leadDays
     * and the two flags are primitives, so they can never be null.
     */
    public AutoValue_BillPayPayee(
            @Nullable String billerType,
            String earliestPaymentDate,
            @Nullable String groupId,
            @Nullable String groupName,
            int leadDays,
            @Nullable String maskedPayeeAccountNumber,
            @Nullable String nickname,
            boolean paperPaymentsEnabled,
            String payeeId,
            String payeeName,
            @Nullable String phoneNumber,
            boolean isAddressAvailable,
            @Nullable PayeeAddress address,
            @Nullable String uri) {
        super(
                billerType,
                earliestPaymentDate,
                groupId,
                groupName,
                leadDays,
                maskedPayeeAccountNumber,
                nickname,
                paperPaymentsEnabled,
                payeeId,
                payeeName,
                phoneNumber,
                isAddressAvailable,
                address,
                uri);
    }

    /**
     * Holds the Gson instance only to look up delegate adapters. All field encoding is handed to
     * those delegates, so custom adapters registered on that Gson for String, Integer, Boolean or
     * PayeeAddress take effect here.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<BillPayPayee> {

        private final Gson gson;
        /**
         * Each cache field is read into a local, checked and filled without a lock. Two threads
         * may both fetch and store an adapter, and either result works. volatile makes a stored
         * adapter visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<PayeeAddress> payeeAddressAdapter;

        /**
         * Nothing is looked up here. Each delegate is fetched the first time write or read needs
         * it.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, BillPayPayee object) throws IOException {
            // A null payee becomes the JSON literal null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The member name goes out before the null check. When the value is null, JsonWriter's
            // serializeNulls setting decides whether the name and null are kept or both dropped.
            jsonWriter.name("billerType");
            if (object.billerType() == null) {
                jsonWriter.nullValue();
            } else {
                // This local-then-field pattern repeats for every String property. Every String
                // member shares the one stringAdapter cache.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.billerType());
            }
            jsonWriter.name("earliestPaymentDate");
            if (object.earliestPaymentDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.earliestPaymentDate());
            }
            jsonWriter.name("groupId");
            if (object.groupId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.groupId());
            }
            jsonWriter.name("groupName");
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.groupName());
            }
            jsonWriter.name("leadDays");
            // leadDays is a primitive int with no null branch, so it is always written; a value of
            // 0 is emitted as 0. It is boxed to Integer for the delegate.
            TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
            if (intTypeAdapter == null) {
                intTypeAdapter = this.gson.getAdapter(Integer.class);
                this.intAdapter = intTypeAdapter;
            }
            intTypeAdapter.write(jsonWriter, object.leadDays());
            jsonWriter.name("maskedPayeeAccountNumber");
            if (object.maskedPayeeAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.maskedPayeeAccountNumber());
            }
            jsonWriter.name("nickname");
            if (object.nickname() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.nickname());
            }
            jsonWriter.name("paperPaymentsEnabled");
            // paperPaymentsEnabled is a primitive boolean, so false is written explicitly rather
            // than omitted.
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
                booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanTypeAdapter;
            }
            booleanTypeAdapter.write(jsonWriter, object.paperPaymentsEnabled());
            jsonWriter.name("payeeId");
            if (object.payeeId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.payeeId());
            }
            jsonWriter.name("payeeName");
            if (object.payeeName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.payeeName());
            }
            jsonWriter.name("phoneNumber");
            if (object.phoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.phoneNumber());
            }
            jsonWriter.name("isAddressAvailable");
            // Uses a different local name but the same booleanAdapter cache that
            // paperPaymentsEnabled filled.
            TypeAdapter<Boolean> addressAvailableTypeAdapter = this.booleanAdapter;
            if (addressAvailableTypeAdapter == null) {
                addressAvailableTypeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = addressAvailableTypeAdapter;
            }
            addressAvailableTypeAdapter.write(jsonWriter, object.isAddressAvailable());
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                // The nested address is written by whatever adapter Gson supplies for
                // PayeeAddress, so its JSON shape is defined there, not in this class.
                TypeAdapter<PayeeAddress> addressTypeAdapter = this.payeeAddressAdapter;
                if (addressTypeAdapter == null) {
                    addressTypeAdapter = this.gson.getAdapter(PayeeAddress.class);
                    this.payeeAddressAdapter = addressTypeAdapter;
                }
                addressTypeAdapter.write(jsonWriter, object.address());
            }
            jsonWriter.name("uri");
            if (object.uri() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.uri());
            }
            // Closes the object opened by beginObject; the two calls must stay paired or the
            // writer rejects the output.
            jsonWriter.endObject();
        }

        @Override
        public BillPayPayee read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and mapped to a null payee, mirroring the null
            // handling in write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for members that are missing or null: null for strings and the address, 0
            // for leadDays, false for both flags.
            String billerType = null;
            String earliestPaymentDate = null;
            String groupId = null;
            String groupName = null;
            int leadDays = 0;
            String maskedPayeeAccountNumber = null;
            String nickname = null;
            boolean paperPaymentsEnabled = false;
            String payeeId = null;
            String payeeName = null;
            String phoneNumber = null;
            boolean isAddressAvailable = false;
            PayeeAddress address = null;
            String uri = null;
            // Members may arrive in any order. If a name repeats, the later value overwrites the
            // earlier one.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // JSON nulls leave the default value in place
                if (jsonReader.peek() == JsonToken.NULL) {
                    // Consuming the null token is needed so the next iteration starts at a name;
                    // skipping it would leave the reader misaligned.
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is exact and case-sensitive, so "PayeeId" falls through to the default
                // branch.
                switch (name) {
                    case "billerType": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        billerType = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "earliestPaymentDate": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        earliestPaymentDate = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "groupId": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        groupId = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "groupName": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        groupName = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "leadDays": {
                        TypeAdapter<Integer> intTypeAdapter = this.intAdapter;
                        if (intTypeAdapter == null) {
                            intTypeAdapter = this.gson.getAdapter(Integer.class);
                            this.intAdapter = intTypeAdapter;
                        }
                        // The result is unboxed into an int. A JSON null never reaches here
                        // because it was skipped above; otherwise unboxing a null would throw
                        // NullPointerException.
                        leadDays = intTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "maskedPayeeAccountNumber": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        maskedPayeeAccountNumber = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "nickname": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        nickname = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "paperPaymentsEnabled": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanTypeAdapter;
                        }
                        // Unboxed into a primitive boolean, which is safe for the same reason:
                        // JSON nulls were already skipped before the switch.
                        paperPaymentsEnabled = booleanTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "payeeId": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        payeeId = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "payeeName": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        payeeName = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "phoneNumber": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        phoneNumber = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "isAddressAvailable": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanTypeAdapter;
                        }
                        isAddressAvailable = booleanTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "address": {
                        TypeAdapter<PayeeAddress> addressTypeAdapter = this.payeeAddressAdapter;
                        if (addressTypeAdapter == null) {
                            addressTypeAdapter = this.gson.getAdapter(PayeeAddress.class);
                            this.payeeAddressAdapter = addressTypeAdapter;
                        }
                        // Parses the nested object through the PayeeAddress delegate, which
                        // consumes the whole value, including its braces.
                        address = addressTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "uri": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        uri = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        // skipValue consumes the entire unknown value, including nested objects or
                        // arrays, so the loop resumes at the next member name.
                        jsonReader.skipValue();
                }
            }
            // Requires the closing brace, so it must run only after hasNext returns false.
            jsonReader.endObject();
            // Absent members are passed as their defaults. For example, the input {"payeeId":"p1"}
            // produces leadDays 0, both flags false, payeeId "p1" and every other reference null.
            return new AutoValue_BillPayPayee(
                    billerType,
                    earliestPaymentDate,
                    groupId,
                    groupName,
                    leadDays,
                    maskedPayeeAccountNumber,
                    nickname,
                    paperPaymentsEnabled,
                    payeeId,
                    payeeName,
                    phoneNumber,
                    isAddressAvailable,
                    address,
                    uri);
        }

        @Override
        public String toString() {
            // Returns the fixed text TypeAdapter(BillPayPayee), which labels the adapter itself
            // and not any payee.
            return new StringBuilder().append("TypeAdapter(").append("BillPayPayee").append(")").toString();
        }
    }
}
