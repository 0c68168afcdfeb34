/*
 * Converts transaction details (a title, an amount, a balance and a category) to and from a
 * four-key JSON object with Gson's streaming API. The nested adapter looks up one Gson adapter per
 * field when it is built. Writing emits the four fields under fixed keys. Reading starts each
 * field from a default held in the adapter, and only keys present with a non-null value replace
 * that default. Defaults are mutable fields, so setters must run before a read to affect it.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_VWTransactionDetails extends $AutoValue_VWTransactionDetails {
	AutoValue_VWTransactionDetails(
			String title,
			BigDecimal amount,
			BigDecimal balance,
			String category) {
		super(title, amount, balance, category);
	}

	public static final class GsonTypeAdapter extends TypeAdapter<VWTransactionDetails> {

		private final TypeAdapter<String> titleAdapter;
		private final TypeAdapter<BigDecimal> amountAdapter;
		private final TypeAdapter<BigDecimal> balanceAdapter;
		private final TypeAdapter<String> categoryAdapter;
		/**
		 * Defaults start as null, so a missing or null key yields a null field unless a setter ran
		 * first.
		 */
		private String defaultTitle = null;
		private BigDecimal defaultAmount = null;
		private BigDecimal defaultBalance = null;
		private String defaultCategory = null;

		public GsonTypeAdapter(Gson gson) {
			this.titleAdapter = gson.getAdapter(String.class);
			this.amountAdapter = gson.getAdapter(BigDecimal.class);
			this.balanceAdapter = gson.getAdapter(BigDecimal.class);
			this.categoryAdapter = gson.getAdapter(String.class);
		}

		/**
		 * Each setter returns the adapter itself so defaults can be chained after the constructor,
		 * e.g. new GsonTypeAdapter(gson).setDefaultAmount(a).setDefaultCategory(c).
		 */
		public GsonTypeAdapter setDefaultTitle(String defaultTitle) {
			this.defaultTitle = defaultTitle;
			return this;
		}

		public GsonTypeAdapter setDefaultAmount(BigDecimal defaultAmount) {
			this.defaultAmount = defaultAmount;
			return this;
		}

		public GsonTypeAdapter setDefaultBalance(BigDecimal defaultBalance) {
			this.defaultBalance = defaultBalance;
			return this;
		}

		public GsonTypeAdapter setDefaultCategory(String defaultCategory) {
			this.defaultCategory = defaultCategory;
			return this;
		}

		@Override
		public void write(JsonWriter jsonWriter, VWTransactionDetails object) throws IOException {
			// A null value is written as JSON null rather than an empty object, and read turns
			// that JSON null back into null.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("title");
			this.titleAdapter.write(jsonWriter, object.title());
			jsonWriter.name("amount");
			this.amountAdapter.write(jsonWriter, object.amount());
			jsonWriter.name("balance");
			this.balanceAdapter.write(jsonWriter, object.balance());
			jsonWriter.name("category");
			this.categoryAdapter.write(jsonWriter, object.category());
			jsonWriter.endObject();
		}

		@Override
		public VWTransactionDetails read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			String title = this.defaultTitle;
			BigDecimal amount = this.defaultAmount;
			BigDecimal balance = this.defaultBalance;
			String category = this.defaultCategory;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// An explicit null is consumed and ignored rather than assigned, so with a default
				// title set, {"title": null} still yields that default.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// Unknown keys fall to skipValue, and a repeated key is read again, so the last
				// occurrence wins.
				switch (_name) {
					case "title": {
						title = this.titleAdapter.read(jsonReader);
						break;
					}
					case "amount": {
						amount = this.amountAdapter.read(jsonReader);
						break;
					}
					case "balance": {
						balance = this.balanceAdapter.read(jsonReader);
						break;
					}
					case "category": {
						category = this.categoryAdapter.read(jsonReader);
						break;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			// Consuming the closing brace leaves the reader just past this object for whatever
			// encloses it.
			jsonReader.endObject();
			return new AutoValue_VWTransactionDetails(
					title,
					amount,
					balance,
					category);
		}
	}
}
