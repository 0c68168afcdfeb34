/*
 * Reviews a card-replacement request before it is sent: it shows the replacement card holder, the
 * mailing address and the expected arrival window, then submits the request on demand. Flow data
 * is read in onAnimationPrepared, not in onCreateView, so usersInfo and selectedCard stay null
 * until then, and the navigation and submit handlers return early while they are null. Submitting
 * shows a processing state and sends the card's id, type and product code together with usersInfo.
 * On the main thread it then launches either the done flow with usersInfo or the error page flow
 * with the card. For some credit cards, the arrival text opens a dialog that can dial the
 * replacement number.
 */
package SelvoFen.cardreplacement2;

import SelvoFen.navigation.PageData;
import SelvoFen.routes.RequestReplacementRoute;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.CardReplacementAddressBinding;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay12.CardFormatter;
import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.analytics.RequestReplacementEvent;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.pncpay.address.CardAddressSpans;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCardReplacementCardHolder;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.cardsettings.cardaction.PncpayCardActionPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.regex.Pattern;

public class CardReplacementReviewPage extends ProcessingPage {

    public CardReplacementAddressBinding replacementBinding;
    /**
     * Replacement request data from the flow: holder, address, arrival window and the payment
     * details that carry the card. It is sent with the request and handed to the done flow.
     */
    public PncpayCardReplacementUsersInfo usersInfo;
    /**
     * Taken from usersInfo.paymentCard; stays null if the flow data is not users info or carries
     * no payment details.
     */
    public PncpayPaymentCard selectedCard;
    /**
     * The call dialog last shown; set by showCallDialog and closed by dismissDialog and
     * onCallClick.
     */
    public GenericDialog dialog;

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        // Base setup runs first so the listener set below is the one left on the left icon, since
        // a view keeps only its last click listener.
        super.configureToolbar(toolbar, pageData);
        View.OnClickListener onClickListener = this::onToolbarIconClick;
        toolbar.getLeftIconView().setOnClickListener(onClickListener);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        replacementBinding = CardReplacementAddressBinding.inflate(inflater);
        pageView = replacementBinding.getRoot();
        // The negative button leaves for the card actions page; the positive button submits the
        // replacement request.
        replacementBinding.pncpayCardReplacementContainer.getNegativeButton()
                            .setOnClickListener(this::onManageClick);
        replacementBinding.pncpayCardReplacementContainer.getPositiveButton()
                            .setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(final View view) {
        submitCardReplacement();
    }

    private void onManageClick(final View view) {
        openCardActionsPage();
    }

