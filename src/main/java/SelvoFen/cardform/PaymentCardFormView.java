/*
 * Defines a card form: register a validity listener, show a service error for a card, submit, read
 * the entered CVV, PIN and SSN, and toggle loading.
 */
package SelvoFen.cardform;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public interface PaymentCardFormView {
    void setupFormChangeListener(PaymentFormListener formValidationListener);
    void onError(PncpayServiceError pncpayServiceError, PncpayPaymentCard paymentCard);
    void submit();
    String getCVV();
    String getPIN();
    String getSSN();
    void setLoading(boolean loading);
}
