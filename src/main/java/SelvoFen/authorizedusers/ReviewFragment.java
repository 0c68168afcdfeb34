/*
 * Shows a review of the new authorized user before submission: the card, a masked security code,
 * the names, the date of birth, a masked SSN and the primary address. onAnimationPrepared keeps
 * the incoming page data whole in pageData, so the toolbar's back icon can hand it back unchanged;
 * views are wired only on back navigation. A sentence under the address carries a tappable span
 * that dials the phone number for the card. Next builds new page data and moves to
 * AuthorizedUserReviewPage. Not-correct shows a discard dialog, and confirming it sets both
 * pending flags and steps back four pages to the payment card.
 */
package SelvoFen.authorizedusers;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.binding3.AuthorizedUsersVerifyBinding;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.routes.AuthorizedUserRoute;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.authorizedusers.PncpayAuthorizedUserController;

public class ReviewFragment extends ProcessingPage {
    public AuthorizedUsersVerifyBinding reviewBinding;
    public PncpayNewAuthorizedUser newAuthorizedUser;
    public PncpayPaymentDetails paymentDetails;
    public PncpayPaymentCard paymentCard;
    public PncpayAddAuthorizedUserPageData pageData;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_review);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        reviewBinding = AuthorizedUsersVerifyBinding.inflateWithAttach(inflater, container, false);
        pageView = reviewBinding.getRoot();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    private void setupViews() {
        // LinkMovementMethod is what lets the ClickableSpan in this text receive taps.
        reviewBinding.notAboveAddressText.setText(buildNotCorrectText(getContext()));
        reviewBinding.notAboveAddressText.setMovementMethod(LinkMovementMethod.getInstance());

        reviewBinding.pncpayCardVerifyInfoView
                .setCardInfo(paymentCard);

        // A fixed dotted string is shown; the security code digits are never displayed.
        reviewBinding.authUserCardSecurityCode.setText(getContext().getResources().
                getString(R.string.pncpay_card_authorized_user_cvv_dots));

        reviewBinding.authUserFirstName.setText(newAuthorizedUser.getFirstName());
        // TextUtils.isEmpty treats null and "" alike, so the middle-name row is hidden for either.
        if (!TextUtils.isEmpty(newAuthorizedUser.getMidName())) {
            reviewBinding.authUserMiddleNameContainer.setVisibility(View.VISIBLE);
            reviewBinding.authUserMiddleName.setText(newAuthorizedUser.getMidName());
        } else {
            reviewBinding.authUserMiddleNameContainer.setVisibility(View.GONE);
        }
        reviewBinding.authUserLastName.setText(newAuthorizedUser.getLastName());
        reviewBinding.authUserDob.setText(newAuthorizedUser.getDateOfBirth());
        // Expects a dash-separated SSN: "123-45-6789" splits into three parts and displays as
        // "xxx-xx-6789"; a value with fewer than two dashes has no index 2 and throws.
        String[] ssnArray = newAuthorizedUser.getSsn().split("-");
        String ssn = "xxx-xx-" + ssnArray[2];
        reviewBinding.authUserSsn.setText(ssn);

        reviewBinding.pncpayCardPrimaryUserAddress.setText(
                PncpayAddress.getZipCodeAddress(paymentCard.address));

        View nextButton = reviewBinding.addAuthUserVerifyButtonBar
                .getPositiveButton();

        View notCorrectButton = reviewBinding.addAuthUserVerifyButtonBar
                .getNegativeButton();

        nextButton.setOnClickListener(this::onNextClicked);
        notCorrectButton.setOnClickListener(this::onNotCorrectClicked);

        ViewCompat.setAccessibilityHeading(reviewBinding.pncpayAuthorizedUserAddVerifyTitle, true);
        ViewCompat.setAccessibilityHeading(reviewBinding.cardAuthorizedUsersAddressHeading, true);

    }

    /**
     * Joins the first string, an anchor around the link text and the third string, parses it as
     * HTML, then keeps only the plain text and puts its own clickable span over the first
     * occurrence of the link text. With parts "A ", "B" and " C", the plain text is "A B C" and
     * the span covers index 2 to 3.
     */
    public final Spannable buildNotCorrectText(@NonNull Context context) {
        String linkText = context.getString(R.string.pncpay_card_authorized_user_not_correct_add_2);

        String resourceText =
                context.getString(R.string.pncpay_card_authorized_user_not_correct_add_1) + "<a href=\"" + "\">" + linkText + "</a>"
                        + context.getString(R.string.pncpay_card_authorized_user_not_correct_add_3);

        Spanned htmlText = TextFormatter.fromHtml(resourceText);
        // toString drops the HTML anchor, so the tap behaviour comes only from the ClickableSpan
        // built below, never from the href.
        final String consumeText = htmlText.toString();
        Spannable consumableText = new SpannableString(consumeText);
        ClickableSpan isItClickableResource = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                // The number is looked up for paymentCard at tap time, so it follows the field's
                // current value.
                PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.getPhoneForCard(paymentCard));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link styling with the blue colour resource and an
                // underline.
                ds.setColor(ContextCompat.getColor(context, R.color.pnc_blue_base));
                ds.setUnderlineText(true);
            }
        };
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not added to
        // it.
        consumableText.setSpan(isItClickableResource, consumeText.indexOf(linkText),
                consumeText.indexOf(linkText) + linkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return consumableText;
    }

    private void onBackClicked(View view) {
        // Goes back one page with this page's own page data.
        NavigationEngine.newAction().back().withPageData(pageData).start();
    }

    private void onNextClicked(View view) {
        // Builds fresh page data from the fields instead of passing on the stored pageData object.
        NavigationEngine.newAction()
                .hub()
                .navigateTo(AuthorizedUserReviewPage.class)
                .withPageData(new PncpayAddAuthorizedUserPageData()
                        .setNewAuthorizedUserData(newAuthorizedUser,
                                paymentDetails, null))
                .start();
    }

    private void goToPaymentCard() {
        PncpayAuthorizedUserController.addUserPending = true;
        PncpayAuthorizedUserController.removeUserPending = true;
        // Steps back four pages, where CvvFragment's discard steps back three.
        NavigationEngine.newAction().back().withPageData(
                new PncpayPaymentCardPageData(
                        new PncpayPaymentDetails()
                                .setSelectedPaymentCard(paymentCard)))
                .steps(4)
                .start();
    }

    private void onNotCorrectClicked(View view) {
        new PaymentDialogs().showDialog(
                PaymentDialogs.cancelAuthorizedUsersDialog(getContext(), this::onDiscardConfirmed));
    }

    private void onDiscardConfirmed(DialogInterface dialog, int which) {
        goToPaymentCard();
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        toolbar.getLeftIconView().setOnClickListener(this::onBackClicked);
        toolbar.sendLeftIconFocusEvent();
    }

    public final void logScreenView() {
        AuthorizedUserRoute state = AuthorizedUserRoute.review(null);
        AdobeAnalytics.trackState(state);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean fromBackNav) {
        super.onAnimationPrepared(pageData, fromBackNav);

        logScreenView();

        // The page data is stored whole so onBackClicked can return exactly what arrived.
        this.pageData = (PncpayAddAuthorizedUserPageData) pageData;

        newAuthorizedUser = this.pageData != null ? this.pageData.getNewAuthorizedUser() : null;
        paymentDetails = this.pageData != null ? this.pageData.getPncpayPaymentDetails() : null;
        // Only pageData is null-checked; when it is present, getPncpayPaymentDetails is expected
        // to return a non-null value.
        paymentCard = this.pageData != null ? this.pageData.getPncpayPaymentDetails().getSelectedPaymentCard() : null;

        // Views are wired only on back navigation; on forward arrival only the fields change.
        if (fromBackNav) {
            setupViews();
        }
    }
}
