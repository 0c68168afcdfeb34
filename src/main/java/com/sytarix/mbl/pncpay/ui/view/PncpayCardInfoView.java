/*
 * Displays a card tile with card art loaded into an image, the account name as an accessibility
 * heading and the masked card number. For payment cards it also shows a status banner, a dim layer
 * and a lock icon, plus a coming-soon overlay. Two setCardInfo overloads feed it: one takes a
 * PncpayPaymentCard, and a shorter one takes AtmAccessCardDetails and sets only the art, name and
 * number. setEnabled ties the card container's elevation to the enabled state.
 */
package com.sytarix.mbl.pncpay.ui.view;

import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayCardInfoViewBinding;
import SelvoFen.cardart.CardArtImages;
import SelvoFen.view.ViewUtils2;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayCardArtInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public class PncpayCardInfoView extends FrameLayout {
    public static final String TAG = "PncpayCardInfoView";
    public PncpayCardInfoViewBinding mBinding;

    public PncpayCardInfoView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflation attaches the layout to this view; cardName is marked as a heading from
        // construction on, and again by each setCardInfo.
        this.mBinding = PncpayCardInfoViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ViewUtils2.setAccessibilityHeading(this.mBinding.cardName, true);
    }

    public ImageView getCardImageView() {
        return this.mBinding.cardImage;
    }

    public void setCardBackgroundColor(int i) {
        this.mBinding.cardContainer.setCardBackgroundColor(i);
    }

    public void setCardElevation(float f) {
        this.mBinding.cardContainer.setCardElevation(f);
    }

    public PncpayCardInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PncpayCardInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    @Override // android.view.View
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        // Enabled cards use the pncpay_card_elevation dimension and disabled ones
        // pncpay_card_no_elevation, replacing any value set earlier through setCardElevation.
        this.mBinding.cardContainer.setCardElevation(getResources().getDimension(z ? R.dimen.pncpay_card_elevation : R.dimen.pncpay_card_no_elevation));
    }

    @TargetApi(21)
    public PncpayCardInfoView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView(context);
    }

    public void setCardInfo(@Nonnull PncpayPaymentCard pncpayPaymentCard) {
        int i;
        CardArtImages.loadPaymentCardImage(this.mBinding.cardImage, pncpayPaymentCard);
        // The name is trimmed for display, but the visibility test below uses the untrimmed value;
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.mBinding.cardName.setText(pncpayPaymentCard.accountName != null ? pncpayPaymentCard.accountName.trim() : "");
        this.mBinding.cardName.setVisibility(TextUtils.isEmpty(pncpayPaymentCard.accountName) ? 8 : 0);
        ViewUtils2.setAccessibilityHeading(this.mBinding.cardName, true);
        // When last4Digits is null the number view is not written and keeps whatever text it
        // already had.
        if (pncpayPaymentCard.last4Digits != null) {
            // The template's text token is replaced by an empty string and its number token by the
            // digits, so a last4Digits of "1234" appears wherever the number token sits.
            this.mBinding.cardNumber.setText(getContext().getString(R.string.pncpay_card_number).replace(getContext().getString(R.string.pncpay_card_text_token), "").replace(getContext().getString(R.string.pncpay_card_number_token), pncpayPaymentCard.last4Digits));
        }
        // The checks run in order, so a locked or pending-activation-locked card shows the lock
        // message even if it is also lost, stolen or closed. Only this locked case shows the lock
        // icon.
        if (pncpayPaymentCard.isLocked() || pncpayPaymentCard.isPendingActivationLocked()) {
            this.mBinding.statusText.setVisibility(View.VISIBLE);
            this.mBinding.dimTileIndicator.setVisibility(View.VISIBLE);
            this.mBinding.lockIcon.setVisibility(View.VISIBLE);
            this.mBinding.statusText.setText(getContext().getResources().getString(R.string.pncpay_easy_lock_card_is_locked));
        } else if (pncpayPaymentCard.isLostOrStolen()) {
            this.mBinding.statusText.setVisibility(View.VISIBLE);
            this.mBinding.dimTileIndicator.setVisibility(View.VISIBLE);
            this.mBinding.lockIcon.setVisibility(View.GONE);
            this.mBinding.statusText.setText(getContext().getResources().getString(R.string.pncpay_lost_or_stolen_status));
        } else if (pncpayPaymentCard.isCardClosed()) {
            this.mBinding.statusText.setVisibility(View.VISIBLE);
            this.mBinding.dimTileIndicator.setVisibility(View.VISIBLE);
            this.mBinding.lockIcon.setVisibility(View.GONE);
            this.mBinding.statusText.setText(getContext().getResources().getString(R.string.pncpay_card_closed_status));
        } else {
            this.mBinding.statusText.setVisibility(View.GONE);
            this.mBinding.dimTileIndicator.setVisibility(View.GONE);
        }
        // The white overlay and the coming-soon text are both shown only for coming-soon cards,
        // independent of the status banner above.
        View view = this.mBinding.whiteOverlay;
        if (pncpayPaymentCard.isComingSoon()) {
            i = 0;
        } else {
            i = 8;
        }
        view.setVisibility(i);
        this.mBinding.comingSoonText.setVisibility(pncpayPaymentCard.isComingSoon() ? 0 : 8);
    }

    /**
     * Card art is rebuilt as a PncpayCardArtInfo from cardArtDetails(), together with the card
     * type and account classification. accountName() and cardArtDetails() must be non-null, since
     * both are dereferenced. The status banner, overlays and name visibility are not touched here.
     */
    public void setCardInfo(@Nonnull AtmAccessCardDetails atmAccessCardDetails) {
        CardArtImages.loadCardArt(this.mBinding.cardImage, new PncpayCardArtInfo(atmAccessCardDetails.cardArtDetails().cardArtUrl(), atmAccessCardDetails.cardArtDetails().foregroundTextColor(), atmAccessCardDetails.cardArtDetails().cardArtType(), atmAccessCardDetails.cardArtDetails().showInAndroid()), atmAccessCardDetails.cardType(), atmAccessCardDetails.accountClassification());
        this.mBinding.cardName.setText(atmAccessCardDetails.accountName().trim());
        if (atmAccessCardDetails.last4Digits() != null) {
            this.mBinding.cardNumber.setText(getContext().getString(R.string.pncpay_card_number).replace(getContext().getString(R.string.pncpay_card_text_token), "").replace(getContext().getString(R.string.pncpay_card_number_token), atmAccessCardDetails.last4Digits()));
        }
        ViewUtils2.setAccessibilityHeading(this.mBinding.cardName, true);
    }
}
