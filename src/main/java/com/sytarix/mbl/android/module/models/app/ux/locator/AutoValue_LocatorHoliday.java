package com.sytarix.mbl.android.module.models.app.ux.locator;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.locator.LocatorBranchHoursByDayDto;
import java.io.IOException;
import java.util.List;

final class AutoValue_LocatorHoliday extends $AutoValue_LocatorHoliday {

    AutoValue_LocatorHoliday(String holidayDate, String holidayDesc, List<LocatorBranchHoursByDayDto> hours) {
        super(holidayDesc, holidayDate, hours);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocatorHoliday> {
        private volatile TypeAdapter<String> holidayDesc_adapter;
        private volatile TypeAdapter<String> holidayDate_adapter;
        private volatile TypeAdapter<List<LocatorBranchHoursByDayDto>> hours_adapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> holidayDescAdapter() {
            TypeAdapter<String> adapter = this.holidayDesc_adapter;
            if (adapter == null) {
                this.holidayDesc_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<String> holidayDateAdapter() {
            TypeAdapter<String> adapter = this.holidayDate_adapter;
            if (adapter == null) {
                this.holidayDate_adapter = adapter = gson.getAdapter(new TypeToken<String>() { });
            }
            return adapter;
        }

        private TypeAdapter<List<LocatorBranchHoursByDayDto>> hoursAdapter() {
            TypeAdapter<List<LocatorBranchHoursByDayDto>> adapter = this.hours_adapter;
            if (adapter == null) {
                this.hours_adapter = adapter = gson.getAdapter(new TypeToken<List<LocatorBranchHoursByDayDto>>() { });
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, LocatorHoliday value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("holidayDesc");
            if (value.holidayDesc() == null) {
                writer.nullValue();
            } else {
                holidayDescAdapter().write(writer, value.holidayDesc());
            }
            writer.name("holidayDate");
            if (value.holidayDate() == null) {
                writer.nullValue();
            } else {
                holidayDateAdapter().write(writer, value.holidayDate());
            }
            writer.name("hours");
            if (value.hours() == null) {
                writer.nullValue();
            } else {
                hoursAdapter().write(writer, value.hours());
            }
            writer.endObject();
        }

        @Override
        public LocatorHoliday read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String holidayDesc = null;
            String holidayDate = null;
            List<LocatorBranchHoursByDayDto> hours = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "holidayDesc":
                        holidayDesc = holidayDescAdapter().read(reader);
                        break;
                    case "holidayDate":
                        holidayDate = holidayDateAdapter().read(reader);
                        break;
                    case "hours":
                        hours = hoursAdapter().read(reader);
                        break;
                    default:
                        reader.skipValue();
                }
            }
            reader.endObject();
            return new AutoValue_LocatorHoliday(holidayDate, holidayDesc, hours);
        }

        @Override
        public String toString() {
            return "TypeAdapter(LocatorHoliday)";
        }
    }
}
