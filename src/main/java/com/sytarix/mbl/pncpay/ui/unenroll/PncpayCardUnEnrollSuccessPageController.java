/*
 * Shows a removal confirmation whose layout is chosen by the view option in the flow data, and may
 * make another card the default. onAnimationPrepared loads unEnrollViewOption and dispatches
 * through showSubtitleForOption to one of three show methods. Option two also calls
 * setDefaultCard, whose network request stores the new default locally on success or switches the
 * screen to the option-three text on error. The right toolbar icon and the back-to-cards button
 * both start a flow to the card hub.
 */
package com.sytarix.mbl.pncpay.ui.unenroll;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.dao.repository.PncpayDefaultPaymentCardRepository;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayUnEnrollViewOption;
import com.sytarix.mbl.pncpay.ui.cardhub.CardHubFragment;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public class PncpayCardUnEnrollSuccessPageController extends ProcessingPage {
    public static final String TAG = "PncpayCardUnEnrollSuccessPageController";
    @BindView(R.id.pncpay_default_card_info_view)
    PncpayCardInfoView cardInfoView;
    @BindString(R.string.pncpay_card_un_enrollment_card_num_text)
    String cardNumTitleName;
    @BindView(R.id.pncpay_cardhub_un_enroll_default_card_layout)
    LinearLayout defaultCardLayout;
    @BindString(R.string.pncpay_card_activation_success_last4_placeHolder)
    String last4PlaceHolder;
    @BindString(R.string.pncpay_card_un_enrollment_sub_title_opt1)
    String optionOneSubTitleName;
    @BindString(R.string.pncpay_card_un_enrollment_sub_title_opt3)
    String optionThreeSubTitleName;
    @BindString(R.string.pncpay_card_un_enrollment_sub_title_opt2)
    String optionTwoSubTitleName;
    /**
     * Loaded in onAnimationPrepared. Every showOption method reads it, so it must be set before
     * any of them run.
     */
    public PncpayUnEnrollViewOption unEnrollViewOption;
    @BindView(R.id.pncpay_cardhub_un_enroll_success_text)
    TextView unEnrollCardNumTextView;
    @BindView(R.id.pncpay_cardhub_un_enroll_sub_msg_text)
    TextView unEnrollCardSubTextView;

    /**
     * Shared by the toolbar icon and the back button so both exits start the same card-hub flow.
     */
    public final void navigateToCardHub() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(CardHubFragment.class).start();
    }

    private void onRightIconClick(View view) {
        navigateToCardHub();
    }

    /**
     * Shows the card's digits in the template and the option-one subtitle, hides the default-card
     * layout, and records the single-card confirmation state.
     */
    public final void showOptionOne() {
        String replace = this.cardNumTitleName.replace(this.last4PlaceHolder, this.unEnrollViewOption.getUnEnrolledCard().last4Digits);
        this.unEnrollCardNumTextView.setText(PaymentTextUtil.superscriptTrademark(replace));
        this.unEnrollCardSubTextView.setText(PaymentTextUtil.superscriptTrademark(this.optionOneSubTitleName));
        this.defaultCardLayout.setVisibility(View.GONE);
        AdobeAnalytics.trackState(MobilePayUnEnrollRoute.ofConfirmationOne(null));
    }

    /**
     * Same text layout as option one but with the option-three subtitle and no analytics call. It
     * is also the fallback when option two has no new default card or setting it fails.
     */
    public final void showOptionThree() {
        String replace = this.cardNumTitleName.replace(this.last4PlaceHolder, this.unEnrollViewOption.getUnEnrolledCard().last4Digits);
        this.unEnrollCardNumTextView.setText(PaymentTextUtil.superscriptTrademark(replace));
        this.unEnrollCardSubTextView.setText(PaymentTextUtil.superscriptTrademark(this.optionThreeSubTitleName));
        this.defaultCardLayout.setVisibility(View.GONE);
    }

    /**
     * With a new default card, this shows it in a disabled card view and starts the request to
     * make it the default. Without one, it falls back to option three. In both branches the
     * many-cards confirmation state is tracked once per call.
     */
    public final void showOptionTwo() {
        if (this.unEnrollViewOption.getNewDefaultCard() != null) {
            String replace = this.cardNumTitleName.replace(this.last4PlaceHolder, this.unEnrollViewOption.getUnEnrolledCard().last4Digits);
            this.unEnrollCardNumTextView.setText(PaymentTextUtil.superscriptTrademark(replace));
            this.unEnrollCardSubTextView.setText(PaymentTextUtil.superscriptTrademark(this.optionTwoSubTitleName));
            setDefaultCard(this.unEnrollViewOption.getNewDefaultCard());
            this.cardInfoView.setCardInfo(this.unEnrollViewOption.getNewDefaultCard());
            this.defaultCardLayout.setVisibility(View.VISIBLE);
            this.cardInfoView.setEnabled(false);
        } else {
            showOptionThree();
        }
        AdobeAnalytics.trackState(MobilePayUnEnrollRoute.ofConfirmationMany(null));
    }

    /**
     * Dispatches on the numeric view option: 1 goes to option one, 2 to option two and 4 to option
     * three. Any other value, 3 included, sets no text and tracks nothing.
     */
    private void showSubtitleForOption() {
        int viewOption = this.unEnrollViewOption.getViewOption();
        if (viewOption != 1) {
            if (viewOption == 2) {
                showOptionTwo();
            } else if (viewOption == 4) {
                showOptionThree();
            }
        } else {
            showOptionOne();
        }
    }

    /**
     * Does nothing when the card or its token id is null. Otherwise it runs the set-default
     * interactor and subscribes. Success saves the card as the local default and sets the
     * HAS_SKIPPED_OR_COMPLETED_ENROLLMENT preference to true. Failure replaces the display with
     * option three.
     */
    public final void setDefaultCard(final PncpayPaymentCard pncpayPaymentCard) {
        if (!(pncpayPaymentCard == null || pncpayPaymentCard.getTokenId() == null)) {
            PncpayNetworkModule.getNetworkModule().setDefaultCardInteractor().setContext(getContext()).setCard(pncpayPaymentCard).execute().subscribe(new PncpayBaseSubscriber<Object>() {
                @Override
                public void onError(Throwable th) {
                    PncpayCardUnEnrollSuccessPageController.getTag();
                    StringBuilder sb = new StringBuilder();
                    sb.append("Set Default");
                    sb.append(th.toString());
                    PncpayCardUnEnrollSuccessPageController.this.showOptionThree();
                }

                @Override
                public void onSuccess(Object obj) {
                    // Local default and preference are written only after the request succeeds, so
                    // a failed request leaves both unchanged.
                    PncpayDefaultPaymentCardRepository.getInstance(PncpayCardUnEnrollSuccessPageController.this.getContext()).save(pncpayPaymentCard);
                    PncpayPreferenceConfigRepository.getInstance(PncpayCardUnEnrollSuccessPageController.this.getContext()).putBoolean("HAS_SKIPPED_OR_COMPLETED_ENROLLMENT", true);
                }
            });
        }
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PncpayCardUnEnrollSuccessPageController.this.onRightIconClick(view);
            }
        });
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_card_un_enrollment_card_removed);
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Must be read before showSubtitleForOption, which dispatches on it.
        this.unEnrollViewOption = PncpayUnEnrollFlowData.fromFlowData(getFlowData()).getUnEnrollViewOption();
        showSubtitleForOption();
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Only binds views here; all text is filled in later by onAnimationPrepared once the flow
        // data is read.
        this.pageView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_cardhub_unenroll_success_screen, viewGroup, false);
        ButterKnife.bind(this, this.pageView);
    }

    /**
     * The ViewBinding class attaches this handler to the back button through a debouncing
     * listener.
     */
    @OnClick({2131300572})
    public void onBackToCardBtnClick() {
        navigateToCardHub();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
