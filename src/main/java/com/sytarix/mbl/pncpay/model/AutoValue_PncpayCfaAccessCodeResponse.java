/*
 * Converts PncpayCfaAccessCodeResponse values to and from JSON objects with Gson; each value holds
 * an access code, its expiration and a transaction ID, all as strings. GsonTypeAdapter looks up
 * one String adapter per field when built. write emits the three fields in a fixed order, and read
 * collects them in any order before calling the package-private constructor. Fields missing from
 * the input, or present as null, take the default held by the adapter, which is null unless a
 * setter changed it.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PncpayCfaAccessCodeResponse extends $AutoValue_PncpayCfaAccessCodeResponse {

	AutoValue_PncpayCfaAccessCodeResponse(
	String accessCode,
	String expiration,
	String transactionId) {
		super(accessCode, expiration, transactionId);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<PncpayCfaAccessCodeResponse> {
		private final TypeAdapter<String> accessCodeAdapter;
		private final TypeAdapter<String> expirationAdapter;
		private final TypeAdapter<String> transactionIdAdapter;
		private String defaultAccessCode = null;
		private String defaultExpiration = null;
		private String defaultTransactionId = null;

		public GsonTypeAdapter(Gson gson) {
			this.accessCodeAdapter = gson.getAdapter(String.class);
			this.expirationAdapter = gson.getAdapter(String.class);
			this.transactionIdAdapter = gson.getAdapter(String.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncpayCfaAccessCodeResponse object) throws IOException {
			// A null response is written as JSON null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			// expiration is passed through exactly as the string it holds; no date parsing or
			// formatting happens here.
			jsonWriter.name("accessCode");
			accessCodeAdapter.write(jsonWriter, object.accessCode());
			jsonWriter.name("expiration");
			expirationAdapter.write(jsonWriter, object.expiration());
			jsonWriter.name("transactionId");
			transactionIdAdapter.write(jsonWriter, object.transactionId());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncpayCfaAccessCodeResponse read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null produces a null response after its token is consumed.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String accessCode = this.defaultAccessCode;
			String expiration = this.defaultExpiration;
			String transactionId = this.defaultTransactionId;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// For example {"accessCode":"a","expiration":null} keeps expiration at
				// defaultExpiration instead of setting it to null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
				case "accessCode": {
					accessCode = accessCodeAdapter.read(jsonReader);
					continue;
				}
				case "expiration": {
					expiration = expirationAdapter.read(jsonReader);
					continue;
				}
				case "transactionId": {
					transactionId = transactionIdAdapter.read(jsonReader);
					continue;
				}
				default: {
					// Extra keys are skipped together with their full value.
					jsonReader.skipValue();
				}
				}
			}
			jsonReader.endObject();
			return new AutoValue_PncpayCfaAccessCodeResponse(
				accessCode,
				expiration,
				transactionId);
		}

		/**
		 * Chainable; the new default applies to reads begun after the call.
		 */
		public GsonTypeAdapter setDefaultAccessCode(String defaultAccessCode) {
			this.defaultAccessCode = defaultAccessCode;
			return this;
		}

		public GsonTypeAdapter setDefaultExpiration(String defaultExpiration) {
			this.defaultExpiration = defaultExpiration;
			return this;
		}

		public GsonTypeAdapter setDefaultTransactionId(String defaultTransactionId) {
			this.defaultTransactionId = defaultTransactionId;
			return this;
		}

	}

}
