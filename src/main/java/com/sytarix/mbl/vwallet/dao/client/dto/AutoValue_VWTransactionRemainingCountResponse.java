/*
 * Reads and writes a pair of int counts, remaining and pending transactions, as a two-key JSON
 * object through Gson. Writing emits both counts under fixed keys. Reading starts from per-adapter
 * defaults of 0, which only keys present with non-null values replace, and then builds the value
 * through the package-private constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWTransactionRemainingCountResponse extends $AutoValue_VWTransactionRemainingCountResponse {
	AutoValue_VWTransactionRemainingCountResponse(
			int remainingTransactions,
			int pendingTransactions) {
		super(remainingTransactions, pendingTransactions);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<VWTransactionRemainingCountResponse> {

		private final TypeAdapter<Integer> remainingTransactionsAdapter;
		private final TypeAdapter<Integer> pendingTransactionsAdapter;
		/**
		 * Primitive defaults start at 0, so input missing either key reads as 0 unless a setter
		 * changed that default first.
		 */
		private int defaultRemainingTransactions = 0;
		private int defaultPendingTransactions = 0;

		public GsonTypeAdapter(Gson gson) {
			this.remainingTransactionsAdapter = gson.getAdapter(Integer.class);
			this.pendingTransactionsAdapter = gson.getAdapter(Integer.class);
		}

		/**
		 * Setters return the adapter for chaining and change the default for every later read by
		 * this instance.
		 */
		public GsonTypeAdapter setDefaultRemainingTransactions(int defaultRemainingTransactions) {
			this.defaultRemainingTransactions = defaultRemainingTransactions;
			return this;
		}

		public GsonTypeAdapter setDefaultPendingTransactions(int defaultPendingTransactions) {
			this.defaultPendingTransactions = defaultPendingTransactions;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, VWTransactionRemainingCountResponse object) throws IOException {
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("remainingTransactions");
			this.remainingTransactionsAdapter.write(jsonWriter, object.remainingTransactions());
			jsonWriter.name("pendingTransactions");
			this.pendingTransactionsAdapter.write(jsonWriter, object.pendingTransactions());
			jsonWriter.endObject();
		}

		@Override
		public VWTransactionRemainingCountResponse read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			int remainingTransactions = this.defaultRemainingTransactions;
			int pendingTransactions = this.defaultPendingTransactions;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Besides keeping defaults, this check guards the unboxing below. Gson's Integer
				// adapter returns null for a JSON null, and assigning that to an int would throw
				// NullPointerException. For {"remainingTransactions":null,"pendingTransactions":3}
				// the result is 0 and 3.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "remainingTransactions": {
						remainingTransactions = this.remainingTransactionsAdapter.read(jsonReader);
						break;
					}
					case "pendingTransactions": {
						pendingTransactions = this.pendingTransactionsAdapter.read(jsonReader);
						break;
					}
					default: {
						// Any other key is skipped together with its whole value, nested arrays or
						// objects included, so extra fields do not break parsing.
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new AutoValue_VWTransactionRemainingCountResponse(
					remainingTransactions,
					pendingTransactions);
		}
	}
}
