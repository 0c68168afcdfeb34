/*
 * Base card-action handler that only remembers the most recent card passed to any select or show
 * method. Each method overwrites selectedCard and does nothing else, so subclasses call super
 * first and then read getSelectedCard() to act on it.
 */
package SelvoFen.cardaction;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public class PncpayCardActionHandler {
    public PncpayPaymentCard selectedCard;

    public PncpayPaymentCard getSelectedCard() {
        return selectedCard;
    }

    /**
     * Defaults to false; subclasses that act on selections override it to return true.
     */
    public boolean isCardActionEnabled() {
        return false;
    }

    public void selectForLostOrStolen(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        this.selectedCard = pncpayPaymentCard;
    }

    public void selectForEasyLock(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        this.selectedCard = pncpayPaymentCard;
    }

    public void selectForActivation(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        this.selectedCard = pncpayPaymentCard;
    }

    public void selectForHelp(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        this.selectedCard = pncpayPaymentCard;
    }

    public void showCardDetails(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        this.selectedCard = pncpayPaymentCard;
    }
}
