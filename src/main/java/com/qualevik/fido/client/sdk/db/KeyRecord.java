/*
 * Holds one row of the keys table: key id, app id, AAID, username, creation time, key store type
 * and two counters, unlock and reenrol. Each counter may be given either as an int or as text. A
 * counter's text is parsed to an int the first time its getter runs and is then discarded, so
 * later calls return the cached int. The id is set only through the constructor and has no setter.
 */
package com.qualevik.fido.client.sdk.db;

import com.qualevik.fido.client.sdk.log.AppLogger;

import java.util.Date;

public class KeyRecord {

	private int id;
	private String keyId;
	private String appId;
	private String aaid;
	private String username;
	/**
	 * The Date is held as given, and the getter returns that same reference, so a caller that
	 * changes it changes this record.
	 */
	private Date createdDtm;
	private int unlockCounter;
	private String unlockCounterText;
	private int reenrolCounter;
	private String reenrolCounterText;
	private String keyStoreType;
	
	public KeyRecord() {	}
	
	public KeyRecord(int id) {
		this.id = id;
	}

	public String getKeyId() {
		return keyId;
	}

	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAaid() {
		return aaid;
	}

	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getCreatedDtm() {
		return createdDtm;
	}

	public void setCreatedDtm(Date createdDtm) {
		this.createdDtm = createdDtm;
	}
	
	public int getUnlockCounter() {

		// Text such as "12" becomes 12 and replaces any value set through setUnlockCounter. With
		// null text the stored int is returned, which is 0 if it was never set.
		if (this.unlockCounterText != null) {
			try {
				this.unlockCounter = Integer
						.parseInt(this.unlockCounterText);
			} catch (Exception e) {
				String errorMessage = "Failed to convert unlock counter to integer. Reason: "
						+ e.getMessage();
				AppLogger.error(errorMessage);
				// A parsing failure is logged and rethrown unchecked. The text is kept, so each
				// later call throws again.
				throw new RuntimeException(errorMessage, e);
			}
			// Processed counter - discard text version 
			this.unlockCounterText = null;
		}
		return unlockCounter;
	}
	
	public void setUnlockCounterText(String unlockCounterText) {
		this.unlockCounterText = unlockCounterText;
	}

	public void setUnlockCounter(int unlockCounter) {
		this.unlockCounter = unlockCounter;
	}

	public int getId() {
		return id;
	}

	public int getReenrolCounter() {
		
		// This is the same lazy parse as the unlock counter.
		if (this.reenrolCounterText != null) {
			try {
				this.reenrolCounter = Integer
						.parseInt(this.reenrolCounterText);
			} catch (Exception e) {
				String errorMessage = "Failed to convert reenrol counter to integer. Reason: "
						+ e.getMessage();
				AppLogger.error(errorMessage);
				throw new RuntimeException(errorMessage, e);
			}
			// Processed counter - discard text version 
			this.reenrolCounterText = null;
		}
		return reenrolCounter;
	}

	public void setReenrolCounter(int reenrolCounter) {
		this.reenrolCounter = reenrolCounter;
	}
	
	/**
	 * Setting text after the counter was read makes the next getReenrolCounter parse it again,
	 * overriding the cached int.
	 */
	public void setReenrolCounterText(String reenrolCounterText) {
		this.reenrolCounterText = reenrolCounterText;
	}

	public String getKeyStoreType() {
		return keyStoreType;
	}

	public void setKeyStoreType(String keyStoreType) {
		this.keyStoreType = keyStoreType;
	}
}
