/*
 * Provides the concrete AppInfo class and a Gson TypeAdapter that maps it to a JSON object with
 * the keys "appName", "appVersion", "OSName", "OSVersion" and "language". Writing emits all five
 * keys in that order, and a null object becomes JSON null. Reading collects the keys in any order
 * and skips unknown ones and null values. It then calls the constructor, which throws
 * NullPointerException if any of the five was absent or null. One String adapter, fetched from
 * Gson on first use, serves every field in both directions.
 */
package com.sytarix.mbl.android.module.models.app.model.version;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds only a constructor; all state, validation and value methods come from the superclass.
 */
final class AutoValue_AppInfo extends $AutoValue_AppInfo {

    public AutoValue_AppInfo(String appName, String appVersion, String OSName, String OSVersion, String language) {
        super(appName, appVersion, OSName, OSVersion, language);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AppInfo> {
        private final Gson gson;
        /**
         * A lazily filled cache shared by every field. It is volatile so the stored adapter is
         * visible across threads, and a race at worst repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "AppInfo" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, AppInfo object) throws IOException {
            // A null AppInfo becomes a bare JSON null rather than an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("appName");
            // Each property is written under its own key in a fixed order. A null getter result
            // writes an explicit null, so the key is still present.
            if (object.getAppName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    // The adapter is fetched and cached the first time any field is written, and
                    // later fields and calls reuse it.
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getAppName());
            }
            jsonWriter.name("appVersion");
            if (object.getAppVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getAppVersion());
            }
            jsonWriter.name("OSName");
            if (object.getOSName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getOSName());
            }
            jsonWriter.name("OSVersion");
            if (object.getOSVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getOSVersion());
            }
            jsonWriter.name("language");
            if (object.getLanguage() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.getLanguage());
            }
            jsonWriter.endObject();
        }

        @Override
        public AppInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null AppInfo without reaching the constructor, so no
            // exception is thrown for it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All five start null, and any key left unfilled reaches the constructor as null and
            // makes it throw.
            String appName = null;
            String appVersion = null;
            String OSName = null;
            String OSVersion = null;
            String language = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member whose value is JSON null is consumed and skipped. So {"appName":null}
                // behaves like a missing appName and ends in a NullPointerException from the
                // constructor.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, so "osName" would fall to the
                // default branch and leave OSName null.
                switch (_name) {
                    case "appName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        appName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "appVersion": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        appVersion = string_adapter.read(jsonReader);
                        break;
                    }
                    case "OSName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        OSName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "OSVersion": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        OSVersion = string_adapter.read(jsonReader);
                        break;
                    }
                    case "language": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        language = string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key has its whole value skipped, nested objects included, so
                        // extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            // The object is closed before building, so the reader is positioned after it for
            // whatever the caller reads next.
            jsonReader.endObject();
            // Construction comes last so validation sees every key. For
            // {"appName":"a","appVersion":"1"} it throws naming OSName, the first missing field
            // the constructor checks.
            return new AutoValue_AppInfo(appName, appVersion, OSName, OSVersion, language);
        }
    }
}
