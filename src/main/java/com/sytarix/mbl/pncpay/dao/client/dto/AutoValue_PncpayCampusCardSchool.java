/*
 * Converts a school record to and from a JSON object with two string fields and two int fields.
 * The nested Gson adapter gets one delegate adapter per field when it is constructed. It also
 * holds per-field fallbacks, which the fluent setters change and which each read() copies into
 * locals before scanning keys. write() emits all four names in a fixed order. read() accepts keys
 * in any order, ignores unknown ones and passes the collected values to the package-private
 * constructor.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardSchool extends $AutoValue_PncpayCampusCardSchool {

    AutoValue_PncpayCampusCardSchool(
            String schoolName,
            String schoolId,
            int campusIdLength,
            int schoolCode) {
        super(schoolName, schoolId, campusIdLength, schoolCode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardSchool> {
        private final TypeAdapter<String> schoolNameAdapter;
        private final TypeAdapter<String> schoolIdAdapter;
        private final TypeAdapter<Integer> campusIdLengthAdapter;
        private final TypeAdapter<Integer> schoolCodeAdapter;
        /**
         * These are fallbacks for keys that are absent or JSON null. They are null or 0 unless a
         * setter changes them. Later reads see the change, but earlier results do not.
         */
        private String defaultSchoolName = null;
        private String defaultSchoolId = null;
        private int defaultCampusIdLength = 0;
        private int defaultSchoolCode = 0;

        /**
         * The delegates are looked up once here rather than on every call. Each field keeps its
         * own reference even where two fields share a type.
         */
        public GsonTypeAdapter(Gson gson) {
            this.schoolNameAdapter = gson.getAdapter(String.class);
            this.schoolIdAdapter = gson.getAdapter(String.class);
            this.campusIdLengthAdapter = gson.getAdapter(Integer.class);
            this.schoolCodeAdapter = gson.getAdapter(Integer.class);
        }

        public GsonTypeAdapter setDefaultSchoolName(String defaultSchoolName) {
            this.defaultSchoolName = defaultSchoolName;
            return this;
        }

        public GsonTypeAdapter setDefaultSchoolId(String defaultSchoolId) {
            this.defaultSchoolId = defaultSchoolId;
            return this;
        }

        public GsonTypeAdapter setDefaultCampusIdLength(int defaultCampusIdLength) {
            this.defaultCampusIdLength = defaultCampusIdLength;
            return this;
        }

        public GsonTypeAdapter setDefaultSchoolCode(int defaultSchoolCode) {
            this.defaultSchoolCode = defaultSchoolCode;
            return this;
        }

        /**
         * A null object becomes JSON null. Otherwise the keys are written in declaration order
         * whatever the reader's order was.
         */
        @Override
        public void write(JsonWriter jsonWriter, PncpayCampusCardSchool object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("schoolName");
            schoolNameAdapter.write(jsonWriter, object.schoolName());
            jsonWriter.name("schoolId");
            schoolIdAdapter.write(jsonWriter, object.schoolId());
            jsonWriter.name("campusIdLength");
            campusIdLengthAdapter.write(jsonWriter, object.campusIdLength());
            jsonWriter.name("schoolCode");
            schoolCodeAdapter.write(jsonWriter, object.schoolCode());
            jsonWriter.endObject();
        }

        @Override
        public PncpayCampusCardSchool read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each read starts from the current defaults, so a key missing from the input keeps
            // its configured fallback.
            String schoolName = defaultSchoolName;
            String schoolId = defaultSchoolId;
            int campusIdLength = defaultCampusIdLength;
            int schoolCode = defaultSchoolCode;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping explicit nulls keeps the default and avoids unboxing null into the int
                // fields below.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "schoolName":
                        schoolName = schoolNameAdapter.read(jsonReader);
                        break;
                    case "schoolId":
                        schoolId = schoolIdAdapter.read(jsonReader);
                        break;
                    case "campusIdLength":
                        // Only non-null tokens reach this point. A value the Integer adapter
                        // cannot read throws instead of falling back to the default.
                        campusIdLength = campusIdLengthAdapter.read(jsonReader);
                        break;
                    case "schoolCode":
                        schoolCode = schoolCodeAdapter.read(jsonReader);
                        break;
                    default:
                        // Unrecognised keys are consumed whole, including nested objects or
                        // arrays, so the reader stays aligned on the next name.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // With no defaults set, {"schoolName":"X","campusIdLength":8,"extra":true} gives
            // schoolName "X", schoolId null, campusIdLength 8 and schoolCode 0.
            return new AutoValue_PncpayCampusCardSchool(schoolName, schoolId, campusIdLength, schoolCode);
        }
    }

}
