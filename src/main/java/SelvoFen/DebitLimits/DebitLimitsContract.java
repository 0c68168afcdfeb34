/*
 * Lists the steps of the per-card debit limits disclosure flow that DebitLimitsPresenter runs:
 * load a card's details, download and show its PDF, accept its terms, then move to the next card
 * or finish. Load failures lead to the unavailable screen.
 */
package SelvoFen.DebitLimits;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosureDetails;
import com.sytarix.mbl.android.module.pncpay.wallets.disclosure.model.DebitDisclosurePdfAndDetails;

public interface DebitLimitsContract {

    void loadDisclosureDetails(@NonNull DebitDisclosureDetails disclosureDetails);

    void clearSubscriptions();

    void showUnavailableScreen();

    void setDisclosureCallback(@NonNull DisclosureCallback disclosureCallback);


    void showDisclosurePdf(@NonNull DebitDisclosurePdfAndDetails debitDisclosurePdfAndDetails);

    void execute();

    void hideProgress();

    void loadCardDisclosure(@NonNull PncpayPaymentCard card);

    void navigateBack();

    void acceptTermsAndContinue(@NonNull DebitDisclosurePdfAndDetails debitDisclosureDetailsAndPdf);
}
