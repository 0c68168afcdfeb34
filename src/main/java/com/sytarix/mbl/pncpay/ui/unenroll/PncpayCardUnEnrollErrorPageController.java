/*
 * Shows an un-enroll error screen that names the affected card by its last four digits and returns
 * to the card hub on OK. onCreateView inflates the layout, binds the views and template strings
 * with ButterKnife, and sets the fixed title and closing line. onAnimationPrepared then reads the
 * un-enroll option from the flow data, records the unable-to-remove state and fills in the card
 * number. populateCardNumber depends on both steps.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

import android.view.View;

import javax.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.routes.MobilePayUnEnrollRoute;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.unenroll.PncpayUnEnrollFlowData;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;

public class PncpayCardUnEnrollErrorPageController extends ProcessingPage {
    public static final String TAG = "PncpayCardUnEnrollErrorPageController";
    @BindString(R.string.pncpay_card_un_enrollment_error_sub_title_2)
    String cardNumTextTitle;
    @BindView(R.id.pncpay_card_num_title_text)
    TextView cardNumTitleTextView;
    @BindView(R.id.pncpay_unenroll_error_last_line)
    TextView errorLastLine;
    @BindView(R.id.pncpay_cardHub_un_enroll_error_ok_button)
    RippleButton errorOkButton;
    @BindString(R.string.pncpay_card_activation_success_last4_placeHolder)
    String last4PlaceHolder;
    @BindView(R.id.pncpay_cardhub_un_enroll_sub_title_text)
    LinearLayout subTitleTextLinearLayout;
    @BindView(R.id.pncpay_cardhub_un_enroll_title_text)
    TextView unEnrollTitleView;
    /**
     * Null until onAnimationPrepared reads it from the flow data.
     */
    public PncpayUnEnrollViewOption unEnrollViewOption;

    /**
     * Makes the subtitle row visible and puts the card's last four digits in place of every
     * occurrence of the placeholder in the bound template. For example, digits 4321 turn a
     * template with one placeholder into the same text with 4321 where the placeholder stood.
     * String.replace throws if last4Digits is null.
     */
    private void populateCardNumber() {
        this.subTitleTextLinearLayout.setVisibility(View.VISIBLE);
        this.cardNumTitleTextView.setText(this.cardNumTextTitle.replace(this.last4PlaceHolder, this.unEnrollViewOption.getUnEnrolledCard().last4Digits));
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_un_enrollment_card_unable_to_removed);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Must be set before populateCardNumber, which reads the card from this field.
        this.unEnrollViewOption = PncpayUnEnrollFlowData.fromFlowData(getFlowData()).getUnEnrollViewOption();
        AdobeAnalytics.trackState(MobilePayUnEnrollRoute.ofUnableToRemove(null));
        populateCardNumber();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pageView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_cardhub_unenroll_error_screen, viewGroup, false);
        ButterKnife.bind(this, this.pageView);
        this.unEnrollTitleView.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_card_un_enrollment_error_title)));
        this.errorLastLine.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_card_un_enrollment_error_sub_title_4)));
    }

    /**
     * The ViewBinding class attaches this handler to the OK button through a debouncing listener.
     * It leaves the screen by starting a new flow aimed at the card hub.
     */
    @OnClick({2131300571})
    public void onClickErrorOkBtn() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(CardHubFragment.class).start();
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
