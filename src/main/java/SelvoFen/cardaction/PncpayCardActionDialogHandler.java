/*
 * Turns card-action selections into navigation. Each overridden select method first lets the base
 * class record the card, then reads it back through getSelectedCard() and starts the matching
 * screen or flow. Lost-or-stolen picks a page controller based on the card type. Easy Lock and
 * activation start flows that carry the terms version. Help builds a GenericDialog and keeps it in
 * the dialog field so its button handlers can dismiss it later. The Activity given at construction
 * supplies resources, the dialog context and the context for dialing.
 */
package SelvoFen.cardaction;

import SelvoFen.navigation.PageDataBundle;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.easylock2.EasyLockConfirmationFragment;
import SelvoFen.easylock2.EasyLockLoadingFragment;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;

import android.app.Activity;
import android.text.Spanned;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenCampusIdPageController;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenPageController;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class PncpayCardActionDialogHandler extends PncpayCardActionHandler {
    /**
     * Supplies the help dialog's string resources, the context for both dialog builders and the
     * caller used for dialing support.
     */
    public final Activity activity;
    /**
     * Sent under the key EASY_LOCK_TERMS_VERSION to both the Easy Lock flow and the activation
     * flow.
     */
    public String termsVersion = "v1";
    /**
     * Holds the last dialog built by selectForHelp and is replaced on each call; it is null before
     * the first call. The close and call handlers dismiss this field, not the dialog they are
     * handed.
     */
    public GenericDialog dialog;

    @Override
    public boolean isCardActionEnabled() {
        // Overrides the base default of false.
        return true;
    }

    public PncpayCardActionDialogHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void selectForLostOrStolen(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        super.selectForLostOrStolen(pncpayPaymentCard);
        // Campus cards go to the campus lost-or-stolen controller and all other cards to the
        // standard one. Both branches navigate forward with the same page data wrapping the
        // selected card.
        if (getSelectedCard() != null) {
            (getSelectedCard().isCampusCard() ? NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayLostOrStolenCampusIdPageController.class).withPageData(new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(getSelectedCard()))) : NavigationEngine.newAction().asForward().withToPageControllerClass(PncpayLostOrStolenPageController.class).withPageData(new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(getSelectedCard())))).navigate();
        }
    }

    @Override
    public void selectForEasyLock(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        super.selectForEasyLock(pncpayPaymentCard);
        if (getSelectedCard() != null) {
            // Easy Lock opens on the confirmation page.
            PncpayFlowNavigator.getInstance().newFlowBuilder().withPage(EasyLockConfirmationFragment.class).withPageDataBundle(new PageDataBundle("EASY_LOCK_TERMS_VERSION", this.termsVersion)).withPaymentDetails(new PncpayPaymentDetails().setSelectedPaymentCard(getSelectedCard())).start();
        }
    }

    @Override
    public void selectForActivation(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        super.selectForActivation(pncpayPaymentCard);
        if (getSelectedCard() != null) {
            // Activation uses the same flow setup as Easy Lock but opens on the loading page
            // instead of the confirmation page.
            PncpayFlowNavigator.getInstance().newFlowBuilder().withPage(EasyLockLoadingFragment.class).withPageDataBundle(new PageDataBundle("EASY_LOCK_TERMS_VERSION", this.termsVersion)).withPaymentDetails(new PncpayPaymentDetails().setSelectedPaymentCard(getSelectedCard())).start();
        }
    }

    @Override
    public void selectForHelp(@NonNull PncpayPaymentCard pncpayPaymentCard) {
        super.selectForEasyLock(pncpayPaymentCard);
        GenericDialog.Builder onCloseClicked = null;
        // The coming-soon dialog appears only when a card is selected and its status matches
        // COMING_SOON ignoring case, e.g. "coming_soon". A missing card or any other status gets
        // the help dialog.
        if (getSelectedCard() == null || !getSelectedCard().getCardStatus().equalsIgnoreCase("COMING_SOON")) {
            Spanned spannedHtml = PaymentTextUtil.toSpannedHtml(this.activity.getResources().getString(R.string.pncpay_easy_lock_help_title));
            Spanned spannedHtml2 = PaymentTextUtil.toSpannedHtml(this.activity.getString(R.string.pncpay_easy_lock_help_text));
            // The help dialog offers OK, which only dismisses, and a call button that dials the
            // support number for the card passed in.
            onCloseClicked = new GenericDialog.Builder(this.activity).setTitle(spannedHtml).setTitleTextType(1).setMessage(spannedHtml2).setMessageType(1).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, w -> closeHelpDialog(w)).setNegativeButton(R.string.call_pnc_positive_button, w -> callPnc(pncpayPaymentCard, w));
        } else {
            onCloseClicked = new GenericDialog.Builder(this.activity).setTitleRes(R.string.pncpay_card_coming_soon).setMessageRes2(R.string.pncpay_card_coming_soon_info_tip_message).setPositiveButton(R.string.pncpay_close, w -> closeComingSoonDialog(w));
        }
        // Both builders get the same button orientation and cancel settings before build. The
        // built dialog is stored so the handlers below can reach it.
        this.dialog = onCloseClicked.setButtonOrientation(0).setCancelable2(false).setCanceledOnTouchOutside(false).build();
    }

    public final void closeComingSoonDialog(GenericDialog genericDialog) {
        dialog.dismiss();
    }

    public final void closeHelpDialog(GenericDialog genericDialog) {
        dialog.dismiss();
    }

    public final void callPnc(PncpayPaymentCard card, GenericDialog genericDialog) {
        // Dials the number CardFormatter gives for this card, then dismisses the stored dialog.
        PncpayDeviceSecurity.callPhoneNumber(activity, CardFormatter.getSupportNumber(card));
        dialog.dismiss();
    }

}
