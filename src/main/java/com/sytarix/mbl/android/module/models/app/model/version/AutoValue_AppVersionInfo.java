/*
 * Converts app version information to and from JSON through Gson. GsonTypeAdapter.read walks one
 * JSON object and picks out appVersionStatus, statusMessage, urls and features. It hands each
 * value to the Gson adapter for its type and builds an AutoValue_AppVersionInfo from the results;
 * write does the reverse through the accessors. The adapters for String, AppConfigUrl and Features
 * are looked up from the Gson instance the first time they are needed, then reused by both read
 * and write.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;

import java.io.IOException;

final class AutoValue_AppVersionInfo extends $AutoValue_AppVersionInfo {
    public AutoValue_AppVersionInfo(String appVersionStatus, @Nullable String statusMessage, @Nullable AppConfigUrl appConfigUrl, @Nullable Features features) {
        super(appVersionStatus, statusMessage, appConfigUrl, features);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppVersionInfo> {
        /**
         * Cached adapters start null and are filled on first use. Volatile makes a stored
         * reference visible to other threads, and two threads racing here at most both call
         * getAdapter and store a result.
         */
        private volatile TypeAdapter<AppConfigUrl> appConfigUrl_adapter;
        private volatile TypeAdapter<Features> features_adapter;
        private final Gson gson;
        /**
         * One String adapter serves both appVersionStatus and statusMessage.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public AppVersionInfo read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null AppVersionInfo rather than an
            // instance with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String appVersionStatus = null;
            String statusMessage = null;
            AppConfigUrl urls = null;
            Features features = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A JSON null value is consumed and leaves the field at null, so an explicit null
                // and a missing key give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else if (nextName.equals("appVersionStatus")) {
                    TypeAdapter<String> typeAdapter = this.string_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = typeAdapter;
                    }
                    // If a key appears more than once, the last value read wins.
                    appVersionStatus = (String) typeAdapter.read(jsonReader);
                } else if (nextName.equals("statusMessage")) {
                    TypeAdapter<String> typeAdapter = this.string_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = typeAdapter;
                    }
                    statusMessage = (String) typeAdapter.read(jsonReader);
                } else if (nextName.equals("urls")) {
                    TypeAdapter<AppConfigUrl> typeAdapter = this.appConfigUrl_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(AppConfigUrl.class);
                        this.appConfigUrl_adapter = typeAdapter;
                    }
                    urls = (AppConfigUrl) typeAdapter.read(jsonReader);
                } else if (nextName.equals("features")) {
                    TypeAdapter<Features> typeAdapter2 = this.features_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(Features.class);
                        this.features_adapter = typeAdapter2;
                    }
                    features = (Features) typeAdapter2.read(jsonReader);
                } else {
                    // Keys not listed are skipped together with their whole value, so extra fields
                    // do not fail the parse.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Any key never seen stays null here; for example {"appVersionStatus":"X"} gives null
            // statusMessage, urls and features.
            return new AutoValue_AppVersionInfo(appVersionStatus, statusMessage, urls, features);
        }

        @Override
        public void write(JsonWriter jsonWriter, AppVersionInfo appVersionInfo) throws IOException {
            if (appVersionInfo == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every key is written in the fixed order appVersionStatus, statusMessage, urls,
            // features. Null values go out through nullValue, which Gson's JsonWriter drops along
            // with the pending name when serializeNulls is off.
            jsonWriter.beginObject();
            jsonWriter.name("appVersionStatus");
            if (appVersionInfo.appVersionStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.string_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, appVersionInfo.appVersionStatus());
            }
            jsonWriter.name("statusMessage");
            if (appVersionInfo.statusMessage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter2 = this.string_adapter;
                if (typeAdapter2 == null) {
                    typeAdapter2 = this.gson.getAdapter(String.class);
                    this.string_adapter = typeAdapter2;
                }
                typeAdapter2.write(jsonWriter, appVersionInfo.statusMessage());
            }
            // Writes the urls() accessor under "urls", the same key read uses, so write followed
            // by read keeps the value.
            jsonWriter.name("urls");
            if (appVersionInfo.urls() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AppConfigUrl> typeAdapter3 = this.appConfigUrl_adapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = this.gson.getAdapter(AppConfigUrl.class);
                    this.appConfigUrl_adapter = typeAdapter3;
                }
                typeAdapter3.write(jsonWriter, appVersionInfo.urls());
            }
            jsonWriter.name("features");
            if (appVersionInfo.features() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Features> typeAdapter4 = this.features_adapter;
                if (typeAdapter4 == null) {
                    typeAdapter4 = this.gson.getAdapter(Features.class);
                    this.features_adapter = typeAdapter4;
                }
                typeAdapter4.write(jsonWriter, appVersionInfo.features());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return new StringBuilder().append("TypeAdapter(").append("AppVersionInfo").append(")").toString();
        }
    }
}
