/*
 * Callback through which the cardholder list reports the replacement cardholder the user picked.
 */
package SelvoFen.cardreplacement2;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;

public interface CardHolderSelectionListener {
    void onCardHolderSelected( PncpayCardReplacementCardHolder cardHolder );
}
