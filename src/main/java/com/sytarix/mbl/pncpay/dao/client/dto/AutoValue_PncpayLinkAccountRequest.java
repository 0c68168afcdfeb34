/*
 * Converts a link-account request, a boolean flag plus a list of account id strings, to and from a
 * JSON object. The nested Gson adapter looks up a Boolean delegate and a List<String> delegate at
 * construction and keeps fallbacks that the setters change. read() copies the fallbacks,
 * overwrites them from matching non-null keys, skips the rest and calls the package-private
 * constructor. write() emits both keys.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayLinkAccountRequest extends $AutoValue_PncpayLinkAccountRequest {

    AutoValue_PncpayLinkAccountRequest(
            boolean unLinkLastAccount,
            List<String> accountIdList) {
        super(unLinkLastAccount, accountIdList);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayLinkAccountRequest> {
        private final TypeAdapter<Boolean> unLinkLastAccountAdapter;
        private final TypeAdapter<List<String>> accountIdListAdapter;
        /**
         * false applies whenever unLinkLastAccount is absent or null in the input, unless a
         * different default is set.
         */
        private boolean defaultUnLinkLastAccount = false;
        /**
         * A configured default list is handed to every request lacking accountIdList as the same
         * instance.
         */
        private List<String> defaultAccountIdList = null;

        public GsonTypeAdapter(Gson gson) {
            this.unLinkLastAccountAdapter = gson.getAdapter(Boolean.class);
            this.accountIdListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }

        public GsonTypeAdapter setDefaultUnLinkLastAccount(boolean defaultUnLinkLastAccount) {
            this.defaultUnLinkLastAccount = defaultUnLinkLastAccount;
            return this;
        }

        public GsonTypeAdapter setDefaultAccountIdList(List<String> defaultAccountIdList) {
            this.defaultAccountIdList = defaultAccountIdList;
            return this;
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayLinkAccountRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("unLinkLastAccount");
            // The primitive flag is boxed for the Boolean delegate, so a non-null object always
            // writes true or false.
            unLinkLastAccountAdapter.write(jsonWriter, object.unLinkLastAccount());
            jsonWriter.name("accountIdList");
            accountIdListAdapter.write(jsonWriter, object.accountIdList());
            jsonWriter.endObject();
        }

        @Override
        public PncpayLinkAccountRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The reader's locals begin at the defaults for each call, independent of previous
            // reads.
            boolean unLinkLastAccount = defaultUnLinkLastAccount;
            List<String> accountIdList = defaultAccountIdList;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consuming the null token before continuing is required. Otherwise the loop's
                // next nextName() would meet a value instead of a name and throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "unLinkLastAccount":
                        // Only non-null tokens get here, so unboxing the Boolean cannot meet null.
                        // A token the Boolean delegate cannot read makes it throw.
                        unLinkLastAccount = unLinkLastAccountAdapter.read(jsonReader);
                        break;
                    case "accountIdList":
                        accountIdList = accountIdListAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With no defaults set, {"accountIdList":["a","b"]} gives unLinkLastAccount false and
            // the list [a, b].
            return new AutoValue_PncpayLinkAccountRequest(unLinkLastAccount, accountIdList);
        }
    }

}
