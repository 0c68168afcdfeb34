/*
 * Shows the card, the card holder name or names and the mailing address on file for review, then
 * sends a credit or debit card replacement request. Each time the page is shown, onShow takes the
 * card, and for credit cards the replacement users info, from the page data, then fills the
 * message texts, the card view and the address lines and records an analytics view. Submitting
 * picks the credit or debit request from the card type; success opens the all-done page and any
 * failure the unable-to-submit page. paymentCard is the state every action checks: while it is
 * null nothing card-specific is shown and the buttons do nothing.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PncpayEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.interactor.PncpayCardReplacementInteractor;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardreplacement.util.CardReplacementTexts;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayCardActionPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

import io.reactivex.Single;

import java.util.regex.Pattern;

/**
 * Shows the card holder name and mailing address on file before a replacement card is requested.
 */
public class PncpayCardReplacementAddressController extends PncpayBaseController {

    /**
     * Tag for the debug log lines written when leaving for the all-done or error page.
     */
    private static final String logTag = PncpayCardReplacementAddressController.class.getSimpleName();

    @BindView(R.id.pncpay_card_replacement_container)
    protected PncpayHorizontalButtonBar horizontalButtonBar;

    @BindView(R.id.card_replacement_account_name)
    TextView mAccountName;

    @BindView(R.id.address_line1)
    TextView mAddressLine1;

    @BindView(R.id.address_line2)
    TextView mAddressLine2;

    @BindView(R.id.address_city)
    TextView mAddressCity;

    @BindView(R.id.address_state)
    TextView mAddressState;

    @BindView(R.id.address_zipcode)
    TextView mAddressZipcode;

    @BindView(R.id.address_country)
    TextView mAddressCountry;
    
    @BindView(R.id.card_replacement_text)
    TextView mText;

    @BindView(R.id.pncpay_card_replacement_info)
    PncpayCardInfoSmallView pncpayCardInfoSmallView;

    @BindView(R.id.pncpay_card_replacement_address_text)
    TextView correctAddressText;

    @BindView(R.id.card_replacement_los)
    TextView cardReplacementLoS;

