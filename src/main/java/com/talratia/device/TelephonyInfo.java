package com.talratia.device;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.talratia.taz.strings.StringTable;
import com.talratia.monitor.web.ActivityUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Tracks the latest call state from a phone state listener and reports it as status strings. All
 * readers take stateLock and see a snapshot copy.
 */
public class TelephonyInfo {
	public class CallStateListener extends PhoneStateListener {

		private final String emptyValue = StringTable.UNKNOWN_STATE.get();
		protected String lastState = emptyValue;
		protected boolean isRinging = false;
		private ExecutorService executor;

		/**
		 * Values 0, 1 and 2 are TelephonyManager's idle, ringing and off-hook states. Anything
		 * else maps to the unknown value.
		 */
		private String describeState(int state) {
			String status = emptyValue;
			switch (state) {
			case 1:
				status = StringTable.RINGING_STATE.get();
				break;
			case 2:
				status = StringTable.OFFHOOK_STATE.get();
				break;
			case 0:
				status = StringTable.IDLE_STATE.get();
				break;
			}
			return status;
		}

		/**
		 * Synchronized so that callbacks never run at once. This serialises
		 * updates to lastState and isRinging.
		 */
		private synchronized void handleCallState(int state, String incomingNumber) {
			try {
				String currentState = describeState(state);
				if (incomingNumber == null) {
					incomingNumber = "";
				}
				CallInfo callInfo = new CallInfo();
				if (currentState.equalsIgnoreCase(StringTable.IDLE_STATE.get())) {
					callInfo.callState = LookupResult.NO;
				} else {
					if (currentState.equalsIgnoreCase(StringTable.OFFHOOK_STATE.get())) {
						callInfo.callState = LookupResult.YES;
						callInfo.timestamp = Calendar.getInstance().getTimeInMillis();
						// isRinging is set only when off-hook is the first state seen, and
						// getLastCallState then returns an empty string.
						isRinging = false;
						if (lastState.equalsIgnoreCase(StringTable.RINGING_STATE.get())) {
							callInfo.contactState = LookupResult.YES;
						} else if (lastState.equalsIgnoreCase(emptyValue)) {
							isRinging = true;
						}

					} else {
						// Ringing and unrecognised states both land here.
						callInfo.callState = LookupResult.RINGING;
						callInfo.contactState = LookupResult.YES;
					}
					callInfo.contactResult = lookupContact(incomingNumber);
					if (hasPermission(StringTable.NUMBER_PERMISSION.get())) {
						callInfo.phoneNumber = incomingNumber;
					} else {
						callInfo.permissionState = LookupResult.NO_PERMISSION;
					}
					parseContactData(callInfo, incomingNumber);
				}

				synchronized (stateLock) {
					// Readers only ever see a fully built copy, swapped in under stateLock.
					TelephonyInfo.this.state = new CallInfo(callInfo);
				}
				if (permissionGranted) {
					// This reduces to skipping only when the first state seen is idle. Every later
					// change, idle included, calls x.
					if (!lastState.equalsIgnoreCase(emptyValue) || lastState.equalsIgnoreCase(emptyValue)
							&& !currentState.equalsIgnoreCase(StringTable.IDLE_STATE.get())) {
						x(currentState);
					}
				}
				// Updated last so the checks above compare against the previous state.
				lastState = currentState;
			} catch (Exception exception) {
				StringTable.Strings2.get();
				StringTable.CALL_STATE_FAILED.get();
				exception.getMessage();
			}
		}

		@Override
		public void onCallStateChanged(final int state, final String incomingNumber) {
			try {
				// The state is handled on the executor, not on the thread delivering the callback.
				// Submit failures are swallowed.
				executor.submit(new Runnable() {
					@Override
					public void run() {
						handleCallState(state, incomingNumber);
					}
				});
			} catch (Exception exception) {
				StringTable.Strings2.get();
				StringTable.SUBMIT_FAILED.get();
				exception.getMessage();
			}
		}

		public CallStateListener() {
			executor = Executors.newSingleThreadExecutor();
		}

	}

	protected final String defaultValue = "";
	private Context context;
	private int targetSdk;
	private boolean permissionGranted;
	private ArrayList<String> knownContacts;
	private CallInfo state;
	private Object stateLock;
	/**
	 * Static, so every instance shares one listener and each start replaces it.
	 */
	private static CallStateListener listener;

	public enum LookupResult {
		YES,
		NO,
		RINGING,
		NO_PERMISSION,
		ERROR
	};

	public class CallInfo {
		public LookupResult callState;
		public LookupResult contactState;
		public LookupResult contactResult;
		public LookupResult contactSource;
		public LookupResult permissionState;
		public String contactCache;

