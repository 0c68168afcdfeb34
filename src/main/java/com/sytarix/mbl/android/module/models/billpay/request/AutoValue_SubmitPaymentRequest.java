/*
 * Holds the concrete twelve-field payment submission and converts it to and from JSON through
 * Gson. The constructor forwards every argument unchanged to the parent class. The nested adapter
 * builds instances through that constructor when reading and reads the accessor methods when
 * writing. Delegate adapters for each field type are fetched from the supplied Gson on first use
 * and cached in fields that write and read share, so all six string properties reuse one adapter.
 * Writing emits the names in a fixed order, while reading accepts any order and tolerates missing,
 * null or unknown members.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.time.Instant;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete subclass that both SubmitPaymentRequest.create and the adapter's read instantiate; it
 * adds no state of its own.
 */
final class AutoValue_SubmitPaymentRequest extends $AutoValue_SubmitPaymentRequest {

	/**
	 * Argument order must match the parent constructor and both call sites; several neighbouring
	 * parameters share a type (memo and note, or the String ids), so a swap still compiles and
	 * silently misplaces data.
	 */
	public AutoValue_SubmitPaymentRequest(
			final java.math.BigDecimal amount,
			final Instant date,
			final String fromAccountId,
			final @Nullable String memo,
			final @Nullable String note,
			final String payeeId,
			final @Nullable String frequency,
			final @Nullable Boolean isIndefinite,
			final @Nullable Integer numberOfPayments,
			final @Nullable Instant finalPaymentDate,
			final @Nullable java.math.BigDecimal finalPaymentAmount,
			final @Nullable String ebillId) {
		super(
				amount,
				date,
				fromAccountId,
				memo,
				note,
				payeeId,
				frequency,
				isIndefinite,
				numberOfPayments,
				finalPaymentDate,
				finalPaymentAmount,
				ebillId);
	}

	/**
	 * Gson adapter for the abstract SubmitPaymentRequest type, handed out by
	 * SubmitPaymentRequest.typeAdapter; it keeps the Gson it was built with to resolve a delegate
	 * adapter for each field type.
	 */
	public static final class GsonTypeAdapter
			extends TypeAdapter<SubmitPaymentRequest> {

		private final Gson gson;
		/**
		 * Delegate caches start null and are filled on first use; volatile makes a filled value
		 * visible across threads, and two threads racing on an empty field just both call
		 * gson.getAdapter, repeating a lookup but leaving a usable adapter either way.
		 */
		private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
		private volatile TypeAdapter<Instant> instantAdapter;
		/**
		 * One String adapter serves fromAccountId, memo, note, payeeId, frequency and ebillId in
		 * both directions.
		 */
		private volatile TypeAdapter<String> stringAdapter;
		private volatile TypeAdapter<Boolean> booleanAdapter;
		private volatile TypeAdapter<Integer> integerAdapter;

		public GsonTypeAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public void write(
				JsonWriter jsonWriter,
				SubmitPaymentRequest object) throws IOException {
			// A null request becomes a JSON null literal rather than an empty object.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();

			// Each property writes its name first and then either null or the delegate's output,
			// so all twelve keys appear unless the JsonWriter is set not to serialize nulls, in
			// which case it drops the pending name along with the null.
			jsonWriter.name("amount");
			if (object.amount() == null) {
				jsonWriter.nullValue();
			} else {
				// The volatile field is read once into a local so the null check and the write use
				// the same adapter instance.
				TypeAdapter<BigDecimal> adapter = bigDecimalAdapter;
				if (adapter == null) {
					bigDecimalAdapter = adapter = gson.getAdapter(BigDecimal.class);
				}
				adapter.write(jsonWriter, object.amount());
			}

			jsonWriter.name("date");
			if (object.date() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<Instant> adapter = instantAdapter;
				if (adapter == null) {
					// How an Instant looks in JSON is decided entirely by the adapter this Gson
					// returns for Instant; read must use a Gson with the same adapter for dates to
					// round-trip.
					instantAdapter = adapter = gson.getAdapter(Instant.class);
				}
				adapter.write(jsonWriter, object.date());
			}

			jsonWriter.name("fromAccountId");
			if (object.fromAccountId() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.fromAccountId());
			}

			jsonWriter.name("memo");
			if (object.memo() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.memo());
			}

