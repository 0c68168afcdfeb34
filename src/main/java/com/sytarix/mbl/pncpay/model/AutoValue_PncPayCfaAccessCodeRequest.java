/*
 * Converts PncPayCfaAccessCodeRequest values to and from JSON objects with Gson; the request holds
 * seven string fields and one double balance. The nested GsonTypeAdapter takes a Gson instance
 * when built and fetches one adapter per field before it serves any write or read call. The
 * default values it stores are shared by every later read. write emits the fields in a fixed
 * order, while read accepts them in any order and builds a new instance through the
 * package-private constructor.
 */
package com.sytarix.mbl.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_PncPayCfaAccessCodeRequest extends $AutoValue_PncPayCfaAccessCodeRequest {

	AutoValue_PncPayCfaAccessCodeRequest(
	String deviceId,
	String accountId,
	String mobileSdkData,
	String deviceAttributes,
	String devicePrint,
	String channel,
	String loginDateTime,
	double availableBalance) {
		super(deviceId, accountId, mobileSdkData, deviceAttributes, devicePrint, channel, loginDateTime, availableBalance);
	}

	/**
	 * Each adapter instance holds the field adapters and the default values, and every read
	 * through it starts from those defaults, so a setter call changes the outcome of all reads
	 * made afterwards.
	 */
	public static final class GsonTypeAdapter extends TypeAdapter<PncPayCfaAccessCodeRequest> {
		private final TypeAdapter<String> deviceIdAdapter;
		private final TypeAdapter<String> accountIdAdapter;
		private final TypeAdapter<String> mobileSdkDataAdapter;
		private final TypeAdapter<String> deviceAttributesAdapter;
		private final TypeAdapter<String> devicePrintAdapter;
		private final TypeAdapter<String> channelAdapter;
		private final TypeAdapter<String> loginDateTimeAdapter;
		/**
		 * The primitive balance is boxed when handed to this adapter on write, and the Double it
		 * returns on read is unboxed into the double local.
		 */
		private final TypeAdapter<Double> availableBalanceAdapter;
		private String defaultDeviceId = null;
		private String defaultAccountId = null;
		private String defaultMobileSdkData = null;
		private String defaultDeviceAttributes = null;
		private String defaultDevicePrint = null;
		private String defaultChannel = null;
		private String defaultLoginDateTime = null;
		/**
		 * Used when availableBalance is absent or null in the input, so a missing balance reads as
		 * 0.0 unless setDefaultAvailableBalance has been called.
		 */
		private double defaultAvailableBalance = 0.0;

		/**
		 * Resolves every field adapter once so read and write do no lookups per call; Gson returns
		 * whatever adapter it has for String and Double, so adapters registered on that Gson apply
		 * here too.
		 */
		public GsonTypeAdapter(Gson gson) {
			this.deviceIdAdapter = gson.getAdapter(String.class);
			this.accountIdAdapter = gson.getAdapter(String.class);
			this.mobileSdkDataAdapter = gson.getAdapter(String.class);
			this.deviceAttributesAdapter = gson.getAdapter(String.class);
			this.devicePrintAdapter = gson.getAdapter(String.class);
			this.channelAdapter = gson.getAdapter(String.class);
			this.loginDateTimeAdapter = gson.getAdapter(String.class);
			this.availableBalanceAdapter = gson.getAdapter(Double.class);
		}

		@Override
		@SuppressWarnings("unchecked")
		public void write(JsonWriter jsonWriter, PncPayCfaAccessCodeRequest object) throws IOException {
			// A null request becomes the JSON null literal rather than an empty object, matching
			// the null branch in read.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			// Every field name is written even when its value is null; whether such a pair stays
			// in the output depends on the writer's serializeNulls setting.
			jsonWriter.beginObject();
			jsonWriter.name("deviceId");
			deviceIdAdapter.write(jsonWriter, object.deviceId());
			jsonWriter.name("accountId");
			accountIdAdapter.write(jsonWriter, object.accountId());
			jsonWriter.name("mobileSdkData");
			mobileSdkDataAdapter.write(jsonWriter, object.mobileSdkData());
			jsonWriter.name("deviceAttributes");
			deviceAttributesAdapter.write(jsonWriter, object.deviceAttributes());
			jsonWriter.name("devicePrint");
			devicePrintAdapter.write(jsonWriter, object.devicePrint());
			jsonWriter.name("channel");
			channelAdapter.write(jsonWriter, object.channel());
			jsonWriter.name("loginDateTime");
			loginDateTimeAdapter.write(jsonWriter, object.loginDateTime());
			jsonWriter.name("availableBalance");
			availableBalanceAdapter.write(jsonWriter, object.availableBalance());
			jsonWriter.endObject();
		}

		@Override
		@SuppressWarnings("unchecked")
		public PncPayCfaAccessCodeRequest read(JsonReader jsonReader) throws IOException {
			// A top-level JSON null yields a null request, and the token is consumed so the
			// caller's reader moves past it.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Locals start at the adapter's defaults, so any key absent from the object keeps its
			// default value in the result.
			String deviceId = this.defaultDeviceId;
			String accountId = this.defaultAccountId;
			String mobileSdkData = this.defaultMobileSdkData;
			String deviceAttributes = this.defaultDeviceAttributes;
			String devicePrint = this.defaultDevicePrint;
			String channel = this.defaultChannel;
			String loginDateTime = this.defaultLoginDateTime;
			double availableBalance = this.defaultAvailableBalance;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// An explicit null is consumed and ignored, leaving the current value in place;
				// for example {"channel":null} yields the default channel rather than null, and no
				// null ever reaches the unboxing of availableBalance.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				// If a key repeats, the later value wins because each case simply overwrites its
				// local.
				switch (_name) {
				case "deviceId": {
					deviceId = deviceIdAdapter.read(jsonReader);
					continue;
				}
				case "accountId": {
					accountId = accountIdAdapter.read(jsonReader);
					continue;
				}
				case "mobileSdkData": {
					mobileSdkData = mobileSdkDataAdapter.read(jsonReader);
					continue;
				}
				case "deviceAttributes": {
					deviceAttributes = deviceAttributesAdapter.read(jsonReader);
					continue;
				}
				case "devicePrint": {
					devicePrint = devicePrintAdapter.read(jsonReader);
					continue;
				}
				case "channel": {
					channel = channelAdapter.read(jsonReader);
					continue;
				}
				case "loginDateTime": {
					loginDateTime = loginDateTimeAdapter.read(jsonReader);
					continue;
				}
				case "availableBalance": {
					// A non-numeric token makes the Double adapter throw, which aborts the whole
					// read.
					availableBalance = availableBalanceAdapter.read(jsonReader);
					continue;
				}
				default: {
					// An unrecognized key has its entire value skipped, including nested objects
					// or arrays, so extra fields in the input don't break parsing.
					jsonReader.skipValue();
				}
				}
			}
			// The object must be closed before returning so the caller's reader is positioned
			// after this value.
			jsonReader.endObject();
			return new AutoValue_PncPayCfaAccessCodeRequest(
				deviceId,
				accountId,
				mobileSdkData,
				deviceAttributes,
				devicePrint,
				channel,
				loginDateTime,
				availableBalance);
		}

		/**
		 * Returns this so default setters can be chained; the new value only affects reads started
		 * after the call.
		 */
		public GsonTypeAdapter setDefaultDeviceId(String defaultDeviceId) {
			this.defaultDeviceId = defaultDeviceId;
			return this;
		}

		public GsonTypeAdapter setDefaultAccountId(String defaultAccountId) {
			this.defaultAccountId = defaultAccountId;
			return this;
		}

		public GsonTypeAdapter setDefaultMobileSdkData(String defaultMobileSdkData) {
			this.defaultMobileSdkData = defaultMobileSdkData;
			return this;
		}

		public GsonTypeAdapter setDefaultDeviceAttributes(String defaultDeviceAttributes) {
			this.defaultDeviceAttributes = defaultDeviceAttributes;
			return this;
		}

		public GsonTypeAdapter setDefaultDevicePrint(String defaultDevicePrint) {
			this.defaultDevicePrint = defaultDevicePrint;
			return this;
		}

		public GsonTypeAdapter setDefaultChannel(String defaultChannel) {
			this.defaultChannel = defaultChannel;
			return this;
		}

		public GsonTypeAdapter setDefaultLoginDateTime(String defaultLoginDateTime) {
			this.defaultLoginDateTime = defaultLoginDateTime;
			return this;
		}

		public GsonTypeAdapter setDefaultAvailableBalance(double defaultAvailableBalance) {
			this.defaultAvailableBalance = defaultAvailableBalance;
			return this;
		}

	}

}
