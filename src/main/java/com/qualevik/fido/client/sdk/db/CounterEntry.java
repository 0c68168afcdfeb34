/*
 * Holds one row of the counters table: an AAID plus a registration counter and a signature
 * counter. Each counter can be set either as an int or as text. The getters parse pending text
 * lazily, cache the int and clear the text, so later calls return the cached value. Setting the
 * int does not clear pending text, so the next get still overwrites it with the parsed text.
 */
package com.qualevik.fido.client.sdk.db;

import com.qualevik.fido.client.sdk.log.AppLogger;

public class CounterEntry {

	private int id;
	private String aaid;
	private int registrationCounter;
	private String registrationCounterText;
	private int signatureCounter;
	private String signatureCounterText;
	
	/**
	 * The id stays 0 when the object is built this way, because only the id constructor sets it
	 * and there is no setter.
	 */
	public CounterEntry() {	}
	
	public CounterEntry(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getAaid() {
		return aaid;
	}

	public void setAaid(String aaid) {
		this.aaid = aaid;
	}

	public int getRegistrationCounter() {

		// Text such as "7" becomes 7. Null text leaves the stored int untouched, which is 0 if it
		// was never set.
		if (this.registrationCounterText != null) {
			try {
				this.registrationCounter = Integer
						.parseInt(this.registrationCounterText);
			} catch (Exception e) {
				String errorMessage = "Failed to convert registration counter to integer. Reason: "
						+ e.getMessage();
				AppLogger.error(errorMessage);
				// Non-numeric or out-of-range text is logged and rethrown unchecked. The text
				// stays set, so every later call fails the same way.
				throw new RuntimeException(errorMessage, e);
			}
			// Processed counter - discard text version 
			this.registrationCounterText = null;
		}
		return registrationCounter;
	}

	public void setRegistrationCounter(int registrationCounter) {
		this.registrationCounter = registrationCounter;
	}

	public int getSignatureCounter() {
		
		// This uses the same lazy parse and the same failure behaviour as the registration
		// counter.
		if (this.signatureCounterText != null) {
			try {
				this.signatureCounter = Integer
						.parseInt(this.signatureCounterText);
			} catch (Exception e) {
				String errorMessage = "Failed to get convert signature counter to integer. Reason: "
						+ e.getMessage();
				AppLogger.error(errorMessage);
				throw new RuntimeException(errorMessage, e);
			}
			// Processed counter - discard text version 
			this.signatureCounterText = null;
		}
		
		return signatureCounter;
	}

	public void setSignatureCounter(int signatureCounter) {
		this.signatureCounter = signatureCounter;
	}
	
	public void setSignatureCounterText(String signatureCounterText) {
		this.signatureCounterText = signatureCounterText;
	}

	public void setRegistrationCounterText(String registrationCounterText) {
		this.registrationCounterText = registrationCounterText;
	}
}
