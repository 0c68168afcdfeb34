/*
 * Holds a service error's code, message and optional list of detail entries. Callers can search
 * the details' internalError text or fetch an entry by position; a null detail list gives false or
 * null instead of an exception.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import java.util.List;

public class PncpayServiceError extends PncpayDto {

    public final String code;
    public final String message;
    public final List<PncpayServiceErrorDetail> details;

    public PncpayServiceError(final String code, final String message, List<PncpayServiceErrorDetail> details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public boolean containsErrorText(String errorText) {
        if (details != null) {
            for (PncpayServiceErrorDetail errorDetail : details) {
                // Substring match, not equality, so "timeout" matches an internalError such as
                // "read timeout". The method returns true at the first match.
                if (errorDetail.internalError.contains(errorText)) {
                    return true;
                }
            }
        }
        return false;
    }

    public PncpayServiceErrorDetail getFirstServiceErrorDetail() {
        return getServiceErrorDetailAt(0);
    }

    public String getMessage() {
        return message;
    }

    public PncpayServiceErrorDetail getServiceErrorDetailAt(final int index) {
        // Gives null when details is null or the index is at or past its size. For example, with
        // two entries, index 2 gives null.
        return details != null && details.size() > index ? details.get(index) : null;
    }

    /**
     * Inner class, not static, so an enclosing PncpayServiceError instance is needed to create
     * one.
     */
    public class PncpayServiceErrorDetail {
        public final String internalError;
        public final String locator;

        public PncpayServiceErrorDetail(String internalError, String locator) {
            this.internalError = internalError;
            this.locator = locator;
        }
    }
}
