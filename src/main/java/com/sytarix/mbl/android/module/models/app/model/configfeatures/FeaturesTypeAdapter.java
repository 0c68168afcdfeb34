/*
 * Turns a JSON object of feature names and state strings into a Features map by reading each
 * member itself. Non-null instances are written out by the wrapped adapter that
 * Features.typeAdapter supplies.
 */
package com.sytarix.mbl.android.module.models.app.model.configfeatures;

import javax.annotation.Nonnull;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

class FeaturesTypeAdapter extends TypeAdapter<Features> {

	private final TypeAdapter<Features> typeAdapter;

	public FeaturesTypeAdapter(@Nonnull final TypeAdapter<Features> typeAdapter) {
		this.typeAdapter = typeAdapter;
	}

	@Override
	public Features read(final JsonReader in) throws IOException {
		if (in.peek() == JsonToken.NULL) {
			in.nextNull();
			return null;
		}

		final AutoValue_Features features = new AutoValue_Features();
		final TypeAdapter<String> stringTypeAdapter = new Gson().getAdapter(String.class);

		in.beginObject();
		while (in.hasNext()) {
			if (in.peek() == JsonToken.NULL) {
				in.nextNull();
				continue;
			}
			final String key = in.nextName();
			// Gson's String adapter also reads numbers and booleans as text. A null value stores a
			// null entry, which the flag getters read as off.
			final String value = stringTypeAdapter.read(in);
			features.put(key, value);
		}
		in.endObject();
		return features;
	}

	@Override
	public void write(final JsonWriter out, final Features value) throws IOException {
		if (value == null) {
			out.nullValue();
		} else {
			typeAdapter.write(out, value);
		}
	}
}
