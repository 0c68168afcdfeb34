/*
 * Maps VWOtherFrequency values to and from a JSON object with an integer list, a boolean and two
 * strings. The nested adapter gets one delegate adapter per property from Gson when it is built.
 * Its fluent setDefault methods store fallbacks that each read starts from. write hands the
 * properties to their delegates in a fixed order. read accepts them in any order, skips unknown
 * names, and leaves a property at its default when it is absent or JSON null.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_VWOtherFrequency extends $AutoValue_VWOtherFrequency {
  AutoValue_VWOtherFrequency(final List<Integer> days, final Boolean onTheLastDayOfEachMonth,
                             final String weekOfMonth, final String dayOfWeek) {
    super(days, onTheLastDayOfEachMonth, weekOfMonth, dayOfWeek);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<VWOtherFrequency> {
    private final TypeAdapter<List<Integer>> daysAdapter;
    private final TypeAdapter<Boolean> onTheLastDayOfEachMonthAdapter;
    private final TypeAdapter<String> weekOfMonthAdapter;
    private final TypeAdapter<String> dayOfWeekAdapter;
    /**
     * All defaults start null, so an unconfigured adapter yields null for every property missing
     * from the input.
     */
    private List<Integer> defaultDays = null;
    private Boolean defaultOnTheLastDayOfEachMonth = null;
    private String defaultWeekOfMonth = null;
    private String defaultDayOfWeek = null;

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(final Gson gson) {
      // A parameterized TypeToken keeps the Integer element type that a raw List.class would lose.
      // The cast is needed because getParameterized returns an untyped token.
      this.daysAdapter = (TypeAdapter<List<Integer>>) gson.getAdapter(TypeToken.getParameterized(List.class, Integer.class));
      this.onTheLastDayOfEachMonthAdapter = gson.getAdapter(Boolean.class);
      this.weekOfMonthAdapter = gson.getAdapter(String.class);
      this.dayOfWeekAdapter = gson.getAdapter(String.class);
    }

    /**
     * Each setter changes this adapter and returns it for chaining. A default set after the
     * adapter has been shared affects every later read made through it.
     */
    public GsonTypeAdapter setDefaultDays(final List<Integer> defaultDays) {
      this.defaultDays = defaultDays;
      return this;
    }

    public GsonTypeAdapter setDefaultOnTheLastDayOfEachMonth(final Boolean defaultOnTheLastDayOfEachMonth) {
      this.defaultOnTheLastDayOfEachMonth = defaultOnTheLastDayOfEachMonth;
      return this;
    }

    public GsonTypeAdapter setDefaultWeekOfMonth(final String defaultWeekOfMonth) {
      this.defaultWeekOfMonth = defaultWeekOfMonth;
      return this;
    }

    public GsonTypeAdapter setDefaultDayOfWeek(final String defaultDayOfWeek) {
      this.defaultDayOfWeek = defaultDayOfWeek;
      return this;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final VWOtherFrequency object) throws IOException {
      // A null value becomes JSON null rather than an empty object, which read turns back into
      // null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("days");
      // Null property values are still passed to the delegates. What then appears in the output
      // depends on the delegate and on the writer's null handling.
      daysAdapter.write(jsonWriter, object.days());
      jsonWriter.name("onTheLastDayOfEachMonth");
      onTheLastDayOfEachMonthAdapter.write(jsonWriter, object.onTheLastDayOfEachMonth());
      jsonWriter.name("weekOfMonth");
      weekOfMonthAdapter.write(jsonWriter, object.weekOfMonth());
      jsonWriter.name("dayOfWeek");
      dayOfWeekAdapter.write(jsonWriter, object.dayOfWeek());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public VWOtherFrequency read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Integer> days = defaultDays;
      Boolean onTheLastDayOfEachMonth = defaultOnTheLastDayOfEachMonth;
      String weekOfMonth = defaultWeekOfMonth;
      String dayOfWeek = defaultDayOfWeek;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, so the local keeps its default. For example, after
        // setDefaultWeekOfMonth("x"), the input {"weekOfMonth":null} still yields "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // When a name repeats, each case simply reassigns its local, so the later occurrence wins.
        switch (_name) {
          case "days": {
            days = daysAdapter.read(jsonReader);
            break;
          }
          case "onTheLastDayOfEachMonth": {
            onTheLastDayOfEachMonth = onTheLastDayOfEachMonthAdapter.read(jsonReader);
            break;
          }
          case "weekOfMonth": {
            weekOfMonth = weekOfMonthAdapter.read(jsonReader);
            break;
          }
          case "dayOfWeek": {
            dayOfWeek = dayOfWeekAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown properties are skipped whole, including any nested objects or arrays, so the
            // reader stays aligned with the next name.
            jsonReader.skipValue();
          }
        }
      }
      // Consuming the closing brace leaves the reader just past this object, as an enclosing
      // adapter expects.
      jsonReader.endObject();
      return new AutoValue_VWOtherFrequency(days, onTheLastDayOfEachMonth, weekOfMonth, dayOfWeek);
    }
  }
}
