/*
 * A screen in the add-authorized-user flow that collects the card security code. onEnter takes the
 * payment details, the new user and the selected card from the page data. On the pass made before
 * the transition completes, it wires the views. Continue stays disabled until the field holds
 * exactly three characters. It then stores the code on the new user and moves forward to the
 * verify screen. Cancel asks for confirmation and goes back to the payment card. It sets static
 * flags on PncpayAuthorizedUserController first. The resetAddFlow flag is read again here on the
 * next entry to decide whether the field is cleared.
 */
package com.sytarix.mbl.pncpay.ui.authorizedusers;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.ScreenEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayAddAuthorizedUserPageData;
import com.sytarix.mbl.pncpay.model.PncpayNewAuthorizedUser;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;
import com.sytarix.mbl.pncpay.ui.view.PncpayHorizontalButtonBar;

public class PncpayAddAuthorizedUserCVVController extends PncpayBaseController
{
    @BindView(R.id.auth_user_cvv)
    EditText cardCvvEditText;

    @BindView(R.id.pncpay_card_cvv_info_view)
    PncpayCardInfoSmallView cardInfoSmallCVVView;

    @BindView(R.id.add_auth_user_cvv_action_btn_bar)
    PncpayHorizontalButtonBar actionButtonBar;

    /**
     * These hold state from the last onEnter. The toolbar and button listeners read them when
     * clicked.
     */
    protected PncpayNewAuthorizedUser newAuthorizedUser;
    protected PncpayPaymentDetails paymentDetails;

    private PncpayPaymentCard paymentCard;

    /**
     * This is assigned in setupViews. clearCvvInput and updateSubmitButton use it, so both must
     * run after setupViews.
     */
    private Button continueButton;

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
        // balanceDisposable is an inherited field that holds the inflated root. ButterKnife fills
        // the @BindView fields from it, so onCreateView must run before onEnter touches any view.
        balanceDisposable = (ViewGroup)inflater.inflate(R.layout.pncpay_card_authorized_users_add_cvv, container, false);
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
                // The toolbar back arrow returns with the current payment details and leaves both
                // static flags untouched. Unlike cancel, it does not force a reset of the add
                // flow.
                Navigator.getInstance().back().withData(new PncpayPaymentCardPageData(paymentDetails)).go();
            }
        });
    }

    @Override
    public void onEnter(Page page, boolean beforeTransitionComplete)
    {
        super.onEnter(page, beforeTransitionComplete);

        trackScreen();

        // A null page passes the cast. The three fields below then become null.
        PncpayAddAuthorizedUserPageData pncpayAddAuthorizedUserPageData = (PncpayAddAuthorizedUserPageData)page;

        paymentDetails = pncpayAddAuthorizedUserPageData != null ? pncpayAddAuthorizedUserPageData.getPncpayPaymentDetails() : null;
        newAuthorizedUser = pncpayAddAuthorizedUserPageData != null ? pncpayAddAuthorizedUserPageData.getNewAuthorizedUser() : null;
        paymentCard = pncpayAddAuthorizedUserPageData != null ? pncpayAddAuthorizedUserPageData.getPncpayPaymentDetails().getSelectedPaymentCard() : null;

        // Listeners and the card view are set up only on the call made before the transition
        // completes.
        if (beforeTransitionComplete)
        {
            setupViews();
            // A restarted add flow starts with an empty CVV field
            if (PncpayAuthorizedUserController.resetAddFlow)
            {
                // Setting the text to null also fires the TextWatcher. updateSubmitButton then
                // sees an empty string and keeps continue disabled.
                clearCvvInput();
                PncpayAuthorizedUserController.resetAddFlow = false;
            }
            else
            {
                // The field may still hold text from an earlier visit, so the button state is
                // recomputed from it.
                updateSubmitButton();
            }
        }
    }

    private void clearCvvInput()
    {
        cardCvvEditText.setText(null);
        continueButton.setEnabled(false);
    }

    @Override
    public String getTitle()
    {
        return getContext().getString(R.string.pncpay_card_add_authorized_users_cvv);
    }

    private void trackScreen()
    {
        AnalyticsTracker.track(ScreenEvents.addAuthorizedUserCvv(null));
    }

    /**
     * Only the length is checked: null gives false, and a string of length 2 or 4 also gives
     * false.
     */
    private boolean isValidCvv(String text)
    {
        return (text != null && !text.equals("") && text.length() == 3);
    }

    private void setupViews()
    {
        cardInfoSmallCVVView.setCardInfo(paymentCard);

        continueButton = actionButtonBar.getPositiveButton();
        continueButton.setEnabled(false);

        Button cancelButton = actionButtonBar.getNegativeButton();

        continueButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The text is parsed as an int, so leading zeros are dropped: "012" is stored as
                // 12.
                newAuthorizedUser.setCvv(Integer.parseInt(cardCvvEditText.getText().toString()));

                // The page data passed forward carries the new user and payment details, with null
                // as the third argument.
                Navigator.getInstance().forward().to(PncpayAddAuthorizedUserVerifyController.class)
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

        cardCvvEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The button is re-evaluated on every edit, so it tracks the three-character rule
                // as the user types.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        });
    }

    /**
     * refreshNeeded is left for PncpayAuthorizedUserController to read. resetAddFlow makes this
     * screen clear the code on its next entry. The page data goes back with fresh
     * PncpayPaymentDetails that carry only the selected card.
     */
    private void returnToPaymentCard()
    {
        PncpayAuthorizedUserController.refreshNeeded = true;
        PncpayAuthorizedUserController.resetAddFlow = true;

        PncpayPaymentCardPageData paymentCardPageData = new PncpayPaymentCardPageData(
                new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
        Navigator.getInstance().back().withData(paymentCardPageData).withPosition(3).go();
    }

    private void updateSubmitButton()
    {
        String cvvText = cardCvvEditText.getText().toString();
        continueButton.setEnabled(isValidCvv(cvvText));
    }
}
