/*
 * Concrete AutoValue class for SavingsGoalPageData plus its Gson TypeAdapter, which writes the
 * five properties as one JSON object and reads them back into a new instance. Both directions
 * share per-type delegate adapters held in volatile fields of the adapter instance; each is
 * fetched from Gson on first use and reused afterwards. Reading tolerates unknown keys and
 * explicit nulls, but the final construction step rejects input lacking accountId or
 * vwAccountType.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.widget;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoalsResponse;

import java.io.IOException;

final class AutoValue_SavingsGoalPageData extends $AutoValue_SavingsGoalPageData {
    /**
     * Only forwards to the abstract parent, which performs the null checks.
     */
    public AutoValue_SavingsGoalPageData(String accountId, int viewMode, VirtualWalletAccount.Type vwAccountType, @Nullable VWSavingsGoalsResponse savingsGoalResponse, @Nullable String selectedSavingsGoalId) {
        super(accountId, viewMode, vwAccountType, savingsGoalResponse, selectedSavingsGoalId);
    }

    /**
     * One adapter instance may serve many reads and writes, since it holds no per-call state
     * beyond the cached delegate adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SavingsGoalPageData> {
        private final Gson gson;

        /**
         * These start null and are filled on first use; volatile makes a stored adapter visible to
         * other threads, and a race at worst has two threads each fetch an adapter from Gson
         * before one overwrites the field.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<VirtualWalletAccount.Type> type_adapter;
        private volatile TypeAdapter<VWSavingsGoalsResponse> vWSavingsGoalsResponse_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, SavingsGoalPageData object) throws IOException {
            // A null object is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            // The check covers other SavingsGoalPageData implementations, because instances built
            // by this class cannot hold a null accountId.
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so that the null check and the
                // write use the same reference.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("viewMode");
            // viewMode is a primitive int, so it is boxed and always written with no null branch.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(jsonWriter, object.viewMode());
            jsonWriter.name("vwAccountType");
            if (object.vwAccountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VirtualWalletAccount.Type> type_adapter = this.type_adapter;
                if (type_adapter == null) {
                    type_adapter = this.gson.getAdapter(VirtualWalletAccount.Type.class);
                    this.type_adapter = type_adapter;
                }
                type_adapter.write(jsonWriter, object.vwAccountType());
            }
            // Optional fields are written as an explicit null rather than omitted, so the output
            // always has all five keys.
            jsonWriter.name("savingsGoalResponse");
            if (object.savingsGoalResponse() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWSavingsGoalsResponse> vWSavingsGoalsResponse_adapter = this.vWSavingsGoalsResponse_adapter;
                if (vWSavingsGoalsResponse_adapter == null) {
                    vWSavingsGoalsResponse_adapter = this.gson.getAdapter(VWSavingsGoalsResponse.class);
                    this.vWSavingsGoalsResponse_adapter = vWSavingsGoalsResponse_adapter;
                }
                vWSavingsGoalsResponse_adapter.write(jsonWriter, object.savingsGoalResponse());
            }
            jsonWriter.name("selectedSavingsGoalId");
            if (object.selectedSavingsGoalId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.selectedSavingsGoalId());
            }
            jsonWriter.endObject();
        }

        @Override
        public SavingsGoalPageData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These are the defaults for absent keys: a missing viewMode leaves 0, and a missing
            // accountId or vwAccountType leaves null, which makes the construction at the end
            // throw NullPointerException.
            String accountId = null;
            int viewMode = 0;
            VirtualWalletAccount.Type vwAccountType = null;
            VWSavingsGoalsResponse savingsGoalResponse = null;
            String selectedSavingsGoalId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null for any key is consumed and keeps the default, so {"viewMode":
                // null} still yields viewMode 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (_name) {
                        case "accountId": {
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            accountId = string_adapter.read(jsonReader);
                            break;
                        }
                        case "viewMode": {
                            TypeAdapter<Integer> int__adapter = this.int__adapter;
                            if (int__adapter == null) {
                                int__adapter = this.gson.getAdapter(Integer.class);
                                this.int__adapter = int__adapter;
                            }
                            // The value is unboxed into the int local; the null token case was
                            // already consumed above.
                            viewMode = int__adapter.read(jsonReader);
                            break;
                        }
                        case "vwAccountType": {
                            TypeAdapter<VirtualWalletAccount.Type> type_adapter = this.type_adapter;
                            if (type_adapter == null) {
                                type_adapter = this.gson.getAdapter(VirtualWalletAccount.Type.class);
                                this.type_adapter = type_adapter;
                            }
                            vwAccountType = type_adapter.read(jsonReader);
                            break;
                        }
                        case "savingsGoalResponse": {
                            TypeAdapter<VWSavingsGoalsResponse> vWSavingsGoalsResponse_adapter = this.vWSavingsGoalsResponse_adapter;
                            if (vWSavingsGoalsResponse_adapter == null) {
                                vWSavingsGoalsResponse_adapter = this.gson.getAdapter(VWSavingsGoalsResponse.class);
                                this.vWSavingsGoalsResponse_adapter = vWSavingsGoalsResponse_adapter;
                            }
                            savingsGoalResponse = vWSavingsGoalsResponse_adapter.read(jsonReader);
                            break;
                        }
                        case "selectedSavingsGoalId": {
                            TypeAdapter<String> string_adapter = this.string_adapter;
                            if (string_adapter == null) {
                                string_adapter = this.gson.getAdapter(String.class);
                                this.string_adapter = string_adapter;
                            }
                            selectedSavingsGoalId = string_adapter.read(jsonReader);
                            break;
                        }
                        // Unknown keys are skipped whole, nested objects included, so extra JSON
                        // fields do not break reading.
                        default: {
                            jsonReader.skipValue();
                            break;
                        }
                    }
                }
            }
            // This consumes the closing brace; without it, a caller reading further from the same
            // stream would be misaligned.
            jsonReader.endObject();
            // Validation happens only here, through the parent constructor, so a missing required
            // key surfaces as NullPointerException rather than as a JSON error.
            return new AutoValue_SavingsGoalPageData(accountId, viewMode, vwAccountType, savingsGoalResponse, selectedSavingsGoalId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "SavingsGoalPageData" + ")";
        }
    }

}