			jsonWriter.name("note");
			if (object.note() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.note());
			}

			jsonWriter.name("payeeId");
			if (object.payeeId() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.payeeId());
			}

			jsonWriter.name("frequency");
			if (object.frequency() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.frequency());
			}

			// A null isIndefinite stays JSON null rather than becoming false.
			jsonWriter.name("isIndefinite");
			if (object.isIndefinite() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<Boolean> adapter = booleanAdapter;
				if (adapter == null) {
					booleanAdapter = adapter = gson.getAdapter(Boolean.class);
				}
				adapter.write(jsonWriter, object.isIndefinite());
			}

			jsonWriter.name("numberOfPayments");
			if (object.numberOfPayments() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<Integer> adapter = integerAdapter;
				if (adapter == null) {
					integerAdapter = adapter = gson.getAdapter(Integer.class);
				}
				adapter.write(jsonWriter, object.numberOfPayments());
			}

			jsonWriter.name("finalPaymentDate");
			if (object.finalPaymentDate() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<Instant> adapter = instantAdapter;
				if (adapter == null) {
					instantAdapter = adapter = gson.getAdapter(Instant.class);
				}
				adapter.write(jsonWriter, object.finalPaymentDate());
			}

			jsonWriter.name("finalPaymentAmount");
			if (object.finalPaymentAmount() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<BigDecimal> adapter = bigDecimalAdapter;
				if (adapter == null) {
					bigDecimalAdapter = adapter = gson.getAdapter(BigDecimal.class);
				}
				adapter.write(jsonWriter, object.finalPaymentAmount());
			}

			jsonWriter.name("ebillId");
			if (object.ebillId() == null) {
				jsonWriter.nullValue();
			} else {
				TypeAdapter<String> adapter = stringAdapter;
				if (adapter == null) {
					stringAdapter = adapter = gson.getAdapter(String.class);
				}
				adapter.write(jsonWriter, object.ebillId());
			}

			jsonWriter.endObject();
		}

		@Override
		public SubmitPaymentRequest read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null yields a null request instead of an exception; nextNull must
			// consume the token so the reader advances past it.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			// Every field starts null, so a member absent from the input reaches the constructor
			// as null.
			java.math.BigDecimal amount = null;
			Instant date = null;
			String fromAccountId = null;
			String memo = null;
			String note = null;
			String payeeId = null;
			String frequency = null;
			Boolean isIndefinite = null;
			Integer numberOfPayments = null;
			Instant finalPaymentDate = null;
			java.math.BigDecimal finalPaymentAmount = null;
			String ebillId = null;
			jsonReader.beginObject();
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Explicit null members are consumed and skipped, leaving the local null; running
				// this before the switch means no delegate adapter ever sees a null token.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// Names match exactly and case-sensitively; if a name repeats, the later value
				// overwrites the earlier one.
				switch (_name) {
					case "amount": {
						TypeAdapter<BigDecimal> adapter = bigDecimalAdapter;
						if (adapter == null) {
							bigDecimalAdapter = adapter = gson.getAdapter(BigDecimal.class);
						}
						amount = adapter.read(jsonReader);
						break;
					}
					case "date": {
						TypeAdapter<Instant> adapter = instantAdapter;
						if (adapter == null) {
							instantAdapter = adapter = gson.getAdapter(Instant.class);
						}
						date = adapter.read(jsonReader);
						break;
					}
					case "fromAccountId": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						fromAccountId = adapter.read(jsonReader);
						break;
					}
					case "memo": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						memo = adapter.read(jsonReader);
						break;
					}
					case "note": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						note = adapter.read(jsonReader);
						break;
					}
					case "payeeId": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						payeeId = adapter.read(jsonReader);
						break;
					}
					case "frequency": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						frequency = adapter.read(jsonReader);
						break;
					}
					case "isIndefinite": {
						TypeAdapter<Boolean> adapter = booleanAdapter;
						if (adapter == null) {
							booleanAdapter = adapter = gson.getAdapter(Boolean.class);
						}
						isIndefinite = adapter.read(jsonReader);
						break;
					}
					case "numberOfPayments": {
						TypeAdapter<Integer> adapter = integerAdapter;
						if (adapter == null) {
							integerAdapter = adapter = gson.getAdapter(Integer.class);
						}
						numberOfPayments = adapter.read(jsonReader);
						break;
					}
					case "finalPaymentDate": {
						TypeAdapter<Instant> adapter = instantAdapter;
						if (adapter == null) {
							instantAdapter = adapter = gson.getAdapter(Instant.class);
						}
						finalPaymentDate = adapter.read(jsonReader);
						break;
					}
					case "finalPaymentAmount": {
						TypeAdapter<BigDecimal> adapter = bigDecimalAdapter;
						if (adapter == null) {
							bigDecimalAdapter = adapter = gson.getAdapter(BigDecimal.class);
						}
						finalPaymentAmount = adapter.read(jsonReader);
						break;
					}
					case "ebillId": {
						TypeAdapter<String> adapter = stringAdapter;
						if (adapter == null) {
							stringAdapter = adapter = gson.getAdapter(String.class);
						}
						ebillId = adapter.read(jsonReader);
						break;
					}
					// Unknown members are consumed and ignored, so extra fields do not break
					// parsing. Trace: {"amount":12.50,"memo":null,"x":1} gives amount 12.50, memo
					// null through the null check above, x skipped here, and every other field
					// null.
					default:
						jsonReader.skipValue();
				}
			}
			jsonReader.endObject();
			// The instance is built only after endObject has consumed the whole object; nothing in
			// this method requires amount, date, fromAccountId or payeeId to have been present.
			return new AutoValue_SubmitPaymentRequest(
					amount,
					date,
					fromAccountId,
					memo,
					note,
					payeeId,
					frequency,
					isIndefinite,
					numberOfPayments,
					finalPaymentDate,
					finalPaymentAmount,
					ebillId);
		}

		@Override
		public String toString() {
			// Fixed label for debugging that names the handled type and carries no field data.
			return "TypeAdapter(" + "SubmitPaymentRequest" + ")";
		}
	}

}
