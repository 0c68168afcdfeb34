/*
 * Provides the concrete Features type and a Gson TypeAdapter for it. Because Features has no
 * properties, reading consumes any JSON object, discards every member and returns a new empty
 * instance. Writing emits {} for any non-null object. In both directions a JSON null maps to a
 * null result.
 */
package com.sytarix.mbl.android.module.models.app.model.configfeatures;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Features extends $AutoValue_Features
{

    public AutoValue_Features()
    {
        super();
    }

    /**
     * TypeAdapter for AutoValue class {@link com.sytarix.mbl.android.module.models.app.model.configfeatures.Features}.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Features>
    {
        private final Gson gson;

        public GsonTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public Features read(JsonReader jsonReader) throws IOException
        {
            if(jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            while(jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                // A null-valued member is consumed here so that the switch below sees only real
                // values.
                if(jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch(_name)
                {
                    // The switch has only this branch, so every member is skipped, whatever its
                    // name or value.
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A fresh instance is returned even for {}, so the input has no effect on the result.
            return new AutoValue_Features(
            );
        }

        @Override
        public void write(JsonWriter jsonWriter, Features object) throws IOException
        {
            if(object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            // The output is always an empty object, because there are no fields to write.
            jsonWriter.beginObject();
            jsonWriter.endObject();
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(" + "Features" + ")";
        }
    }
}
