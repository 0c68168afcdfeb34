/*
 * Converts PncpayUserTermDetails, which wraps a list of UserTermDetail, to and from a JSON object
 * with one userTermDetailsList key. The list is handled by Gson's adapter for
 * List<UserTermDetail>, so each element goes through whatever adapter Gson has for UserTermDetail.
 * A missing or null key falls back to a default list held by the adapter.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("all")
final class AutoValue_PncpayUserTermDetails extends $AutoValue_PncpayUserTermDetails {

	AutoValue_PncpayUserTermDetails(
	List<UserTermDetail> userTermDetailsList) {
		super(userTermDetailsList);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncpayUserTermDetails> {
		private final TypeAdapter<List<UserTermDetail>> userTermDetailsListAdapter;
		private List<UserTermDetail> defaultUserTermDetailsList = null;

		public GsonTypeAdapter(Gson gson) {
			// TypeToken.getParameterized keeps the element type so elements are read as
			// UserTermDetail; the cast only restores the generic type that getParameterized's
			// return type drops.
			this.userTermDetailsListAdapter = gson.getAdapter((TypeToken<List<UserTermDetail>>) TypeToken.getParameterized(List.class, UserTermDetail.class));
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncpayUserTermDetails object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("userTermDetailsList");
			// The list adapter writes the list as a JSON array, and a null list is passed to it
			// unchanged.
			userTermDetailsListAdapter.write(jsonWriter, object.userTermDetailsList());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncpayUserTermDetails read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// A missing or null key leaves the list at defaultUserTermDetailsList, which is null
			// unless it was set.
			List<UserTermDetail> userTermDetailsList = this.defaultUserTermDetailsList;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
				case "userTermDetailsList": {
					// An empty JSON array yields an empty list, not the default.
					userTermDetailsList = userTermDetailsListAdapter.read(jsonReader);
					continue;
				}
				default: {
					jsonReader.skipValue();
				}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PncpayUserTermDetails(
				userTermDetailsList);
		}

		/**
		 * Chainable; the new default affects only reads started after the call.
		 */
		public GsonTypeAdapter setDefaultUserTermDetailsList(List<UserTermDetail> defaultUserTermDetailsList) {
			this.defaultUserTermDetailsList = defaultUserTermDetailsList;
			return this;
		}

	}

}
