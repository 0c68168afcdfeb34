/*
 * Shows the enrollment failure or partial-failure page and decides where the user goes next.
 * onCreateView inflates the layout, removes the page content padding, binds the views and loads
 * the payment details from the flow data. onAnimationPrepared loads them again, then renders the
 * result and records analytics. updateEnrollmentResult shows either the "all failed" message with
 * support texts or the "some failed" message with counts, and then lists each card that was not
 * enrolled. The OK button and the back key both go through handleOkButton, which chooses the next
 * flow from onboarding state, secondary enrollment, the enrolled count and a stored preference.
 */
package com.sytarix.mbl.pncpay.ui.enroll;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.navigation.PageData;
import SelvoFen.analytics.PncPayEvent;
import SelvoFen.routes.MobilePayRoute;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import SelvoFen.events.AppEventBus;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay.checklist.OnboardingRepository;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.cardart.CardArtImages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.dao.repository.PncpayPreferenceConfigRepository;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import java.util.ArrayList;

public class PncpayEnrollmentFailedPageController extends ProcessingPage {
    public static final String TAG = "PncpayEnrollmentFailedPageController";

    @BindView(R.id.cardsContainer)
    ViewGroup cardsContainer;

    @BindView(R.id.pncpay_card_header)
    TextView cardsHeader;

    @BindView(R.id.pncpay_support_message)
    TextView cardsSupport1;

    @BindView(R.id.pncpay_call_message)
    TextView cardsSupport2;

    @BindView(R.id.pncpay_error_icon)
    ImageView errorIcon;

    @BindView(R.id.pncpay_error_message)
    TextView errorMessage;
    /**
     * onCreateView and onAnimationPrepared both replace this from flow data. The default instance only
     * covers use before that.
     */
    public PncpayPaymentDetails paymentDetails = new PncpayPaymentDetails();

    @BindView(R.id.pncpay_error_button)
    RippleButton okButton;