    private void onMoreInfoClick(final View view) {
        // Reached by tapping the arrival text when it carries the tooltip; see populateViews.
        showCallDialog(getActivity(), selectedCard);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void onToolbarIconClick(View view) {
        // With no card, the flow data has not been read yet or carried no card, so there is
        // nothing to navigate with.
        if (selectedCard == null) return;
        PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails()
                .setSelectedPaymentCard(selectedCard);
        PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
        NavigationEngine.newAction()
                        .getPendingAction()
                        .setPageData(pageData)
                        .navigate();
    }

    public final void dismissDialog(GenericDialog unused) {
        // The dialog argument is ignored; the stored dialog field is the one closed.
        dialog.dismiss();
    }

    private void goToSuccessScreen() {
        // The done flow gets usersInfo as its flow data, so nothing is launched without it.
        if (usersInfo == null) return;
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setFirstPage(CardReplacementDoneFragment.class)
                .setFlowData(usersInfo)
                .launch();
    }

    private void goToErrorScreen() {
        // The error page casts its flow data to payment details, so the card is wrapped in fresh
        // details here.
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setFirstPage(CardReplacementErrorPage.class)
                .setFlowData(new PncpayPaymentDetails().setSelectedPaymentCard(selectedCard))
                .launch();
    }

    public final void onCallClick(final PncpayPaymentCard card, final Activity activity, GenericDialog unused) {
        // The dialog is closed first, whether or not a call follows.
        dialog.dismiss();
        if (card != null) {
            // Dials the replacement number, not the service number the error page uses.
            PncpayDeviceSecurity.callPhoneNumber(activity, CardFormatter.getReplacementPhoneNumber(card));
        }
        // The call event is tracked even when no card was given and nothing was dialled.
        AnalyticsTracker.trackAction(RequestReplacementEvent.createExpeditedCallBank(null));
    }

    public final void showCallDialog(@NonNull Activity activity, final PncpayPaymentCard card) {
        // Cancelling is switched off, so the buttons decide the outcome: OK only dismisses, while
        // the call button runs onCallClick with the card and activity captured here.
        dialog = new GenericDialog.Builder(activity)
                .setTitleRes(R.string.card_replacement_dialog_title)
                .setMessageRes(R.string.card_replacement_dialog_text)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, this::dismissDialog)
                .setPositiveButton(R.string.pncpay_call_pnc, unused -> onCallClick(card, activity, unused))
                .setButtonOrientation(0)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void openCardActionsPage() {
        // Opens the card actions page for the card under review; does nothing before a card is
        // loaded.
        if (selectedCard == null) return;
        PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails()
                .setSelectedPaymentCard(selectedCard);
        PncpayPaymentCardPageData pageData = new PncpayPaymentCardPageData(paymentDetails);
        NavigationEngine.newAction()
                        .getPendingAction()
                        .setPageClass(PncpayCardActionPageController.class)
                        .setPageData(pageData)
                        .navigate();
    }

    public final boolean isCreditCard() {
        // Callers must ensure selectedCard is set; populateViews, the only caller, returns early
        // when it is null.
        return selectedCard.isCreditCard();
    }

    private void submitCardReplacement() {
        sendReplacementRequest();
    }

    public static Boolean checkSession() throws Throwable {
        // Passed to the interactor as a callback, so session validity is read from session storage
        // whenever it is invoked, not when the request is built; any failure of that lookup
        // propagates as a Throwable.
        return SessionStorageKt.getSessionStorage().isSessionValid();
    }

    public final void sendReplacementRequest() {
        // Without a card there is no id to send, so no processing state is shown either.
        if(selectedCard == null) return;
        showProcessing();
        // The processing indicator goes up before the request and comes down in each of the three
        // callbacks below.
        PncpayNetworkModule.getNetworkModule()
                           .cardReplacementInteractor()
                           .requestCardReplacement(selectedCard.getCardId(),
                                   selectedCard.getCardType(),
                                   selectedCard.productCode,
                                   usersInfo,
                                   PncpayHttpClient.getHttpClientInstance(),
                                   CardReplacementReviewPage::checkSession)
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                               @Override
                               public void onSuccess(PncpayBaseResponse<Void> response) {
                                   // The next flow is launched before the indicator is cleared; if
                                   // usersInfo is null, nothing launches and only the indicator is
                                   // removed.
                                   goToSuccessScreen();
                                   hideProcessing();
                               }

                               @Override
                               public void onError(Throwable e) {
                                   goToErrorScreen();
                                   hideProcessing();
                               }

                               @Override
                               public void onServiceError(Throwable e) {
                                   // Service errors end the same way as any other failure: the
                                   // error page for this card.
                                   goToErrorScreen();
                                   hideProcessing();
                               }
                           });
    }

    public final void trackScreenView() {
        // Called on every animation preparation, so each preparation records another screen view.
        AnalyticsTracker.trackState(RequestReplacementRoute.ofVerify(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean b) {
        super.onAnimationPrepared(pageData, b);
        // Flow data of any other type leaves usersInfo and selectedCard as they were, so
        // populateViews may return early.
        if (getFlowData() instanceof PncpayCardReplacementUsersInfo) {
            usersInfo = (PncpayCardReplacementUsersInfo) getFlowData();
            PncpayPaymentDetails paymentCard = usersInfo.paymentCard;
            if (paymentCard != null) selectedCard = paymentCard.getSelectedPaymentCard();
        }
        // Views are filled only after the fields above are set, since populateViews reads both.
        populateViews();
        trackScreenView();
    }

    private void populateViews() {
        // Without a card nothing is filled, including the address spans, which are built from it.
        if (selectedCard == null) return;
        // The arrival text is replaced only when an arrival window is known; otherwise it is left
        // unchanged.
        if (usersInfo != null && usersInfo.cardArrivesIn != null) {
            if (isCreditCard()) {
                // The product code is compared ignoring case; credit cards with that code get the
                // plain arrival text, the same as non-credit cards.
                if (!"ON2".equalsIgnoreCase(selectedCard.productCode)) {
                    // The span builder gets the soon-arrival text and the credit-dates text. Both
                    // are formatted with the window's minimum, then its maximum, for example 3 and
                    // 5.
                    replacementBinding.cardReplacementText.setText(CardAddressSpans.getInstance()
                                    .buildBoldTooltipText(
                                            getActivity(),
                                            getContext().getResources()
                                                        .getString(R.string.card_replacement_new_card_text_arrival_soon,
                                                                   usersInfo.cardArrivesIn.minimum(),
                                                                   usersInfo.cardArrivesIn.maximum()),
                                            getContext().getResources()
                                                        .getString(R.string.card_replacement_new_card_text_credit_dates,
                                                                   usersInfo.cardArrivesIn.minimum(),
                                                                   usersInfo.cardArrivesIn.maximum())));
                    // Only this branch makes the arrival text open the call dialog when tapped.
                    replacementBinding.cardReplacementText.setOnClickListener(this::onMoreInfoClick);
                    // Screen readers hear the current text followed by the more-information hint,
                    // joined with a comma and a space.
                    String tooltipDescription = String.format(
                            "%s, %s",
                            replacementBinding.cardReplacementText.getText(),
                            getContext().getResources().getString(R.string.more_information_accessibility));
                    replacementBinding.cardReplacementText.setContentDescription(tooltipDescription);
                } else {
                    // HTML markup in the arrival string is converted to styled text before
                    // display.
                    replacementBinding.cardReplacementText.setText(TextFormatter.fromHtml(getContext().getResources()
                                    .getString(R.string.card_replacement_new_card_text_arrival_normal,
                                               usersInfo.cardArrivesIn.minimum(),
                                               usersInfo.cardArrivesIn.maximum())));
                }

            } else {
                replacementBinding.cardReplacementText.setText(TextFormatter.fromHtml(getContext().getResources()
                                .getString(R.string.card_replacement_new_card_text_arrival_normal,
                                           usersInfo.cardArrivesIn.minimum(),
                                           usersInfo.cardArrivesIn.maximum())));
            }
        }
        // LinkMovementMethod lets clickable spans in these texts react to taps; without it the
        // spans would not respond.
        replacementBinding.cardReplacementText.setMovementMethod(LinkMovementMethod.getInstance());
        replacementBinding.pncpayCardReplacementAddressText.setText(CardAddressSpans.getInstance()
                        .createReplacementAddressSpan(getActivity(), selectedCard));
        replacementBinding.pncpayCardReplacementAddressText.setMovementMethod(LinkMovementMethod.getInstance());
        replacementBinding.cardReplacementLos.setText(CardAddressSpans.getInstance()
                        .createMiddleAddressSpan(getContext(), selectedCard));
        replacementBinding.cardReplacementLos.setMovementMethod(LinkMovementMethod.getInstance());
        if (usersInfo != null) {

            PncpayCardReplacementCardHolder replacementCardHolder = usersInfo.replacementCardHolder;
            if (replacementCardHolder != null) {
                // The account name comes from the card, while the last four digits come from the
                // replacement holder.
                replacementBinding.pncpayCardReplacementInfo.setAccountText(selectedCard.accountName,
                                                         usersInfo.replacementCardHolder.last4Digits());
                replacementBinding.cardReplacementAccountName.setText(usersInfo.replacementCardHolder.name());

                //+ Address
                replacementBinding.addressLine1.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getLine1())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressLine2.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getLine2())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressLine3.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getLine3())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressCity.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getCity())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressState.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getState())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressZipcode.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getZipCode())
                                ? View.VISIBLE
                                : View.GONE);
                replacementBinding.addressCountry.setVisibility(
                        isValidAddressLine(usersInfo.replacementCardHolder.address().getCountry())
                                ? View.VISIBLE
                                : View.GONE);
                // Visibility is decided for every field first, then each visible field is filled;
                // hidden fields keep whatever text they already had.
                if (replacementBinding.addressLine1.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressLine1.setText(usersInfo.replacementCardHolder.address().getLine1());
                }
                if (replacementBinding.addressLine2.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressLine2.setText(usersInfo.replacementCardHolder.address().getLine2());
                }
                if (replacementBinding.addressLine3.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressLine3.setText(usersInfo.replacementCardHolder.address().getLine3());
                }
                if (replacementBinding.addressCity.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressCity.setText(usersInfo.replacementCardHolder.address().getCity());
                }
                if (replacementBinding.addressState.getVisibility() == View.VISIBLE) {
                    // State, zip and country get leading separators: Dayton, OH, 45402 and US
                    // become "Dayton", ", OH", " 45402" and ", US", which read as one address when
                    // placed in a row.
                    replacementBinding.addressState.setText(
                            String.format(", %s", usersInfo.replacementCardHolder.address().getState()));
                }
                if (replacementBinding.addressZipcode.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressZipcode.setText(
                            String.format(" %s", usersInfo.replacementCardHolder.address().getZipCode()));
                }
                if (replacementBinding.addressCountry.getVisibility() == View.VISIBLE) {
                    replacementBinding.addressCountry.setText(
                            String.format(", %s", usersInfo.replacementCardHolder.address().getCountry()));
                }
            }
        }

    }

    // A line made only of two or more spaces counts as empty
    public final boolean isValidAddressLine(String line) {
        // TextUtils.isEmpty rejects both null and the empty string, so the matcher is never given
        // null.
        boolean notEmpty = !TextUtils.isEmpty(line);
        // matches() needs the whole line to be spaces: three spaces are rejected, while a single
        // space, or two spaces followed by A, pass.
        return notEmpty && !Pattern.compile("[ ]{2,}").matcher(line).matches();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.pncpay_replace_card_review);
    }

    @Override
    public int getLayoutType() {
        return 4;
    }
}
