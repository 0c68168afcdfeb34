/*
 * Converts CfaTermsTextDetails values, a description string and a text string, to and from JSON
 * objects with Gson. write emits description and then text. read takes the keys in any order and
 * skips unknown ones. It substitutes the adapter's defaults for keys that are absent or null
 * before building the instance.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PncpayCfaTermsText_CfaTermsTextDetails extends $AutoValue_PncpayCfaTermsText_CfaTermsTextDetails {

	AutoValue_PncpayCfaTermsText_CfaTermsTextDetails(
	String description,
	String text) {
		super(description, text);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncpayCfaTermsText.CfaTermsTextDetails> {
		private final TypeAdapter<String> descriptionAdapter;
		private final TypeAdapter<String> textAdapter;
		private String defaultDescription = null;
		private String defaultText = null;

		public GsonTypeAdapter(Gson gson) {
			this.descriptionAdapter = gson.getAdapter(String.class);
			this.textAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncpayCfaTermsText.CfaTermsTextDetails object) throws IOException {
			// Null details become JSON null, which read turns back into null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("description");
			descriptionAdapter.write(jsonWriter, object.description());
			jsonWriter.name("text");
			textAdapter.write(jsonWriter, object.text());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncpayCfaTermsText.CfaTermsTextDetails read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Both locals start at the stored defaults, so an empty object {} yields an instance
			// holding defaultDescription and defaultText.
			String description = this.defaultDescription;
			String text = this.defaultText;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// A null is consumed and ignored rather than assigned, so it never replaces a
				// default; for a repeated key the last non-null value wins.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
				case "description": {
					description = descriptionAdapter.read(jsonReader);
					continue;
				}
				case "text": {
					text = textAdapter.read(jsonReader);
					continue;
				}
				default: {
					// An unknown key is skipped together with its whole value.
					jsonReader.skipValue();
				}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PncpayCfaTermsText_CfaTermsTextDetails(
				description,
				text);
		}

		/**
		 * Setters return this for chaining and change only later reads.
		 */
		public GsonTypeAdapter setDefaultDescription(String defaultDescription) {
			this.defaultDescription = defaultDescription;
			return this;
		}

		public GsonTypeAdapter setDefaultText(String defaultText) {
			this.defaultText = defaultText;
			return this;
		}

	}

}
