/*
 * Converts PncpayCfaTermsText, which wraps a single CfaTermsTextDetails value, to and from a JSON
 * object with one terms key. The nested object is delegated to whatever adapter Gson supplies for
 * CfaTermsTextDetails, so the rules for its fields live in that adapter.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PncpayCfaTermsText extends $AutoValue_PncpayCfaTermsText {

	AutoValue_PncpayCfaTermsText(
	PncpayCfaTermsText.CfaTermsTextDetails terms) {
		super(terms);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncpayCfaTermsText> {
		private final TypeAdapter<PncpayCfaTermsText.CfaTermsTextDetails> termsAdapter;
		private PncpayCfaTermsText.CfaTermsTextDetails defaultTerms = null;

		public GsonTypeAdapter(Gson gson) {
			// Looked up once; all reading and writing of the nested terms object goes through this
			// adapter.
			this.termsAdapter = gson.getAdapter(PncpayCfaTermsText.CfaTermsTextDetails.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncpayCfaTermsText object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("terms");
			termsAdapter.write(jsonWriter, object.terms());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncpayCfaTermsText read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// A missing or null terms key leaves terms at defaultTerms, which is null unless
			// setDefaultTerms was called.
			PncpayCfaTermsText.CfaTermsTextDetails terms = this.defaultTerms;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
				case "terms": {
					terms = termsAdapter.read(jsonReader);
					continue;
				}
				default: {
					// Any other key is skipped, so a payload with extra sibling keys still yields
					// just the terms.
					jsonReader.skipValue();
				}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PncpayCfaTermsText(
				terms);
		}

		public GsonTypeAdapter setDefaultTerms(PncpayCfaTermsText.CfaTermsTextDetails defaultTerms) {
			this.defaultTerms = defaultTerms;
			return this;
		}

	}

}