    /**
     * Set in onShow when the page data is a PncpayCardReplacementUsersInfo; it carries the credit
     * card holder list and sequence numbers, and for credit cards it is passed on unchanged to the
     * all-done page. A visit with PncpayPaymentDetails page data leaves it as it was.
     */
    protected PncpayCardReplacementUsersInfo usersInfo;
    /**
     * The card under review, taken from the page data in onShow; while it is null the back, cancel
     * and submit handlers return at once and the views are not filled.
     */
    protected PncpayPaymentCard paymentCard;

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getNavigationType() {
        return 2;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_address_view, container, false);
        ButterKnife.bind(this, view);
    }

    /**
     * Set up the left toolbar icon to navigate back
     */
    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        super.setupToolbar(toolbar, page);

        // Replaces the back icon's click handling so the previous page can receive the card again
        // where it needs it.
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentCard == null) {
                    return;
                }       

                Navigator.NavigationListener navigationListener;
                // Credit card with no holders: back with direction 2 and the card as page data;
                // credit card with holders: a plain back; debit card: back with direction 1 and
                // the card.
                if (paymentCard.isCreditCard()) {
                    if (usersInfo.cardHolder == null || usersInfo.cardHolder.isEmpty()) {
                        PncpayPaymentCardPageData pncpayPaymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
                        navigationListener = Navigator.getInstance().back().setDirection(2).setData(pncpayPaymentCardPageData);
                    } else {
                        navigationListener = Navigator.getInstance().back();
                    }
                } else {
                    PncpayPaymentCardPageData pncpayPaymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
                    navigationListener = Navigator.getInstance().back().setDirection(1).setData(pncpayPaymentCardPageData);
                }

                navigationListener.go();

            }
        });
    }

    @Override
    public void onShow(Page page, boolean reverse) {
        super.onShow(page, reverse);

        // Page data arrives as either type: PncpayPaymentDetails supplies only the card, while
        // PncpayCardReplacementUsersInfo supplies the holder info and, through its nested payment
        // details, the card too. Any other type leaves both fields unchanged.
        if (getPageData() instanceof PncpayPaymentDetails) {
            PncpayPaymentDetails paymentDetails = (PncpayPaymentDetails)getPageData();
            paymentCard = paymentDetails.getSelectedPaymentCard();
        } else if (getPageData() instanceof PncpayCardReplacementUsersInfo) {
            usersInfo = (PncpayCardReplacementUsersInfo)getPageData();
            // Without nested payment details, paymentCard keeps its previous value.
            if (usersInfo.paymentCard != null) {
                PncpayPaymentDetails paymentDetails = usersInfo.paymentCard;
                paymentCard = paymentDetails.getSelectedPaymentCard();
            }
        }

        // Both fill steps return early when paymentCard is null, but the screen view is tracked
        // either way.
        setupMessageTexts();
        populateAddressViews();
        trackScreenView();

    }

    /*
     * Bind views with the card holder name and address
     */
    private void populateAddressViews() {
        // With no card, the card view and address lines keep whatever they showed before.
        if (paymentCard == null) {
            return;
        }

        // populate the card info view
        pncpayCardInfoSmallView.setPaymentCard(paymentCard, 15f);

        // Stays empty for a credit card whose holder list is null; debit cards never read it.
        String cardholderName = "";
        if (isCreditCard() && usersInfo.cardHolder != null) {
            if (!usersInfo.cardHolder.isEmpty()) {
                // With holders "Ann" and "Bob" this builds "Ann , Bob , "; the regex on the next
                // line removes only the final comma and space, giving "Ann , Bob ".
                for (String name : usersInfo.cardHolder) {
                    cardholderName += String.format("%s , ",name);
                }
                cardholderName = cardholderName.replaceAll(", $", "");
            } else {
                // An empty but non-null holder list falls back to the holder name stored on the
                // card.
                cardholderName = paymentCard.cardHolderName;
            }
        }

        // hide empty or blank address fields
        mAddressLine1.setVisibility(isValidAddressLine(paymentCard.address.line1)?View.VISIBLE:View.GONE);
        mAddressLine2.setVisibility(isValidAddressLine(paymentCard.address.line2)?View.VISIBLE:View.GONE);
        mAddressCity.setVisibility(isValidAddressLine(paymentCard.address.city)?View.VISIBLE:View.GONE);
        mAddressState.setVisibility(isValidAddressLine(paymentCard.address.state)?View.VISIBLE:View.GONE);
        mAddressZipcode.setVisibility(isValidAddressLine(paymentCard.address.zipCode)?View.VISIBLE:View.GONE);
        mAddressCountry.setVisibility(isValidAddressLine(paymentCard.address.country)?View.VISIBLE:View.GONE);

        // credit cards show the card holders list, debit cards the card holder name
        mAccountName.setText(!isCreditCard() ? paymentCard.cardHolderName : cardholderName);

        // Text is set only after visibility has been decided, and only on visible lines; hidden
        // lines are not written.
        if (mAddressLine1.getVisibility() == View.VISIBLE) {
            mAddressLine1.setText(paymentCard.address.line1);
        }
        if (mAddressLine2.getVisibility() == View.VISIBLE) {
            mAddressLine2.setText(paymentCard.address.line2);
        }
        if (mAddressCity.getVisibility() == View.VISIBLE) {
            mAddressCity.setText(paymentCard.address.city);
        }
        // State, zip and country carry their own separators so adjacent views read as one line:
        // city "Springfield", state "AB", zip "12345" and country "US" show as "Springfield", ",
        // AB", " 12345" and ", US".
        if (mAddressState.getVisibility() == View.VISIBLE) {
            mAddressState.setText(String.format(", %s", paymentCard.address.state));
        }
        if (mAddressZipcode.getVisibility() == View.VISIBLE) {
             mAddressZipcode.setText(String.format(" %s", paymentCard.address.zipCode));
        }
        if (mAddressCountry.getVisibility() == View.VISIBLE) {
            mAddressCountry.setText(String.format(", %s", paymentCard.address.country));
        }
    }


    /**
     * Dereferences paymentCard directly, so callers must have checked it for null first.
     */
    private boolean isCreditCard() {
        return paymentCard.isCreditCard();
    }

    /**
     * Setup text based on whether debit or credit card
     */
    private void setupMessageTexts() {
        // Without a card none of the three texts are set.
        if (paymentCard == null) {
            return;
        }

        if (paymentCard.isCreditCard()) {
            // Credit cards get text built by CardReplacementTexts from the credit template and the
            // card; debit cards get the debit template rendered as HTML.
            mText.setText(CardReplacementTexts.newCardText(getHostActivity(), getContext().getResources().getString(R.string.card_replacement_new_card_text_credit), paymentCard));

        } else {
            mText.setText(KeyboardUtils.fromHtml(getContext().getResources().getString(R.string.card_replacement_new_card_text_debit)));
        }
        // LinkMovementMethod makes clickable spans in the text respond to taps; without it links
        // would render but do nothing. The two texts below get the same treatment.
        mText.setMovementMethod(LinkMovementMethod.getInstance());

        correctAddressText.setText(CardReplacementTexts.correctAddressText(getHostActivity(), paymentCard));
        correctAddressText.setMovementMethod(LinkMovementMethod.getInstance());

        cardReplacementLoS.setText(CardReplacementTexts.losText(getContext(), paymentCard));
        cardReplacementLoS.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Cancel and return to the card action page
     */
    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onCancel() {
        if (paymentCard == null) {
            return;
        }

        // Cancel returns to the card action page specifically, not just the previous page, passing
        // the card in new payment details.
        PncpayPaymentCardPageData pncpayPaymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
        Navigator.getInstance().back().setPage(PncpayCardActionPageController.class).setData(pncpayPaymentCardPageData).go();
    }

    /**
     * Submit the card replacement request
     */
    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onSubmit() {
        submitReplacement();
    }

    /**
     * Send the credit or debit card replacement request
     */
    private void submitReplacement() {
        if (paymentCard == null) {
            return;
        }

        // show the progress dialog
        showProgress();

        Single<Void> call;
        // The interactor comes from the shared network module; each call returns a Single that
        // completes with no value on success.
        PncpayCardReplacementInteractor cardReplacementInteractor = PncpayNetworkModule.getNetworkModule().cardReplacementInteractor();
        if (isCreditCard()) {
            // Credit requests need the sequence numbers received with the users info; without them
            // the progress indicator is hidden again and nothing is sent, with no error page.
            if (usersInfo.sequenceNoList == null) {
                hideProgress();
                return;
            }
            // The credit request body holds only the sequence number list, not the rest of the
            // received users info.
            call = cardReplacementInteractor.creditCardReplace(paymentCard.cardId, new PncpayCardReplacementUsersInfo(usersInfo.sequenceNoList));

            // Every outcome hides the progress indicator first; success then opens the all-done
            // page, while both a general error and a service error open the unable-to-submit page.
            call.subscribe(new PncpayBaseSubscriber<Void>() {
                @Override
                public void onSuccess(Void success) {
                    hideProgress();
                    navigateToAllDone();
                }

                @Override
                public void onError(Throwable throwable) {
                    hideProgress();
                    showSubmitError();
                }

                @Override
                public void onServiceError(Throwable throwable) {
                    hideProgress();
                    showSubmitError();
                }
            });
        } else { // debit card
            // Debit requests send the card's own holder name instead of sequence numbers, so they
            // need no users info from the page data.
            call = cardReplacementInteractor.debitCardReplace(paymentCard.cardId, new PncpayCardReplacementUsersInfo(paymentCard.cardHolderName));
            call.subscribe(new PncpayBaseSubscriber<Void>() {
                @Override
                public void onSuccess(Void success) {
                    hideProgress();
                    navigateToAllDone();
                }

                @Override
                public void onError(Throwable throwable) {
                    hideProgress();
                    showSubmitError();
                }

                @Override
                public void onServiceError(Throwable throwable) {
                    hideProgress();
                    showSubmitError();
                }
            });  
        }
    }

    /**
     * Track the screen view
     */
    public void trackScreenView() {
        // Sends the review-viewed event with no extra attributes; onShow calls it on every show,
        // so revisiting the page tracks again.
        AnalyticsTracker.track(PncpayEvents.cardReplacementReviewViewed(null));
    }

    private boolean isValidAddressLine(String line) {
        // Null or empty lines are invalid, and so is a line made only of two or more spaces: "   "
        // is rejected while "Main St" is accepted. matches() tests the whole string, so spaces
        // inside real text do not matter.
        boolean isValid = !TextUtils.isEmpty(line);
        return isValid ? !Pattern.compile("[ ]{2,}").matcher(line).matches() : isValid;
    }

    /**
     * Navigate to error screen
     */
    protected void showSubmitError() {
        // Opens the unable-to-submit page with the card wrapped in new payment details.
        Log.d(logTag, "Error: navigating to unable to submit screen");

        PncpayNavigator.getInstance().newRequest()
                .to(PncpayCardReplacementUnableToSubmitController.class)
                .withData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard))
                .start();
    }

    /**
     * Navigate to all done page
     */
    protected void navigateToAllDone() {
        PncpayNavigator.Builder builder;
        PncpayCardReplacementUsersInfo info;
        // Credit cards pass on the users info received from the previous page, and nothing happens
        // if it was never set; debit cards build a fresh one from the card. The all-done page
        // shows card details only when that info carries payment details.
        if (paymentCard.isCreditCard()) {
            if (usersInfo == null) {
                return;
            }

            Log.d(logTag, "Success: navigating to All done screen");
            builder = PncpayNavigator.getInstance().newRequest().to(PncpayCardReplacementAllDoneController.class);
            info = usersInfo;
        } else { // debit card
            Log.d(logTag, "Success: navigating to All done screen");
            builder = PncpayNavigator.getInstance().newRequest()
                    .to(PncpayCardReplacementAllDoneController.class);
            info = buildUsersInfo();
        }

        builder.withData(info).start();
    }

    /**
     * Wraps the card in new payment details together with its holder name and card id; the two
     * null arguments are left unset. navigateToAllDone only reaches this with a card, so the null
     * return is not hit from there.
     */
    private PncpayCardReplacementUsersInfo buildUsersInfo() {
        if (paymentCard == null) {
            return null;
        }
        return new PncpayCardReplacementUsersInfo(
                new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard),
                paymentCard.cardHolderName,
                null,
                paymentCard.cardId,
                null);
    }

    @Override
    public String getScreenTitle() {
        return getContext().getResources().getString(R.string.pncpay_replace_card_review);
    }    
}
