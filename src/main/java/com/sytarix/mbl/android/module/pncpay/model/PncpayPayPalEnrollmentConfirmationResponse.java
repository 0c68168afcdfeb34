/*
 * Response extending PncpayDto that carries the PayPal email, payer id and a string-keyed map of
 * per-card results. Each nested status object holds a status string and a list of service errors.
 */
package com.sytarix.mbl.android.module.pncpay.model;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayDto;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;

import java.util.List;
import java.util.Map;

public class PncpayPayPalEnrollmentConfirmationResponse extends PncpayDto {
    private String email;
    private String payerId;
    private Map<String, PncpayPayPalEnrollmentStatus> cards;

    public PncpayPayPalEnrollmentConfirmationResponse(String email, String payerId, Map<String, PncpayPayPalEnrollmentStatus> cards) {
        this.email = email;
        this.payerId = payerId;
        this.cards = cards;
    }

    public Map<String, PncpayPayPalEnrollmentStatus> getCards() {
        return cards;
    }

    public String getEmail() {
        return email;
    }

    public String getPayerId() {
        return payerId;
    }

    /**
     * Has no constructor arguments or setters here, so status and errors stay null unless filled
     * from outside this class; callers reading them should expect null.
     */
    public static class PncpayPayPalEnrollmentStatus {
        private String status;
        private List<PncpayServiceError> errors;

        public List<PncpayServiceError> getErrors() {
            return errors;
        }

        public String getStatus() {
            return status;
        }
    }
}
