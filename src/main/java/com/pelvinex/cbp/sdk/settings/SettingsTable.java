package com.pelvinex.cbp.sdk.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.pelvinex.cbp.sdk.SdkKey;
import com.pelvinex.cbp.sdk.crypto.CardCryptoService;
import com.pelvinex.cbp.sdk.crypto.CipherSpec;
import com.pelvinex.cbp.sdk.facade.data.CVMPriority;
import com.pelvinex.cbp.sdk.facade.data.IdStore;
import com.pelvinex.cbp.sdk.facade.data.TokenKey;
import com.pelvinex.cbp.sdk.facade.util.UtilityFunctions;
import com.pelvinex.cbp.sdk.storage.settings.model.ColumnKey;
import com.pelvinex.cbp.sdk.storage.settings.model.SecureData;
import com.pelvinex.cbp.sdk.storage.settings.util.CursorUtil;

import java.io.File;
import java.util.HashMap;

/**
 * Define and handle the settings table
 */
public class SettingsTable extends BaseSettingsDao implements NetworkPolicy {

	// object TAG
	private final String TAG = SettingsTable.class.getSimpleName();

	// table name
	private final String tableName = "tbl_settings";
	// id column
	private final String idColumn = "_id";
	// where clause
	private final String whereClause = idColumn + " = 1";
	/**
	 * Build and return ContentValues which contains the encrypted data
	 * 
	 * @param context
	 *            the environment the application is currently running in.
	 * @param secureData
	 *            object contains data to be encrypted
	 * @return ContentValues contains encrypted data
	 */
	private ContentValues buildEncryptedValues(final Context context, final SecureData secureData) {
		// The bytes from cryptoService.hashData go into bouncy_airplane, the same column
		// getSecureData reads.
		byte[] b = secureData.getData();
		byte[] encryptedData = cryptoService.hashData(context, b);
		ContentValues values = new ContentValues();
		values.put("bouncy_airplane", encryptedData);
		return values;
	}

	/**
	 * Return an object which contains the decrypted data.
	 * 
	 * <br>
	 * when getSecureData can not locate the stored data, it will simply return a new object.
	 * 
	 * @param context
	 *            the environment the application is currently running in.
	 * @return an object which contains the decrypted data
	 */
	@Override
	public SecureData getSecureData(final Context context) {
		byte[] value = null;

		SecureData secureData = null;
		// columns to for query
		String[] columns = { "bouncy_airplane" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("bouncy_airplane");
				value = cursor.getBlob(columnIndex);

				// Both a missing row and a null blob fall through to an empty SecureData instead
				// of null.
				if (value != null) {
					// decrypt bytes
					value = cryptoService.unwrapKey(context, value, CipherSpec.DEFAULT);
					// transform bytes to SecureData object
					secureData = SecureData.fromBytes(value);

				}
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}

		if (secureData != null) {
			return secureData;
		} else {
			return new SecureData();
		}
	}

	/**
	 * Save or update table records if they provided or new records to the settings table
	 * 
	 * @param values
	 *            ContentValues object have all the columns
	 * @return whether the row got inserted or updated
	 */
	private boolean saveValues(ContentValues values) {

		// set id
		values.put("_id", 1);

		// Every column lives in one row with _id 1. Only the columns in values are written: an
		// update leaves the others as they are, and an insert leaves them at their column
		// defaults.
		long row = 0;
		// synchronized block
		synchronized (DatabaseManager.class) {
			// try to update exiting values
			row = database.update(tableName, values, whereClause, null);

			// Update first, then insert only when no row matched. Holding the DatabaseManager
			// class lock across both steps keeps two first-time writers from both inserting row 1.
			if (row <= 0) {
				// If reaches here, it means the update failed, now try to insert:
				row = database.insert(tableName, values);
			}
		}
		// update returns the count of rows changed and insert returns the new row id, or -1 when
		// it fails, so only a positive result counts as saved.
		return row > 0;
	}

