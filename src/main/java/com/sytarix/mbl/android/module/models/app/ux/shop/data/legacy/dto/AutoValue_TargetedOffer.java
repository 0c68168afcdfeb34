/*
 * Converts TargetedOffer, a pair of strings, to and from a JSON object with the keys status and
 * type. Both keys are always written, as null when the value is missing. Reading ignores null
 * values and unknown keys, so absent fields come back as null. One String adapter is looked up
 * lazily from Gson and cached for both fields.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TargetedOffer extends $AutoValue_TargetedOffer {
	public AutoValue_TargetedOffer(
			String status,
			String type) {
		super(
				status,
				type);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<TargetedOffer> {
		private final Gson gson;
		private volatile TypeAdapter<String> stringAdapter;

		public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

		@Override
		public void write(JsonWriter jsonWriter, TargetedOffer object) throws IOException {
			// A null offer is written as JSON null, matching read, which returns null for a JSON
			// null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// The status key always precedes type in the output, whatever the values are.
			jsonWriter.name("status");
			if (object.status() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.status());
			}
			jsonWriter.name("type");
			if (object.type() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> stringAdapter = this.stringAdapter;
				if (stringAdapter == null) {
					this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
				}
				stringAdapter.write(jsonWriter, object.type());
			}
			jsonWriter.endObject();
		}

		@Override
		public String toString() {
      		return "TypeAdapter(" + "TargetedOffer" + ")";
    	}

		@Override
		public TargetedOffer read(JsonReader jsonReader) throws IOException {
			// The null is consumed so the reader advances, and no instance is built.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			String status = null;
			String type = null;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A null value is dropped, so {"status":null} leaves status null, the same as
				// omitting the key.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "status": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						status = stringAdapter.read(jsonReader);
						continue;
					}
					case "type": {
						TypeAdapter<String> stringAdapter = this.stringAdapter;
						if (stringAdapter == null) {
							this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
						}
						type = stringAdapter.read(jsonReader);
						continue;
					}
					// Values of unrecognised keys are skipped whole, nested structures included.
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// An input of {} still produces an instance, with both fields null.
			return new AutoValue_TargetedOffer(
					status,
					type);
		}
	}
}
