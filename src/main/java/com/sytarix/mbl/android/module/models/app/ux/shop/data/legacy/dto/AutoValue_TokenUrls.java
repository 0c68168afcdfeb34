/*
 * Converts TokenUrls, which wraps a single nullable list of EnabledItem, to and from a JSON object
 * with one key, urls. Writing always emits the key, as null when the list is absent. Reading
 * ignores null values and unknown keys. The list adapter is looked up lazily from Gson and cached,
 * and it is shared by write and read.
 */
package com.sytarix.mbl.android.module.models.app.ux.shop.data.legacy.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.pncautoloan.EnabledItem;

import java.io.IOException;
import java.util.List;

final class AutoValue_TokenUrls extends $AutoValue_TokenUrls {
	public AutoValue_TokenUrls(
			@Nullable List<EnabledItem> urls) {
		super(
				urls);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<TokenUrls> {
		private final Gson gson;
		private volatile TypeAdapter<List<EnabledItem>> listEnabledItemAdapter;

		public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

		@Override
		public void write(JsonWriter jsonWriter, TokenUrls object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("urls");
			if (object.urls() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<List<EnabledItem>> listEnabledItemAdapter = this.listEnabledItemAdapter;
				if (listEnabledItemAdapter == null) {
					// The anonymous TypeToken subclass keeps the element type List<EnabledItem> at
					// runtime, so Gson returns a list adapter that builds EnabledItem elements
					// rather than untyped values.
					this.listEnabledItemAdapter = listEnabledItemAdapter = gson.getAdapter(
							new TypeToken<List<EnabledItem>>() { });
				}
				listEnabledItemAdapter.write(jsonWriter, object.urls());
			}
			jsonWriter.endObject();
		}

		@Override
		public String toString() {
      		return "TypeAdapter(" + "TokenUrls" + ")";
    	}

		@Override
		public TokenUrls read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			List<EnabledItem> urls = null;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// "urls": null and a missing urls key both end with urls as null. An empty array
				// instead yields whatever empty list the delegate returns.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "urls": {
						TypeAdapter<List<EnabledItem>> listEnabledItemAdapter = this.listEnabledItemAdapter;
						if (listEnabledItemAdapter == null) {
							this.listEnabledItemAdapter = listEnabledItemAdapter = gson.getAdapter(
									new TypeToken<List<EnabledItem>>() { });
						}
						urls = listEnabledItemAdapter.read(jsonReader);
						continue;
					}
					default: {
						// Unknown keys are skipped, so a payload with extra fields still parses.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			// The list from the delegate is passed straight in, not copied here.
			return new AutoValue_TokenUrls(
					urls);
		}
	}
}
