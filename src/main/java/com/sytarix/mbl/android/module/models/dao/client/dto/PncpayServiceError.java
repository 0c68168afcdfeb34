/*
 * Describes one payment-service error in one of two shapes. One is a code and message with a list
 * of detail entries; the other is a code and message with an internal error object and an internal
 * message. Each constructor sets the other shape's fields to null. The detail lookups treat a
 * missing list as no match or no entry rather than throwing.
 */
package com.sytarix.mbl.android.module.models.dao.client.dto;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Service error POJO
 */
public class PncpayServiceError extends PncpayDto {

	/**
	 * One detail entry: the internal error text that containsErrorText searches, plus a locator
	 * string.
	 */
	public static class PncpayServiceErrorDetail {
		public final String internalError;
		public final String locator;

		public PncpayServiceErrorDetail(String internalError, String locator) {
			this.internalError = internalError;
			this.locator = locator;
		}
	}

	public final String code;
	public final String message;
	public final List<PncpayServiceErrorDetail> details;
	public final PncPayInternalErrorDto internal;
	public final String internalMessage;

	public PncpayServiceError(String code, String message, List<PncpayServiceErrorDetail> errors) {
		this.code = code;
		this.message = message;
		this.details = errors;
		internal = null;
		internalMessage = null;
	}

	public PncpayServiceError(String code, String message, PncPayInternalErrorDto internal, String internalMessage) {
		this.code = code;
		this.message = message;
		this.details = null;
		this.internal = internal;
		this.internalMessage = internalMessage;
	}

	/**
	 * Check if error detail contains passed string
	 * @param text string to check
	 * @return true if error details have passed internal error text
	 */
	public boolean containsErrorText(@NonNull String text) {
		// A null list, as the second constructor leaves it, counts as no match. Matching is a
		// case-sensitive substring test that stops at the first hit; for example "LIMIT" matches
		// "CARD_LIMIT_REACHED".
		if (details != null) {
			for (PncpayServiceErrorDetail detail : details) {
				if (detail.internalError.contains(text)) {
					return true;
				}
			}
		}
		return false;
	}

	public PncpayServiceErrorDetail getFirstServiceErrorDetail() {
		return getServiceErrorDetailAt(0);
	}

	public PncpayServiceErrorDetail getServiceErrorDetailAt(int index) {
		// Returns null when there is no list, or when the index is at or past the end (for example
		// size 2 with index 2).
		if (details == null || details.size() <= index) {
			return null;
		}
		return details.get(index);
	}

	public PncPayInternalErrorDto getInternal() {
		return internal;
	}

	public String getInternalMessage() {
		return internalMessage;
	}

	public String getMessage() {
		return message;
	}
}
