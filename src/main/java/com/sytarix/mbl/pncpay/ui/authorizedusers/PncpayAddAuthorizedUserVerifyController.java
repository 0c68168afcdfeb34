/*
 * The review screen of the add-authorized-user flow. It shows the new user's name, date of birth
 * and masked SSN, a fixed masked CVV, the selected card and the primary address. Below the address
 * is a link that launches the card's service contact. onEnter keeps the whole page data and binds
 * views only on the pass made before the transition completes. The toolbar back arrow returns that
 * same page data to the previous screen. Continue moves forward to
 * PncpayAddAuthorizedUserConfirmController with the new user and payment details. Cancel confirms
 * and then goes back to the payment card after setting the static flags on
 * PncpayAuthorizedUserController.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.util.CardDataMapper;
import com.sytarix.mbl.pncpay.util.IntentLauncher;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayAddAuthorizedUserVerifyController extends PncpayBaseController
{
    @BindView(R.id.auth_user_card_security_code)
    TextView cvv;

    @BindView(R.id.auth_user_first_name)
    TextView authUserFirstName;

    @BindView(R.id.auth_user_last_name)
    TextView authUserLastName;

    @BindView(R.id.auth_user_dob)
    TextView authUserDOB;

    @BindView(R.id.auth_user_ssn)
    TextView authUserSSN;

    @BindView(R.id.pncpay_card_primary_user_address)
    TextView primaryUserAddress;

    @BindView(R.id.not_above_address_text)
    TextView notAboveAboveAddressText;

    @BindView(R.id.pncpay_card_verify_info_view)
    PncpayCardInfoSmallView smallCardInfoView;

    @BindView(R.id.add_auth_user_verify_btn_bar)
    PncpayHorizontalButtonBar verifyActionBtnBar;

    /**
     * The received page data is kept whole, so the back arrow can hand it back unchanged.
     */
    protected PncpayAddAuthorizedUserPageData pageData;
    protected PncpayNewAuthorizedUser newAuthorizedUser;
    protected PncpayPaymentDetails paymentDetails;

    private PncpayPaymentCard paymentCard;

    @Override
    public boolean shouldHideToolbar()
    {
        return false;
    }

    @Override
    public int getPageType()
    {
        return 2;
    }

    @Override
    public int getPageLevel()
    {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // balanceDisposable is an inherited field that holds the inflated root. The bound views
        // exist only after this runs.
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_card_authorized_users_verify, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onCreateToolbar(Toolbar toolbar, Page page)
    {
        super.onCreateToolbar(toolbar, page);

        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The back arrow returns pageData as received, CVV included. resetAddFlow is not
                // set, so the CVV screen keeps its text and recomputes its button.
                Navigator.getInstance().back().withData(pageData).go();
            }
        });
    }

    @Override
    public void onEnter(Page page, boolean beforeTransitionComplete)
    {
        super.onEnter(page, beforeTransitionComplete);

        trackScreen();

        // A null page passes the cast. The three fields below then become null.
        pageData = (PncpayAddAuthorizedUserPageData)page;

        newAuthorizedUser = pageData != null ? pageData.getNewAuthorizedUser() : null;
        paymentDetails = pageData != null ? pageData.getPncpayPaymentDetails() : null;
        paymentCard = pageData != null ? pageData.getPncpayPaymentDetails().getSelectedPaymentCard() : null;

        if (beforeTransitionComplete)
        {
            // Views and listeners are bound only on the call made before the transition completes.
            bindData();
        }
    }

    @Override
    public String getTitle()
    {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_review);
    }

    /**
     * The link text is the three strings joined, with the middle one wrapped in an anchor. The
     * result of KeyboardUtils.fromHtml is reduced to a plain string, so the anchor's own span is
     * discarded. A ClickableSpan is placed over the first occurrence of the middle string instead.
     * For parts "Not right? Call ", "us" and ".", the text is "Not right? Call us." and the span
     * covers indices 16 to 18.
     */
    private Spannable buildAddressLinkText(Context context)
    {
        final String phoneNumber = context.getString(R.string.pncpay_card_authorized_user_not_correct_add_2);
        String textHtml = String.format("%s<a href=\"\">%s</a>%s", context.getString(R.string.pncpay_card_authorized_user_not_correct_add_1), phoneNumber,
                                        context.getString(R.string.pncpay_card_authorized_user_not_correct_add_3));
        String textAfterFormattingHtml = KeyboardUtils.fromHtml(textHtml).toString();
        SpannableString spannableString = new SpannableString(textAfterFormattingHtml);

        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                // paymentCard is read when the link is tapped, not when the span is built.
                IntentLauncher.launch(getActivity(), CardDataMapper.getServiceContact(paymentCard));
            }
        }, textAfterFormattingHtml.indexOf(phoneNumber), textAfterFormattingHtml.indexOf(phoneNumber) + phoneNumber.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void bindData()
    {
        notAboveAboveAddressText.setText(buildAddressLinkText(getContext()));
        // Without LinkMovementMethod, the TextView does not route taps to the ClickableSpan.
        notAboveAboveAddressText.setMovementMethod(LinkMovementMethod.getInstance());

        smallCardInfoView.setCardInfo(paymentCard);
        // The CVV row always shows a fixed dotted string, never the entered code.
        cvv.setText(getContext().getResources().getString(R.string.pncpay_card_authorized_user_cvv_dots));
        authUserFirstName.setText(newAuthorizedUser.getFirstName());
        authUserLastName.setText(newAuthorizedUser.getLastName());
        authUserDOB.setText(newAuthorizedUser.getDateOfBirth());

        // Only the last group of the SSN is shown
        String ssn = "xxx-xx-" + newAuthorizedUser.getSsn().split("-")[2];
        // The SSN needs at least two '-' separators for index 2 to exist. "AAA-BB-CCCC" is shown
        // as "xxx-xx-CCCC".
        authUserSSN.setText(ssn);

        primaryUserAddress.setText(PncpayAddress.getZipCodeAddress(paymentCard.address));

        Button continueButton = verifyActionBtnBar.getPositiveButton();
        Button cancelButton = verifyActionBtnBar.getNegativeButton();

        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A new page data object is built from the new user and payment details, with null
                // as the third argument.
                Navigator.getInstance().forward().to(PncpayAddAuthorizedUserConfirmController.class)
                        .withData(new PncpayAddAuthorizedUserPageData().setNewAuthorizedUserData(newAuthorizedUser, paymentDetails, null)).go();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                (new ConfirmDialog()).show(ConfirmDialog.createCancelDialog(getContext(), (dialog, which) -> onCancelClicked(dialog, which)));
            }

            private void onCancelClicked(final DialogInterface dialog, final int which)
            {
                returnToPaymentCard();
            }
        });
    }

    /**
     * This goes back with fresh PncpayPaymentDetails that carry only the selected card. The
     * position passed is 4 here, while the CVV screen passes 3.
     */
    private void returnToPaymentCard()
    {
        PncpayAuthorizedUserController.refreshNeeded = true;
        PncpayAuthorizedUserController.resetAddFlow = true;

        PncpayPaymentCardPageData paymentCardPageData = new PncpayPaymentCardPageData(
                new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
        Navigator.getInstance().back().withData(paymentCardPageData).withPosition(4).go();
    }

    private void trackScreen()
    {
        AnalyticsTracker.track(ScreenEvents.addAuthorizedUserVerify(null));
    }
}