	/**
	 * Save or update the selected card alias to the settings table
	 * 
	 * @param selectedCard
	 *            selected card id
	 * @return whether the row got inserted or updated
	 */
	@Override
	public boolean setSelectedCard(final TokenKey selectedCard) {
		// A null key writes nothing and reports false.
		if (selectedCard != null) {
			long tokenId = selectedCard.getTokenId();

			ContentValues values = new ContentValues();
			values.put("select_card", tokenId);
			return saveValues(values);
		}
		return false;
	}

	/**
	 * Get the selected card alias from settings table
	 * 
	 * @return TokenKey object of currently selected card
	 */
	@Override
	public TokenKey getAlias() {
		// get the alias
		TokenKey alias = new TokenKey(-1L);
		// columns to for query
		String[] columns = { "select_card" };

		Cursor cursor = null;

		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("select_card");
				long tokenId = cursor.getLong(columnIndex);
				alias.setTokenId(tokenId);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return alias;
	}

	/**
	 * context and cryptoService go to the base class; the getters and setters here use its
	 * database, context and cryptoService fields.
	 */
	public SettingsTable(final Context context, final CardCryptoService cryptoService) {
		super(context, cryptoService);
	}

	/**
	 * @see NetworkPolicy#getCheckStatusPeriod()
	 */
	@Override
	public long getCheckStatusPeriod() {
		// -1 when no row is stored
		long value = -1;
		// columns to for query
		String[] columns = { "check_status_period" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("check_status_period");
				value = cursor.getLong(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		// -1 only when there is no row.
		return value;
	}

	/**
	 * @see NetworkPolicy#setCheckStatusPeriod(long)
	 */
	@Override
	public void setCheckStatusPeriod(final long periodInMinutes) {
		// define values
		ContentValues values = new ContentValues();
		values.put("check_status_period", periodInMinutes);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#setDeviceId(byte[])
	 */
	@Override
	public void setDeviceId(final byte[] deviceId) {
		// define values
		ContentValues values = new ContentValues();
		// Binary column, read back by hasDeviceId and getDeviceIdBlob, not by getDeviceId.
		values.put("device_id", deviceId);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#setIdStores(HashMap)
	 */
	@Override
	public boolean setIdStores(final HashMap<IdStore, String> idMap) {
		// Read the stored ids first so each incoming id can be checked against what is already
		// saved.
		HashMap<IdStore, String> storesMap = getIdStores();

		boolean needToSave = false;

		ContentValues values = new ContentValues();
		for (IdStore idStore : idMap.keySet()) {
			boolean keyExists = storesMap.containsKey(idStore);
			String value = storesMap.get(idStore);
			// only overridable ids, a first save or ids stored without a value get written
			if (idStore.canOverride() || storesMap.size() == 0 || (keyExists && value == null)) {
				// The enum constant name is used as the column name, so it has to match the
				// DatabaseContract column that getIdStores reads back.
				values.put(idStore.name(), idMap.get(idStore));
				needToSave = true;
			}
		}

		// When nothing qualifies, the database is not touched and false is returned.
		if (needToSave) {
			return saveValues(values);
		} else {
			return false;
		}
	}

	/**
	 * @see NetworkPolicy#setDeviceIdType(String)
	 */
	@Override
	public void setDeviceIdType(final String deviceIdType) {
		ContentValues values = new ContentValues();
		values.put("deviceIDType", deviceIdType);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getDeviceIdType()
	 */
	@Override
	public String getDeviceIdType() {
		String value = null;

		// columns to for query
		String[] columns = { "deviceIDType" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("deviceIDType");
				value = cursor.getString(columnIndex);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return value;
	}

	/**
	 * @see NetworkPolicy#setDeviceIdText(String)
	 */
	@Override
	public void setDeviceIdText(final String deviceId) {
		ContentValues values = new ContentValues();
		values.put("deviceId", deviceId);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getDeviceId()
	 */
	@Override
	public String getDeviceId() {
		// Text column deviceId, separate from the binary device_id column behind hasDeviceId and
		// getDeviceIdBlob.
		String deviceId = null;
		// columns to for query
		String[] columns = { "deviceId" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("deviceId");
				deviceId = cursor.getString(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		// get the deviceId from the DB
		return deviceId;
	}

	/**
	 * @see NetworkPolicy#setEnvironment(Context, String)
	 */
	@Override
	public void setEnvironment(final Context context, final String baseURL) {
		// if FIRST_FLAG_KEY is true AND SECOND_FLAG_KEY is true
		if ((UtilityFunctions.retrieveBooleanFromPreference(context, SdkKey.FIRST_FLAG_KEY.get()) && UtilityFunctions.retrieveBooleanFromPreference(
				context, SdkKey.SECOND_FLAG_KEY.get()))) {
			// When both preference flags are set, the stored environment is kept and baseURL is
			// not written.
			return;
		}
		ContentValues values = new ContentValues();
		values.put("environment", baseURL);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getEnvironment()
	 */
	@Override
	public String getEnvironment() {
		String baseURL = null;
		// columns to for query
		String[] columns = { "environment" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("environment");
				baseURL = cursor.getString(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		return baseURL;
	}

	/**
	 * @see NetworkPolicy#hasDeviceId()
	 */
	@Override
	public boolean hasDeviceId() {
		byte[] deviceId = null;

		// columns to for query
		String[] columns = { "device_id" };
		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("device_id");
				deviceId = cursor.getBlob(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}

		// True whenever the row exists and device_id is not null; an empty blob still counts as
		// present.
		if (deviceId != null) {
			// the deviceId exists and retrieved
			return true;
		} else {
			// the deviceId doesn't exists
			return false;
		}
	}

	/**
	 * @see NetworkPolicy#getDeviceIdBlob()
	 */
	@Override
	public byte[] getDeviceIdBlob() {
		// Reads the binary device_id column, which is separate from the text deviceId column used
		// by getDeviceId and setDeviceIdText.
		byte[] value = null;

		// columns to for query
		String[] columns = { "device_id" };

		Cursor cursor = null;
		try {

			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("device_id");
				value = cursor.getBlob(columnIndex);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return value;
	}

	/**
	 * @see NetworkPolicy#getIdStores()
	 */
	@Override
	public HashMap<IdStore, String> getIdStores() {
		// new hashmap
		HashMap<IdStore, String> map = new HashMap<IdStore, String>();

		// columns to for query
		String[] columns = { DatabaseContract.Settings.Columns.API_KEY, DatabaseContract.Settings.Columns.CLIENT_WALLET_ACCOUNT_ID,
				DatabaseContract.Settings.Columns.V_CLIENT_APP_ID, DatabaseContract.Settings.Columns.V_CLIENT_ID };

		Cursor cursor = null;

		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int apiKeyColumnIndex = cursor.getColumnIndex(DatabaseContract.Settings.Columns.API_KEY);
				int clientWalletAccountIdColumnIndex = cursor.getColumnIndex(DatabaseContract.Settings.Columns.CLIENT_WALLET_ACCOUNT_ID);
				int appIdColumnIndex = cursor.getColumnIndex(DatabaseContract.Settings.Columns.V_CLIENT_APP_ID);
				int clientIdColumnIndex = cursor.getColumnIndex(DatabaseContract.Settings.Columns.V_CLIENT_ID);

				String apiKey = cursor.getString(apiKeyColumnIndex);
				String clientWalletAccountId = cursor.getString(clientWalletAccountIdColumnIndex);
				String appId = cursor.getString(appIdColumnIndex);
				String clientId = cursor.getString(clientIdColumnIndex);

				map.put(IdStore.API_KEY, apiKey);
				map.put(IdStore.CLIENT_WALLET_ACCOUNT_ID, clientWalletAccountId);
				map.put(IdStore.V_CLIENT_APP_ID, appId);
				map.put(IdStore.V_CLIENT_ID, clientId);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return map;
	}

	/**
	 * @see NetworkPolicy#getBlobByKey(ColumnKey)
	 */
	@Override
	public byte[] getBlobByKey(final ColumnKey key) {
		// The column comes from the key, so any ColumnKey reads its own blob from the single
		// settings row; null is returned when there is no row.
		byte[] value = null;
		// columns to for query
		String columnName = key.getColumnName();
		String[] columns = { columnName };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex(columnName);
				value = cursor.getBlob(columnIndex);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return value;
	}

	/**
	 * @see NetworkPolicy#setBlobByKey(byte[], ColumnKey)
	 */
	@Override
	public boolean setBlobByKey(final byte[] blobValue, final ColumnKey blobKey) {
		// define values
		ContentValues values = new ContentValues();
		// Written through saveValues, so only this column changes in the settings row.
		values.put(blobKey.getColumnName(), blobValue);
		return saveValues(values);
	}

	/**
	 * @see NetworkPolicy#setDeviceKeyId(String)
	 */
	@Override
	public void setDeviceKeyId(final String deviceKeyId) {
		// define values
		ContentValues values = new ContentValues();
		values.put("deviceKeyID", deviceKeyId);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getDeviceKeyId()
	 */
	@Override
	public String getDeviceKeyId() {
		String deviceKeyId = null;
		// columns to for query
		String[] columns = { "deviceKeyID" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("deviceKeyID");
				deviceKeyId = cursor.getString(columnIndex);
			}
		} finally {
			// close resource
			CursorUtil.closeCursor(cursor);
		}
		return deviceKeyId;
	}

	/**
	 * @see NetworkPolicy#setDasEnrollDevice(boolean)
	 */
	@Override
	public void setDasEnrollDevice(final boolean dasEnrollDevice) {
		// define values
		ContentValues values = new ContentValues();
		// Flags are stored as 1 or 0, and the readers treat any non-zero value as true.
		values.put("dasEnrollDevice", dasEnrollDevice ? 1 : 0);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#isDasEnrollDevice()
	 */
	@Override
	public boolean isDasEnrollDevice() {
		int dasEnrollDevice = 0;
		// columns to for query
		String[] columns = { "dasEnrollDevice" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("dasEnrollDevice");
				dasEnrollDevice = cursor.getInt(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}

		// With no row, this is false.
		return dasEnrollDevice != 0;
	}

	/**
	 * @see NetworkPolicy#setMaxTvl(Context, int)
	 */
	@Override
	public boolean setMaxTvl(final Context context, final int maxTvl) {
		ContentValues values = new ContentValues();
		values.put("max_tvl", maxTvl);
		return saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getMaxTvl()
	 */
	@Override
	public int getMaxTvl() {
		// -1 when no row is stored
		int maxTvl = -1;
		// columns to for query
		String[] columns = { "max_tvl" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("max_tvl");
				maxTvl = cursor.getInt(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		// -1 only when there is no row.
		return maxTvl;
	}

	/**
	 * @see NetworkPolicy#setCvmPriority(CVMPriority)
	 */
	@Override
	public boolean setCvmPriority(final CVMPriority cvmPriority) {
		ContentValues values = new ContentValues();
		values.put("CVMPriorityList", cvmPriority.getValue());
		return saveValues(values);
	}

	/**
	 * @see NetworkPolicy#getCvmPriority()
	 */
	@Override
	public CVMPriority getCvmPriority() {
		// OCS is returned only when there is no row.
		String cvmPriority = CVMPriority.OCS.getValue();
		// columns to for query
		String[] columns = { "CVMPriorityList" };
		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("CVMPriorityList");
				cvmPriority = cursor.getString(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		// setCvmPriority stores getValue() and this parses with valueOf, so a value round-trips
		// only when getValue() returns the constant name.
		return CVMPriority.valueOf(cvmPriority);
	}

	/**
	 * @see NetworkPolicy#isSdkPaymentEnabled()
	 */
	@Override
	public boolean isSdkPaymentEnabled() {
		int isPayment = 0;
		// columns to for query
		String[] columns = { "sdk_enable_payment" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("sdk_enable_payment");
				isPayment = cursor.getInt(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}

		return isPayment != 0;
	}

	/**
	 * @see NetworkPolicy#setSdkPaymentEnabled(boolean)
	 */
	@Override
	public void setSdkPaymentEnabled(final boolean isEnabled) {
		// While the database is missing, the flag is not stored and the call returns without any
		// signal, so isSdkPaymentEnabled keeps reporting false.
		if (!isDatabaseMissing()) {
			// define values
			ContentValues values = new ContentValues();
			values.put("sdk_enable_payment", isEnabled ? 1 : 0);
			saveValues(values);
		}
	}

	/**
	 * @see NetworkPolicy#isCustomTransit()
	 */
	@Override
	public boolean isCustomTransit() {
		int value = 0;
		// columns to for query
		String[] columns = { "customTransit" };
		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("customTransit");
				value = cursor.getInt(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		return value != 0;
	}

	/**
	 * @see NetworkPolicy#setCustomTransit(boolean)
	 */
	@Override
	public void setCustomTransit(final boolean isCustomTransit) {
		// Same guard as setSdkPaymentEnabled: nothing is written while the database is missing.
		if (!isDatabaseMissing()) {
			// define values
			ContentValues values = new ContentValues();
			values.put("customTransit", isCustomTransit ? 1 : 0);
			saveValues(values);
		}
	}

	/**
	 * @see NetworkPolicy#getXViaHintHeader()
	 */
	@Override
	public String getXViaHintHeader() {
		String xViaHintHeader = null;
		// columns to for query
		String[] columns = { "x_via_hint_header" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("x_via_hint_header");
				xViaHintHeader = cursor.getString(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		return xViaHintHeader;
	}

	/**
	 * @see NetworkPolicy#setXViaHintHeader(String)
	 */
	@Override
	public void setXViaHintHeader(final String xViaHint) {
		// define values
		ContentValues values = new ContentValues();
		values.put("x_via_hint_header", xViaHint);
		saveValues(values);
	}

	/**
	 * @see NetworkPolicy#setOfflinePayment(boolean)
	 */
	@Override
	public void setOfflinePayment(final boolean isOffline) {
		// Same guard as setSdkPaymentEnabled: nothing is written while the database is missing.
		if (!isDatabaseMissing()) {
			// define values
			ContentValues values = new ContentValues();
			values.put("offlinePayment", isOffline ? 1 : 0);
			saveValues(values);
		}
	}

	/**
	 * @see NetworkPolicy#isOfflinePayment()
	 */
	@Override
	public boolean isOfflinePayment() {
		int isOffline = 0;
		// columns to for query
		String[] columns = { "offlinePayment" };

		Cursor cursor = null;
		try {
			cursor = database.query(tableName, columns, whereClause, null, null);
			if ((cursor != null) && cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndex("offlinePayment");
				isOffline = cursor.getInt(columnIndex);
			}
		} finally {
			// close resources
			CursorUtil.closeCursor(cursor);
		}
		return isOffline != 0;
	}

	/**
	 * @see NetworkPolicy#isDatabaseMissing()
	 */
	@Override
	public boolean isDatabaseMissing() {
		// find database
		if (DatabaseManager.getInstance(context, cryptoService) == null) {
			// database is missing.
			return true;
		} else {
			// check whether the other database file exists
			File file = new File(context.getDatabasePath(SdkKey.DATABASE_NAME.get()).getAbsolutePath());
			// context.getDatabasePath resolves the name inside the app's database directory.
			if (file.exists()) {
				return false;
			}
		}
		return true;
	}

}
