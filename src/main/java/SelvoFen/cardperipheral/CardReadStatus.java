/*
 * Keeps the outcome of a swipe on another reader: each callback sets status to a readable message
 * and logs it through Logger2, and onDecodeCompleted also fills the card fields from the decoded
 * map. clear resets the card fields but leaves status, so the last message stays readable.
 */
package SelvoFen.cardperipheral;

import SelvoFen.activation.Logger2;

import java.util.HashMap;

public class CardReadStatus  {

	public String maskedPan;
	public String ksn;
	public String encryptedTracks;
	public String cardholderName;
	public String status;
	
	public void clear() {
		maskedPan = "";
		ksn = "";
		encryptedTracks = "";
		cardholderName = "";
	}

	public void onError(final int errorCode, final String err) {
		Logger2.log(0, "AnywhereCommerce.error", "errorCode: " + errorCode + "Error: " + err );			
		status = errorCode + " " + err;
	}

	public void onDecodeError(String err) {
		Logger2.log(0, "AnywhereCommerce.decodeError", "Error: " + err);
		status = err;
	}

	/**
	 * The log line shows status from before this call. A missing cardholderName becomes an empty
	 * string and any other is trimmed; the other keys are stored as given, null included.
	 */
	public void onDecodeCompleted(HashMap<String, String> data) {
		Logger2.log(0, "AnywhereCommerce.decodeCompleted", status);
		status = "Read Successful";
		ksn = data.get("ksn");
        encryptedTracks = data.get("encTracks");
        maskedPan = data.get("maskedPAN");			
        cardholderName = data.get("cardholderName");
        cardholderName = (cardholderName == null) ? "" : cardholderName.trim();
	}

	public String onUnplugged() {
		status = "Reader was unplugged!";
		Logger2.log(0, "AnywhereCommerce.deviceUnplugged", "" + status);
		return status;
	}

	public void onCardSwipeDetected() {
		Logger2.log(0, "AnywhereCommerce.cardSwipeDetected", "");
		status = "Reading Card Data";
	}

	public String onNoDeviceDetected() {
		status = "No reader found";
		Logger2.log(0, "AnywhereCommerce.noDeviceDetected", "" + status);
		return status;

	}

	public void onDecodingStart() {
		status = "Decoding Card Data";
		Logger2.log(0, "AnywhereCommerce.decodingStart", "" + status);
	}

	public void onInterrupted() {
		Logger2.log(0, "AnywhereCommerce.interrupted", "");
		status = "Interrupted";
	}

	public void onTimeout() {
		status = "Timeout reached";
		Logger2.log(0, "AnywhereCommerce.timeout", "" + status);
		
	}

	public void onWaitingForSwipe() {
		status = "Waiting for Swipe";
		Logger2.log(0, "AnywhereCommerce.waitingForCardSwipe", "" + status);
	}

	public void onWaitingForDevice() {
		status = "Waiting For Device";
		Logger2.log(0, "AnywhereCommerce.waitingForDevice", "" + status);
	
	}
	
	/**
	 * status becomes Device found while the caller gets Reader found; onUnplugged and
	 * onNoDeviceDetected instead return status itself.
	 */
	public String onDevicePlugged() {
		status = "Device found";
		Logger2.log(0, "AnywhereCommerce.devicePlugged", "" + status);
		return "Reader found";
	}

}
