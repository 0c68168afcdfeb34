/*
 * Pairs the concrete email request with a Gson TypeAdapter that maps it to and from a JSON object
 * with a single "email" member. Reading turns a JSON null into a null result, skips members whose
 * value is null, ignores unknown members and reads "email" through a String adapter fetched from
 * Gson on first use. The object is built only after the closing brace, so a missing or null email
 * makes the constructor throw NullPointerException. Writing turns a null object into a JSON null
 * and otherwise emits {"email": ...}.
 */
package com.sytarix.mbl.android.module.models.app.model.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_SendByEmailRequest extends $AutoValue_SendByEmailRequest
{

    public AutoValue_SendByEmailRequest(String email)
    {
        super(email);
    }

    /**
     * TypeAdapter for AutoValue class {@link com.sytarix.mbl.android.module.models.app.model.common.SendByEmailRequest}.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<SendByEmailRequest>
    {
        /**
         * The adapter is fetched from Gson lazily and cached in this volatile field. Each use
         * copies it to a local first, so a race between threads only fetches it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private final Gson gson;

        public GsonTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public SendByEmailRequest read(JsonReader jsonReader) throws IOException
        {
            if(jsonReader.peek() == JsonToken.NULL)
            {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String email_ = null;
            while(jsonReader.hasNext())
            {
                String _name = jsonReader.nextName();
                // The null value is consumed before the switch, so {"email": null} leaves email_
                // null, just as an absent member does.
                if(jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.nextNull();
                    continue;
                }
                switch(_name)
                {
                    case "email":
                    {
                        TypeAdapter<String> tempAdapter = stringAdapter;
                        if(tempAdapter == null)
                        {
                            stringAdapter = tempAdapter = gson.getAdapter(String.class);
                        }
                        email_ = tempAdapter.read(jsonReader);
                        break;
                    }
                    default:
                    {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // email_ is still null if no non-null "email" member was seen, and the constructor
            // then throws NullPointerException.
            return new AutoValue_SendByEmailRequest(email_);
        }

        @Override
        public void write(JsonWriter jsonWriter, SendByEmailRequest object) throws IOException
        {
            if(object == null)
            {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("email");
            // A null email is written as "email": null rather than being left out.
            if(object.email() == null)
            {
                jsonWriter.nullValue();
            }
            else
            {
                TypeAdapter<String> tempAdapter = stringAdapter;
                if(tempAdapter == null)
                {
                    stringAdapter = tempAdapter = gson.getAdapter(String.class);
                }
                tempAdapter.write(jsonWriter, object.email());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(" + "SendByEmailRequest" + ")";
        }
    }
}
