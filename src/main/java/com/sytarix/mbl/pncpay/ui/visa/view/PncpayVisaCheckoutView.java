/*
 * Draws a Visa Checkout tile whose colours, texts and chevron follow its enabled state, and opens
 * the Visa Checkout page for a card through selectCard. initView inflates the layout, binds the
 * @BindView fields with ButterKnife and then styles the tile, and setEnabled restyles it each
 * time. showSuccessState switches the tile to a white, checkmarked look with a fade-in.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.visacheckout.VisaCheckoutPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.model.PncpayWalletTokenData;

import java.util.List;

public class PncpayVisaCheckoutView extends LinearLayout {

    public static final String TAG = "PncpayVisaCheckoutView";

    /**
     * These fields stay null until ButterKnife.bind runs in initView, so nothing may style the
     * tile before that.
     */
    @BindView(R.id.visa_checkout_icon)
    protected ImageView imageView;

    @BindView(R.id.visa_checkout_title)
    protected TextView titleView;

    @BindView(R.id.visa_checkout_text)
    protected TextView textView;

    @BindView(R.id.visa_checkout_layout)
    protected View viewLayout;

    @BindView(R.id.visa_checkout_text_layout)
    protected View textLayout;

    @BindView(R.id.visa_checkout_checkmark_icon)
    protected ImageView imageViewCheckMark;

    /**
     * Both constructors end in initView, so the tile is styled for its enabled state as soon as it
     * exists.
     */
    public PncpayVisaCheckoutView(@NonNull Context context) {
        super(context);

        initView(context);
    }

    /**
     * Does nothing for an empty list, and the list must not be null since size() is called on it.
     * One Animation instance is started on both the icon and the text block so they fade together.
     */
    public void showSuccessState(List<PncpayWalletTokenData> pncpayVisaTokenList) {
        if (pncpayVisaTokenList.size() > 0) {
            textLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.pnc_white));
            titleView.setText( getContext().getString(R.string.pncpay_visa_checkout_title2));
            titleView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_grey_text ));
            textView.setText( getContext().getString(R.string.pncpay_visa_checkout_text));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_grey_text ));
            viewLayout.setBackgroundResource(R.drawable.pncpay_card_settings_tile_bg);
            imageViewCheckMark.setImageResource(R.drawable.pncpay_ic_visa_checkout_checkmark);
            Animation fadeInAnimation  = AnimationUtils.loadAnimation(getContext(), R.anim.pncpay_visa_checkout_fade_in_animation);
            imageView.startAnimation(fadeInAnimation);
            textLayout.startAnimation(fadeInAnimation);
        }
    }

    /**
     * Fades the tile in, as the connected card page shows it on an animated entry.
     */
    public void playEntryAnimation() {
        // Animates the whole tile, unlike showSuccessState, which fades only the icon and text
        // block.
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pncpay_visa_checkout_fade_in_animation));
    }

    /**
     * Navigates only while enabled; the card travels to VisaCheckoutPage inside a
     * PncpayPaymentDetails parameter.
     */
    public void selectCard(@NonNull PncpayPaymentCard selectedPaymentCard) {
        if (isEnabled()) {
            NavigationEngine.newAction()
                    .withAnimation()
                    .to(VisaCheckoutPage.class)
                    .withParams(new PncpayPaymentDetails().setSelectedPaymentCard(selectedPaymentCard))
                    .go();
        }
    }

    /**
     * Order matters: the views must be inflated before binding can find them by id, and bound
     * before updateStyle touches them.
     */
    public final void initView(@NonNull final Context context) {
        inflate(context, R.layout.pncpay_visa_checkout_tile, this);
        ButterKnife.bind(this);
        updateStyle();
    }

    /**
     * Enabled gives the blue tile with a white chevron; disabled gives the grey tile with the
     * checkmark icon hidden. Either branch overwrites the look set by showSuccessState.
     */
    public void updateStyle() {
        if (isEnabled()) {
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.pnc_white));
            imageView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.pncpay_visa_checkout_blue ));
            textLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.pnc_visa_checkout_static_blue ));
            titleView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_white ));
            titleView.setText( getContext().getString(R.string.pncpay_visa_checkout_title));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_white ));
            textView.setText( getContext().getString(R.string.pncpay_visa_checkout_text));
            viewLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.pnc_visa_checkout_static_blue ));
            imageViewCheckMark.setVisibility(VISIBLE);
            imageViewCheckMark.setImageResource(R.drawable.pncpay_ic_chevron_east_white);
        } else {
            imageViewCheckMark.setVisibility(GONE);
            imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.pncpay_visa_checkout_blue));
            imageView.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.grey_static ));
            textLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.grey_static ));
            titleView.setText( getContext().getString(R.string.pncpay_visa_checkout_title2));
            titleView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_grey_text ));
            textView.setText( getContext().getString(R.string.pncpay_visa_checkout_text));
            textView.setTextColor(ContextCompat.getColor(getContext(),R.color.pnc_grey_base ));
            viewLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.grey_static ));

        }
    }

    public PncpayVisaCheckoutView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Keeps the look in step with the flag that selectCard also reads.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateStyle();
    }
}