    /**
     * An empty enrolled list counts as a full failure. In that case the support texts show only
     * when onboarding is not active. Otherwise it is a partial failure: the support texts are
     * hidden and the OK button is relabeled as continue.
     */
    private void updateEnrollmentResult() {
        this.errorIcon.setImageResource(this.paymentDetails.getPncpayStatus().getIconResId());
        if (this.paymentDetails.getPncpayEnrolledCardList().size() == 0) {
            setSupportVisible(!PncpayOnboadringStatusKt.isOnboardingActive());
            this.errorMessage.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_enroll_error_message_enroll_failed_all)));
            trackEnrollFailed();
        } else {
            setSupportVisible(false);
            // Both count tokens are replaced. For example, with 3 cards to enroll and 2 enrolled,
            // the count token becomes "2" and the total token becomes "3".
            this.errorMessage.setText(PaymentTextUtil.superscriptTrademark(getContext().getString(R.string.pncpay_enroll_error_message_enroll_failed_few).replace(getContext().getString(R.string.pncpay_token_count), Integer.toString(this.paymentDetails.getPncpayEnrolledCardList().size())).replace(getContext().getString(R.string.pncpay_token_total), Integer.toString(this.paymentDetails.getCardsToEnroll().size()))));
            this.okButton.setText(getContext().getString(R.string.continue_button));
            trackPartialEnrollment();
        }
        // The card list depends only on the unenrolled list, not on the branch above. For example,
        // with 1 of 3 cards unenrolled, the header shows count 1 and total 3, followed by one card
        // row.
        if (this.paymentDetails.getPncpayUnEnrolledCardList().size() > 0) {
            TextView textView = this.cardsHeader;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                String replace = getContext().getString(R.string.pncpay_enroll_failed_count).replace(getContext().getString(R.string.pncpay_token_count), Integer.toString(this.paymentDetails.getPncpayUnEnrolledCardList().size())).replace(getContext().getString(R.string.pncpay_token_total), Integer.toString(this.paymentDetails.getCardsToEnroll().size()));
                this.cardsHeader.setText(replace);
            }
            ViewGroup viewGroup = this.cardsContainer;
            if (viewGroup != null) {
                // Clears the rows from an earlier display, so repeated onAnimationPrepared calls
                // do not duplicate cards.
                viewGroup.removeAllViews();
                for (PncpayPaymentCard next : this.paymentDetails.getPncpayUnEnrolledCardList()) {
                    // Each row shows the card art, the trimmed account name and the card-number
                    // string. In that string the text token is removed and the number token is
                    // replaced by the card's last four digits.
                    View inflate = getActivity().getLayoutInflater().inflate(R.layout.pncpay_enroll_failed_card_view, this.cardsContainer, false);
                    CardArtImages.loadPaymentCardImage((ImageView) inflate.findViewById(R.id.cardImage), next);
                    ((TextView) inflate.findViewById(R.id.cardName)).setText(next.accountName.trim());
                    ((TextView) inflate.findViewById(R.id.cardNumber)).setText(getContext().getString(R.string.pncpay_card_number).replace(getContext().getString(R.string.pncpay_card_text_token), "").replace(getContext().getString(R.string.pncpay_card_number_token), next.last4Digits));
                    this.cardsContainer.addView(inflate);
                }
            }
        }
    }

    /**
     * Makes the same onboarding update and event post as the complete page but does no navigation.
     * handleOkButton navigates afterward.
     */
    private void markWalletsOnboardingComplete() {
        OnboardingItemInfo info = new OnboardingItemInfo("WALLETS_PNC_PAY", "COMPLETED", "");
        ArrayList<OnboardingItemInfo> list = new ArrayList<>();
        list.add(info);
        OnboardingItemStatusUpdateRequest request = new OnboardingItemStatusUpdateRequest(list);
        OnboardingRepository.INSTANCE.updateOnboardingItemStatus(request, null, null);
        AppEventBus.getInstance().post("WALLETS_PNC_PAY");
    }

    private void navigateHome() {
        // Opens a new flow in a new task without setting a presenter class or flow data.
        PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask().show();
    }

    public final void navigateToSetDefaultCard() {
        // Passes the current payment details on to the set-default-card page and keeps the current
        // flow.
        PncpayFlowNavigator.getInstance().newFlowBuilder().setPresenterClass(PncpaySetDefaultCardPageController.class).setFlowData(this.paymentDetails).setRetainFlow().show();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    public final void onCallUsClicked(View view) {
        // The number dialed is the same formatted string that setSupportVisible puts into the call
        // message.
        PncpayDeviceSecurity.callPhoneNumber(getActivity(), CardFormatter.format(this.paymentDetails.getSelectedPaymentCard()));
    }

    /**
     * The null checks cover views that are not bound. The text and click listener on the call
     * message are set even when the call message is hidden.
     */
    public final void setSupportVisible(boolean z) {
        TextView textView = this.cardsSupport1;
        if (textView != null) {
            textView.setVisibility(z ? View.VISIBLE : View.GONE);
        }
        TextView textView2 = this.cardsSupport2;
        if (textView2 != null) {
            textView2.setVisibility(z ? View.VISIBLE : View.GONE);
            this.cardsSupport2.setText(getContext().getString(R.string.pncpay_enroll_call_us_text).replace(getContext().getString(R.string.pncpay_enroll_call_us_token), CardFormatter.format(this.paymentDetails.getSelectedPaymentCard())));
            this.cardsSupport2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    PncpayEnrollmentFailedPageController.this.onCallUsClicked(view);
                }
            });
        }
    }

    public final void trackEnrollFailed() {
        AdobeAnalytics.trackState(MobilePayRoute.ofFtuEnrollmentFailure(null));
    }

    /**
     * Called on every display, so the call analytics action is recorded whatever the result is.
     */
    public final void trackErrorView() {
        AdobeAnalytics.trackAction(PncPayEvent.ftuEnrollmentFailureCallEvent(null));
    }

    public final void trackPartialEnrollment() {
        AdobeAnalytics.trackState(MobilePayRoute.ofFtuPartialEnrollmentFailure(null));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        // Read again here so the page renders the flow data as it is at display time, not only as
        // it was at view creation.
        this.paymentDetails = PncpayPaymentDetails.getFromFlowData(getFlowData());
        updateEnrollmentResult();
        trackErrorView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.pageView = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_error_screen_enroll_failed, viewGroup, false);
        ((GlobalPage) this.pageView).getContentView().setPadding(0, 0, 0, 0);
        ButterKnife.bind(this, this.pageView);
        this.paymentDetails = PncpayPaymentDetails.getFromFlowData(getFlowData());
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    public final void navigateToEnrollmentWithTutorial() {
        // Clears the tutorial preference, then restarts enrollment with count 2, carrying forward
        // only the eligible cards.
        PncpayPreferenceConfigRepository.getInstance(getContext()).putBoolean("ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL", false);
        PncpayFlowNavigator.getInstance().newFlowBuilder().setFlowData(new PncpayPaymentDetails().setEligibleCards(this.paymentDetails.getEligibleCards())).setPresenterClass(PncpayEnrollmentPageController.class).setCount(2).useNewTask().show();
    }

    @Override
    public String getTitleText() {
        // The title comes from the status of whichever payment details were loaded last.
        return getContext().getString(this.paymentDetails.getPncpayStatus().getTitleResId());
    }

    @OnClick(2131300744)
    public void handleOkButton() {
        // While onboarding is active, the item is marked complete only if at least one card
        // enrolled, and then navigateHome runs. Outside onboarding, a standard enrollment with
        // enrolled cards goes to set-default-card. With none enrolled, it restarts enrollment:
        // through the tutorial path (count 2) when the preference is true, otherwise with no
        // count. A secondary enrollment goes to navigateHome.
        boolean isSecondaryEnrollment = this.paymentDetails.isSecondaryEnrollment();
        boolean z = this.paymentDetails.getPncpayEnrolledCardList().size() > 0;
        boolean z2 = PncpayPreferenceConfigRepository.getInstance(getContext()).getBoolean("ENROLLED_THROUGH_FRONT_DOOR_TUTORIAL");
        if (PncpayOnboadringStatusKt.isOnboardingActive()) {
            if (z) {
                markWalletsOnboardingComplete();
            }
            navigateHome();
        } else if (!isSecondaryEnrollment) {
            if (z) {
                navigateToSetDefaultCard();
            } else if (z2) {
                navigateToEnrollmentWithTutorial();
            } else {
                PncpayFlowNavigator.getInstance().newFlowBuilder().setFlowData(new PncpayPaymentDetails().setEligibleCards(this.paymentDetails.getEligibleCards())).setPresenterClass(PncpayEnrollmentPageController.class).useNewTask().show();
            }
        } else {
            navigateHome();
        }
        // Sent after every branch so that receivers of this action are told the page was left.
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent("com.app.pncpay.enroll"));
    }

    @Override
    public boolean onBackPressed() {
        // Back acts exactly like the OK button and returns true to consume the event.
        handleOkButton();
        return true;
    }
}
