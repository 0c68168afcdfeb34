/*
 * Converts PncpayCfaAccessCodeInquireRequest values, made of a device ID and a transaction ID, to
 * and from JSON objects with Gson. GsonTypeAdapter resolves a String adapter for each field once
 * and writes both fields in a fixed order. It reads them in any order and falls back to stored
 * defaults for keys that are absent or null.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PncpayCfaAccessCodeInquireRequest extends $AutoValue_PncpayCfaAccessCodeInquireRequest {

	AutoValue_PncpayCfaAccessCodeInquireRequest(
	String deviceId,
	String transactionId) {
		super(deviceId, transactionId);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncpayCfaAccessCodeInquireRequest> {
		private final TypeAdapter<String> deviceIdAdapter;
		private final TypeAdapter<String> transactionIdAdapter;
		private String defaultDeviceId = null;
		private String defaultTransactionId = null;

		public GsonTypeAdapter(Gson gson) {
			this.deviceIdAdapter = gson.getAdapter(String.class);
			this.transactionIdAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncpayCfaAccessCodeInquireRequest object) throws IOException {
			// Null maps to the JSON null literal, mirroring the null branch in read.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("deviceId");
			deviceIdAdapter.write(jsonWriter, object.deviceId());
			jsonWriter.name("transactionId");
			transactionIdAdapter.write(jsonWriter, object.transactionId());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncpayCfaAccessCodeInquireRequest read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Defaults seed both locals; with input {"deviceId":"d1"} the result's transactionId
			// is defaultTransactionId, which is null unless it was set.
			String deviceId = this.defaultDeviceId;
			String transactionId = this.defaultTransactionId;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Null values are consumed and skipped, so they never override a default; for a
				// duplicated key the last value wins.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
				case "deviceId": {
					deviceId = deviceIdAdapter.read(jsonReader);
					continue;
				}
				case "transactionId": {
					transactionId = transactionIdAdapter.read(jsonReader);
					continue;
				}
				default: {
					// An unknown key is skipped along with its whole value so the reader stays
					// aligned on the next name.
					jsonReader.skipValue();
				}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PncpayCfaAccessCodeInquireRequest(
				deviceId,
				transactionId);
		}

		/**
		 * Setters return the adapter for chaining and affect only reads made afterwards.
		 */
		public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
			this.defaultDeviceId = defaultDeviceId;
			return this;
		}

		public GsonTypeAdapter setDefaultTransactionId(String defaultTransactionId) {
			this.defaultTransactionId = defaultTransactionId;
			return this;
		}

	}

}
