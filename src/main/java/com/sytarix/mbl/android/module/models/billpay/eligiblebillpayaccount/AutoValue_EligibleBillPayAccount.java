/*
 * Concrete value class plus a Gson TypeAdapter that turns a JSON object with accountId and
 * isPreferredAccount members into an EligibleBillPayAccount and back. read and write share two
 * delegate adapters, fetched from Gson on first use and cached in volatile fields. Reading builds
 * the object only after endObject, through the same constructor that rejects a null accountId.
 */
package com.sytarix.mbl.android.module.models.billpay.eligiblebillpayaccount;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EligibleBillPayAccount extends $AutoValue_EligibleBillPayAccount {
	public AutoValue_EligibleBillPayAccount(String accountId, boolean isPreferredAccount) {
		super(accountId, isPreferredAccount);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<EligibleBillPayAccount> {
		public GsonTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public EligibleBillPayAccount read(JsonReader reader) throws IOException {
			String accountId = null;
			boolean isPreferredAccount = false;
			// A JSON null for the whole value yields null rather than an object.
			if(reader.peek() == JsonToken.NULL) {
				reader.nextNull();
				return null;
			} else {
				reader.beginObject();

				// The outer loop runs once: after the members are consumed, the object is closed
				// and returned.
				while(true) {
					while(reader.hasNext()) {
						String _name = reader.nextName();
						// A member whose value is JSON null is consumed and ignored, leaving the
						// default: false for isPreferredAccount and null for accountId.
						if(reader.peek() == JsonToken.NULL) {
							reader.nextNull();
						} else {
							switch(_name) {
								case "isPreferredAccount": {
									TypeAdapter<Boolean> adapter = this.booleanAdapter;
									if(adapter == null) {
										adapter = this.gson.getAdapter(Boolean.class);
										this.booleanAdapter = adapter;
									}

									isPreferredAccount = adapter.read(reader);
									break;
								}
								case "accountId": {
									TypeAdapter<String> adapter = this.stringAdapter;
									if(adapter == null) {
										adapter = this.gson.getAdapter(String.class);
										this.stringAdapter = adapter;
									}

									accountId = adapter.read(reader);
									break;
								}
								default: {
									// Unknown members are skipped, so extra members in the JSON do
									// not stop parsing.
									reader.skipValue();
								}
							}
						}
					}

					reader.endObject();
					// If accountId was absent or null, the constructor throws NullPointerException
					// here, e.g. for {"isPreferredAccount":true}.
					return new AutoValue_EligibleBillPayAccount(accountId, isPreferredAccount);
				}
			}
		}

		@Override
		public void write(JsonWriter writer, EligibleBillPayAccount object) throws IOException {
			if(object == null) {
				writer.nullValue();
			} else {
				writer.beginObject();
				writer.name("accountId");
				if(object.accountId() == null) {
					writer.nullValue();
				} else {
					TypeAdapter<String> adapter = this.stringAdapter;
					if(adapter == null) {
						adapter = this.gson.getAdapter(String.class);
						this.stringAdapter = adapter;
					}

					adapter.write(writer, object.accountId());
				}

				writer.name("isPreferredAccount");
				TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
				if(booleanTypeAdapter == null) {
					booleanTypeAdapter = this.gson.getAdapter(Boolean.class);
					this.booleanAdapter = booleanTypeAdapter;
				}

				booleanTypeAdapter.write(writer, object.isPreferredAccount());
				writer.endObject();
			}
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + "EligibleBillPayAccount" + ")";
		}

		private final Gson gson;
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Boolean> booleanAdapter;
	}
}