		public String phoneNumber;
		public long timestamp;

		public CallInfo() {
			callState = LookupResult.NO;
			contactState = LookupResult.NO;
			contactResult = LookupResult.NO;
			contactSource = LookupResult.NO;
			permissionState = LookupResult.NO;
			contactCache = "";
			phoneNumber = "";
			timestamp = 0;
		}

		/**
		 * Copies all eight fields, so a new field must be added here too.
		 */
		public CallInfo(CallInfo otherState) {
			callState = otherState.callState;
			contactState = otherState.contactState;
			contactResult = otherState.contactResult;
			contactCache = otherState.contactCache;
			phoneNumber = otherState.phoneNumber;
			contactSource = otherState.contactSource;
			permissionState = otherState.permissionState;
			timestamp = otherState.timestamp;
		}
	}

	public TelephonyInfo() {
	}

	/**
	 * Fields are set before posting so the main-thread task sees them. Returns true once posted,
	 * even if registration there then fails.
	 */
	public boolean start(Context context, boolean permissionGranted) {
		this.context = context;
		this.permissionGranted = permissionGranted;
		state = new CallInfo();
		knownContacts = new ArrayList<>();
		stateLock = new Object();
		try {
			targetSdk = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0)
					.applicationInfo.targetSdkVersion;
			// The listener is created and registered on the main thread.
			boolean schedulingSuccess = new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					listener = new CallStateListener();
					TelephonyManager tm = getTelephonyManager(TelephonyInfo.this.context);
					if (tm != null && canReadPhoneState()) {
						tm.listen(getPhoneStateListener(), PhoneStateListener.LISTEN_CALL_STATE);
					} else {
						StringTable.Strings2.get();
						StringTable.NO_TELEPHONY_MANAGER.get();
					}
				}
			});
			if (!schedulingSuccess) {
				StringTable.Strings2.get();
				StringTable.POST_FAILED.get();
				return false;
			}
		} catch (Exception exception) {
			StringTable.Strings2.get();
			StringTable.START_FAILED.get();
			exception.getMessage();
			return false;
		}
		return true;
	}

	public void stop() {
		if (listener != null) {
			listener.executor.shutdown();
		}
		if (context == null) {
			return;
		}

		TelephonyManager tm = getTelephonyManager(context);
		if (tm != null) {
			try {
				// LISTEN_NONE unregisters the listener from call state updates.
				tm.listen(listener, PhoneStateListener.LISTEN_NONE);
			} catch (final Exception exception) {
				StringTable.Strings2.get();
				StringTable.UNREGISTER_FAILED.get();
				exception.getMessage();
			}
		} else {
			StringTable.Strings2.get();
			StringTable.NO_TELEPHONY_MANAGER.get();
		}
	}

	public String getLastCallState() {
		if (!canReadPhoneState()) {
			return describeStatus(LookupResult.NO_PERMISSION);
		}
		synchronized (stateLock) {
			// Before any event, or after idle, callState is NO and callers get the empty default.
			if (state != null && state.callState != LookupResult.NO) {
				return state.callState == LookupResult.YES
						&& listener != null && listener.isRinging ? ""
								: describeStatus(state.contactState);
			} else {
				return defaultValue;
			}
		}
	}

	public String getPhoneNumber() {
		if (!canReadPhoneState()) {
			return defaultValue;
		}
		synchronized (stateLock) {
			if (state != null) {
				return describeStatus(state.callState);
			} else {
				return defaultValue;
			}
		}
	}

	public String getContactName() {
		if (!canReadPhoneState()) {
			return describeStatus(LookupResult.NO_PERMISSION);
		}
		synchronized (stateLock) {
			if (state != null && state.callState != LookupResult.NO) {
				if (hasPermission(StringTable.NUMBER_PERMISSION.get()) && state.phoneNumber.isEmpty()) {
					return defaultValue;
				} else if (state.permissionState != LookupResult.NO_PERMISSION) {
					return state.phoneNumber;
				} else {
					return describeStatus(LookupResult.NO_PERMISSION);
				}
			} else {
				return defaultValue;
			}
		}
	}

	public String getContactNumber() {
		if (!canReadPhoneState()) {
			return describeStatus(LookupResult.NO_PERMISSION);
		}
		synchronized (stateLock) {
			if (state != null && state.callState != LookupResult.NO) {
				if (hasPermission(StringTable.NUMBER_PERMISSION.get()) && state.phoneNumber.isEmpty()) {
					return defaultValue;
				} else {
					return describeStatus(state.contactResult);
				}
			} else {
				return defaultValue;
			}
		}
	}

	public String getCallerName() {
		if (!canReadPhoneState()) {
			return describeStatus(LookupResult.NO_PERMISSION);
		}
		synchronized (stateLock) {
			if (state != null && state.callState != LookupResult.NO) {
				if (hasPermission(StringTable.NUMBER_PERMISSION.get()) && state.phoneNumber.isEmpty()) {
					return defaultValue;
				} else if (state.contactSource == LookupResult.YES) {
					return state.contactCache;
				} else {
					return describeStatus(state.contactSource);
				}
			} else {
				return defaultValue;
			}
		}

	}

	public String getCallDuration() {
		if (!canReadPhoneState()) {
			return describeStatus(LookupResult.NO_PERMISSION);
		}
		synchronized (stateLock) {
			if (state != null && state.callState == LookupResult.YES) {
				try {
					// Milliseconds since off-hook. For example, off-hook at 5,000 and now 65,000
					// gives "60000".
					return String.valueOf(Calendar.getInstance().getTimeInMillis() - state.timestamp);
				} catch (Exception e) {
					return describeStatus(LookupResult.ERROR);
				}
			} else {
				return defaultValue;
			}
		}
	}

	private boolean hasPermission(String permission) {
		return DeviceChecks.hasPermission(context, permission);
	}

	private boolean canReadPhoneState() {
		// The permission check applies only when both the device and the target SDK are at API 31
		// or above.
		return Build.VERSION.SDK_INT < 31 || targetSdk < 31
				|| hasPermission(StringTable.PHONE_STATE_PERMISSION.get());
	}

	private TelephonyManager getTelephonyManager(Context context) {
		TelephonyManager tm = null;
		if (context != null) {
			tm = ((TelephonyManager) (TelephonyManager) context.getSystemService(StringTable.TELEPHONY_SERVICE.get()));
		}
		return tm;
	}

	/**
	 * Needs both permissions. An empty number gives NO without a query.
	 */
	private LookupResult lookupContact(String incomingNumber) {
		if (!hasPermission(StringTable.CONTACTS_PERMISSION.get())
				|| !hasPermission(StringTable.NUMBER_PERMISSION.get())) {
			return LookupResult.NO_PERMISSION;
		}
		if (incomingNumber.isEmpty()) {
			return LookupResult.NO;
		}
		// Only matches are cached, so a number with no contact is queried again on every call.
		if (knownContacts.contains(incomingNumber)) {
			return LookupResult.YES;
		}
		// The contact lookup is only attempted on API level 26 and newer.
		if (Build.VERSION.SDK_INT < 26) {
			return LookupResult.ERROR;
		}
		try {
			Uri lookupUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(incomingNumber));
			String[] mPhoneNumberProjection = { StringTable.LOOKUP_COLUMN.get() };
			Cursor cur = context.getContentResolver().query(lookupUri, mPhoneNumberProjection, null, null);
			try {
				// A match means at least one row.
				if (cur.getCount() > 0) {
					knownContacts.add(incomingNumber);
					return LookupResult.YES;
				}
			} finally {
				cur.close();
			}
		} catch (Exception exception) {
			return LookupResult.ERROR;
		}
		return LookupResult.NO;
	}

	private String describeStatus(LookupResult status) {
		String result = "";
		switch (status) {
		case YES:
			result = StringTable.YES_STATUS.get();
			break;
		case NO:
			result = StringTable.NO_STATUS.get();
			break;
		case RINGING:
			result = StringTable.RINGING_STATE.get();
			break;
		case NO_PERMISSION:
			result = StringTable.NO_PERMISSION_STATUS.get();
			break;
		case ERROR:
			result = StringTable.ERROR_STATUS.get();
			break;
		}
		return result;
	}

	private void parseContactData(CallInfo callInfo, String incomingNumber) {
		if (!hasPermission(StringTable.NUMBER_PERMISSION.get())) {
			callInfo.contactSource = LookupResult.NO_PERMISSION;
			return;
		}
		// An empty number leaves contactSource at NO.
		if (incomingNumber.isEmpty()) {
			return;
		}
		try {
			InputStream stream = new ByteArrayInputStream(incomingNumber.getBytes(StringTable.NUMBER_CHARSET.get()));
			callInfo.contactCache = ActivityUtils.readStream(stream, StringTable.CONTACT_DATA_PARAM.get());
			callInfo.contactSource = LookupResult.YES;
		} catch (Exception e) {
			callInfo.contactSource = LookupResult.ERROR;
		}
	}

	private native void x(String state);

	private static CallStateListener getPhoneStateListener() {
		return listener;
	}

}
