/*
 * Renders one payment card as a tile with card art, a title, a status banner, a help icon and lock
 * and unlock buttons, and routes taps on them to a PncpayCardActionHandler. Callers chain setCard
 * first, since most other methods read the stored card. Next comes setListener, which draws the
 * status area from the card's status string, and optionally setCardNumber and showEnrolledStatus.
 * After a lock or activation tap is handed to the listener, setListener runs again to redraw from
 * the card. Analytics events are sent when a card's lock feature is disabled and when the help
 * icon is tapped.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardLockEvent;
import SelvoFen.analytics.CreditCardComingSoonEvent;
import androidx.annotation.DrawableRes;
import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayCardViewBinding;
import SelvoFen.cardaction.PncpayCardActionHandler;
import SelvoFen.cardart.CardArtImages;
import androidx.core.content.ContextCompat;
import SelvoFen.easylock2.EasyLockUnavailableFragment;
import SelvoFen.image.ImageCallback;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import androidx.core.content.res.ResourcesCompat;
import SelvoFen.routes.CardLockRoute;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardArtInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class PncpayCardView extends FrameLayout {
    /**
     * Same value as the 24 passed as the length limit to formatAccountLabel in setCardNumber.
     */
    public static final int MAX_LENGTH = 24;
    public static final String TAG = "PncpayCardView";
    public PncpayCardViewBinding binding;
    /**
     * Set by setCard; most methods dereference it, so setCard must run before setListener, the
     * enrolled-status methods and any button tap.
     */
    public PncpayPaymentCard card;
    /**
     * Null until setListener is called; taps that need it do nothing while it is null.
     */
    public PncpayCardActionHandler listener;

    public PncpayCardView(Context context) {
        super(context);
        initView(context);
    }

    private TextView getCardEnrolledCardStatusView() {
        return this.binding.cardButtons.enrollStatusView;
    }

    @DrawableRes
    private int getEnrolledDrawable() {
        PncpayCardArtInfo pncpayCardArtInfo = this.card.cardArtDetails;
        // The light tag is used unless card art exists, the art reports dark foreground text, and
        // the card is not locked.
        if (pncpayCardArtInfo == null || !pncpayCardArtInfo.isForegroundTextColorDark() || this.card.isLocked()) {
            return R.drawable.pncpay_enrolled_tag;
        }
        return R.drawable.pncpay_enrolled_tag_dark;
    }

    private int getForegroundTextColor() {
        PncpayCardArtInfo pncpayCardArtInfo;
        // -16777216 is opaque black and -1 is opaque white as ARGB ints. Coming-soon cards always
        // get black and lost or stolen cards always get white; other cards get black only when the
        // art reports a dark foreground.
        if (this.card.isComingSoon()) {
            return -16777216;
        }
        if (this.card.isLostOrStolen() || (pncpayCardArtInfo = this.card.cardArtDetails) == null || !pncpayCardArtInfo.isForegroundTextColorDark()) {
            return -1;
        }
        return -16777216;
    }

    public final void initView(Context context) {
        this.binding = PncpayCardViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The lock button routes to the primary action, the unlock button to the secondary
        // (activation) action, and the help icon to the info action.
        this.binding.easyLockButton.setOnClickListener(view -> onPrimaryClick(view));
        this.binding.easyUnlockButton.setOnClickListener(view -> onSecondaryClick(view));
        this.binding.helpIcon.setOnClickListener(view -> onInfoClick(view));
    }

    public final void onPrimaryClick(View view) {
        onPrimaryAction();
    }

    public final void onSecondaryClick(View view) {
        onSecondaryAction();
    }

    public final void onInfoClick(View view) {
        onInfoAction();
    }

    public final void setButtonDescription(RippleButton rippleButton, String str, String str2) {
        // Reads as the button text, then str, then the last four digits as formatted by
        // AccountLabelFormatter, separated by commas.
        rippleButton.setContentDescription(String.format("%s, %s, %s", rippleButton.getText(), str, AccountLabelFormatter.formatLast4Digits(getContext(), str2, true)));
    }

    private void setContentDescriptionForCardNumber(TextView textView) {
        textView.setContentDescription(String.format("%s, %s", this.card.accountName, AccountLabelFormatter.formatLast4Digits(getContext(), this.card.last4Digits, true)));
    }

    public TextView getCardDefaultCardStatusView() {
        return this.binding.cardButtons.defaultStatusView;
    }

    public Button getCardEnrollButton() {
        return this.binding.cardButtons.enrollButton;
    }

    public void onInfoAction() {
        if (this.listener != null) {
            // The analytics event depends on the status first, then the type. A card type other
            // than DEBIT_CARD or CREDIT_CARD sends no event but still reaches selectForHelp, and a
            // null card type would throw.
            if ("COMING_SOON".equalsIgnoreCase(this.card.getCardStatus())) {
                AdobeAnalytics.trackAction(CreditCardComingSoonEvent.createInfotip(null));
            } else {
                String cardType = this.card.getCardType();
                if (cardType.equals("DEBIT_CARD")) {
                    AdobeAnalytics.trackAction(CardLockEvent.debitInfotipEvent(null));
                } else if (cardType.equals("CREDIT_CARD")) {
                    AdobeAnalytics.trackAction(CardLockEvent.creditInfotipEvent(null));
                }
            }
            this.listener.selectForHelp(this.card);
        }
    }

    public void onPrimaryAction() {
        // Cards whose lock feature is unavailable open EasyLockUnavailableFragment with this card
        // as payload, even when no listener is set.
        if (this.card.isUnSuppressEasyLockEligible()) {
            PncpayFlowNavigator.getInstance().newFlowBuilder().setTarget(EasyLockUnavailableFragment.class).setPayload(new PncpayPaymentDetails().setSelectedPaymentCard(this.card)).start();
            return;
        }
        PncpayCardActionHandler pncpayCardActionHandler = this.listener;
        if (pncpayCardActionHandler != null) {
            pncpayCardActionHandler.selectForEasyLock(this.card);
            // Calling setListener again with the same handler redraws the status area and buttons
            // from the card's current status after the handler has run.
            setListener(this.listener);
        }
    }

    public void onSecondaryAction() {
        PncpayCardActionHandler pncpayCardActionHandler = this.listener;
        if (pncpayCardActionHandler != null) {
            pncpayCardActionHandler.selectForActivation(this.card);
            // As in onPrimaryAction, this redraws after the handler runs.
            setListener(this.listener);
        }
    }

    public PncpayCardView setCard(@Nonnull PncpayPaymentCard pncpayPaymentCard) {
        this.card = pncpayPaymentCard;
        // A page-state event is sent only when both eligibility flags hold; any card type other
        // than CREDIT_CARD uses the debit route.
        if (this.card.isEasyLockEligible() && this.card.isUnSuppressEasyLockEligible()) {
            AdobeAnalytics.trackState("CREDIT_CARD".equals(this.card.getCardType()) ? CardLockRoute.creditFeatureDisabled(null) : CardLockRoute.debitFeatureDisabled(null));
        }
        CardArtImages.loadPaymentCardImageWithCallback(this.binding.cardImage, pncpayPaymentCard, new ImageCallback() {
            @Override // SelvoFen.image.ImageCallback
            public void onComplete() {
            }

            @Override // SelvoFen.image.ImageCallback
            public void onError() {
                // If the art fails to load, the enrolled status text is forced to white; success
                // and completion leave its color as set.
                getCardEnrolledCardStatusView().setTextColor(-1);
            }

            @Override // SelvoFen.image.ImageCallback
            public void onSuccess() {
            }
        });
        return this;
    }

    public PncpayCardView setCardNumber(@Nonnull String str, String str2) {
        // The title is formatted from str and str2 with 24 as the length limit; the two boolean
        // flags are passed through to AccountLabelFormatter.
        this.binding.cardTitle.setText(AccountLabelFormatter.formatAccountLabel(getContext(), str, str2, 24, false, true));
        this.binding.cardTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public PncpayCardView setListener(@Nonnull PncpayCardActionHandler pncpayCardActionHandler) {
        this.listener = pncpayCardActionHandler;
        // The text color and help icon are reset to their white forms first. Only COMING_SOON sets
        // the grey text and dark icon, so a view drawn again for another status would otherwise
        // keep them.
        this.binding.cardStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
        this.binding.helpIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pncpay_tool_tip_icon_white));
        String cardStatus = this.card.getCardStatus();
        // Switching on a String throws NullPointerException when getCardStatus() returns null.
        // LOCKED, PENDING_ACTIVATION_LOCKED and COMING_SOON return early and skip the
        // unlock-button hide at the end. LOST_STOLEN, debit CLOSED and the default reach that
        // hide.
        switch (cardStatus) {
            case "LOCKED":
            case "PENDING_ACTIVATION_LOCKED":
                this.binding.cardStatusLayout.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setText(R.string.pncpay_easy_lock_locked_message);
                this.binding.helpIcon.setContentDescription(String.format("%s, %s", getContext().getString(R.string.pncpay_easy_lock_locked_message), getContext().getString(R.string.more_information_accessibility)));
                this.binding.helpIcon.setVisibility(View.VISIBLE);
                // The label is reset to lock first; the branch below may change it and chooses
                // which of the two buttons shows.
                this.binding.easyLockButton.setText(getContext().getString(R.string.pncpay_easy_lock_button_lock));
                this.binding.cardButtons.enrollStatusView.setTextColor(-1);
                // With the feature unavailable, the lock button shows the unavailable icon and
                // reads lock for credit cards but unlock for all others. Otherwise the lock button
                // hides and the unlock button takes its place.
                if (this.card.isUnSuppressEasyLockEligible()) {
                    this.binding.easyLockButton.setText(this.card.isCreditCard() ? getContext().getString(R.string.pncpay_easy_lock_button_lock) : getContext().getString(R.string.pncpay_easy_lock_button_unlock));
                    this.binding.easyLockButton.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.pncpay_easy_lock_unvailable, null), null, null, null);
                    this.binding.easyLockButton.setVisibility(View.VISIBLE);
                    setButtonDescription(this.binding.easyLockButton, this.card.accountName, this.card.last4Digits);
                } else {
                    this.binding.easyLockButton.setVisibility(View.GONE);
                    this.binding.easyUnlockButton.setVisibility(View.VISIBLE);
                    setButtonDescription(this.binding.easyUnlockButton, this.card.accountName, this.card.last4Digits);
                }
                return this;
            case "LOST_STOLEN":
                this.binding.cardStatusLayout.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setText(R.string.pncpay_reported_lost_or_stolen);
                this.binding.helpIcon.setVisibility(View.GONE);
                this.binding.easyLockButton.setVisibility(View.GONE);
                break;
            case "COMING_SOON":
                this.binding.cardStatusLayout.setVisibility(View.VISIBLE);
                // Only this case sets the translucent overlay background on the status layout, and
                // its early return leaves both buttons as they were.
                this.binding.cardStatusLayout.setBackgroundResource(R.drawable.pncpay_card_view_translucent_overlay);
                this.binding.cardStatus.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_text));
                this.binding.cardStatus.setText(R.string.pncpay_card_coming_soon_card_status);
                this.binding.helpIcon.setContentDescription(String.format("%s, %s", getContext().getString(R.string.pncpay_card_coming_soon_card_status), getContext().getString(R.string.more_information_accessibility)));
                this.binding.helpIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.pncpay_tool_tip_icon));
                this.binding.helpIcon.setVisibility(View.VISIBLE);
                return this;
            case "CLOSED":
                // Closed non-debit cards return after only the color and icon resets above,
                // leaving the status views and buttons unchanged.
                if (!this.card.isDebitCard()) {
                    return this;
                }
                this.binding.cardStatusLayout.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setVisibility(View.VISIBLE);
                this.binding.cardStatus.setText(R.string.pncpay_closed_debit_card);
                this.binding.helpIcon.setVisibility(View.GONE);
                this.binding.easyLockButton.setVisibility(View.GONE);
                break;
            default:
                // Any other status hides the banner and the help icon.
                this.binding.cardStatusLayout.setVisibility(View.GONE);
                this.binding.cardStatus.setVisibility(View.GONE);
                this.binding.helpIcon.setVisibility(View.GONE);
                this.binding.easyLockButton.setText(getContext().getString(R.string.pncpay_easy_lock_button_lock));
                // The button is shown only when actions are enabled and the card is eligible.
                // Otherwise it is hidden.
                if (pncpayCardActionHandler.isCardActionEnabled() && this.card.isEasyLockEligible()) {
                    // The unavailable icon marks cards whose lock is suppressed; otherwise the
                    // small black lock icon is used.
                    if (this.card.isUnSuppressEasyLockEligible()) {
                        this.binding.easyLockButton.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.pncpay_easy_lock_unvailable, null), null, null, null);
                        this.binding.easyLockButton.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.easyLockButton.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), R.drawable.pncpay_card_lock_small_black, null), null, null, null);
                        this.binding.easyLockButton.setVisibility(pncpayCardActionHandler.isCardActionEnabled() && this.card.isEasyLockEligible() ? 0 : 8);
                    }
                } else {
                    this.binding.easyLockButton.setVisibility(View.GONE);
                }
                // Runs whether or not the button ended up visible.
                setButtonDescription(this.binding.easyLockButton, this.card.accountName, this.card.last4Digits);
                break;
        }
        this.binding.easyUnlockButton.setVisibility(View.GONE);
        return this;
    }

    /**
     * Shows the formatted last four digits in the enrolled status view, colored by
     * getForegroundTextColor, with the account name and digits as its content description.
     */
    public PncpayCardView showEnrolledStatus() {
        TextView cardEnrolledCardStatusView = getCardEnrolledCardStatusView();
        cardEnrolledCardStatusView.setVisibility(View.VISIBLE);
        cardEnrolledCardStatusView.setText(AccountLabelFormatter.formatLast4Digits(getContext(), this.card.last4Digits, true));
        cardEnrolledCardStatusView.setTextColor(getForegroundTextColor());
        setContentDescriptionForCardNumber(cardEnrolledCardStatusView);
        return this;
    }

    @Deprecated
    public PncpayCardView showEnrolledStatusWithIcon(boolean z) {
        TextView cardEnrolledCardStatusView = getCardEnrolledCardStatusView();
        cardEnrolledCardStatusView.setVisibility(View.VISIBLE);
        cardEnrolledCardStatusView.setText(AccountLabelFormatter.formatLast4Digits(getContext(), this.card.last4Digits, true));
        // When z is true, the enrolled tag drawable goes at the end of the text; a resource id of
        // 0 clears every side.
        cardEnrolledCardStatusView.setCompoundDrawablesWithIntrinsicBounds(0, 0, z ? getEnrolledDrawable() : 0, 0);
        cardEnrolledCardStatusView.setTextColor(getForegroundTextColor());
        setContentDescriptionForCardNumber(cardEnrolledCardStatusView);
        return this;
    }

    public PncpayCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PncpayCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    @TargetApi(21)
    public PncpayCardView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView(context);
    }
}
