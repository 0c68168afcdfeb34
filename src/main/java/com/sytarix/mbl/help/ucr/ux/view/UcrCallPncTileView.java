/*
 * Shows a card with a call-back phone number and a title, and tapping the tile's inner layout
 * dials that number. init inflates the layout into the card, binds the child views and elevation
 * through ButterKnife, then styles the card. setPhoneNumber stores the raw number and shows a
 * formatted copy. callPnc uses the stored number and logs an analytics event before dialing, and a
 * tap does nothing until a non-empty number has been set.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import com.sytarix.analytics.AnalyticsTracker;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.customtabs.PhoneUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualtrics.R;

/**
 * This view displays CallPnc tile for UCR
 */
public class UcrCallPncTileView extends CardView {

    /**
     * Raw, unformatted number handed to the dialer. It stays null until setPhoneNumber receives a
     * non-empty value.
     */
    public String phoneNumber;
    @BindView(com.sytarix.ecommerce.mobile.R.id.customer_call_tile)
    LinearLayout mCardView;

    @BindView(com.sytarix.ecommerce.mobile.R.id.ucr_call_pnc_number)
    TextView mPncNumber;

    @BindView(com.sytarix.ecommerce.mobile.R.id.customer_care_main_text)
    TextView mTitleText;

    /**
     * Read from the cardview_default_elevation dimension of the imported R class; it is 0 until
     * ButterKnife.bind runs.
     */
    @BindDimen(R.dimen.cardview_default_elevation)
    int cardViewElevation;

    public UcrCallPncTileView(final Context context) {
        super(context);
        init(context);
    }


    public UcrCallPncTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UcrCallPncTileView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters. Inflating first puts the child views in place for bind to find, and bind must
     * run before the elevation setters, which would otherwise apply 0.
     */
    public void init(Context context) {
        View.inflate(context, com.sytarix.ecommerce.mobile.R.layout.ucr_call_pnc_tile, this);
        ButterKnife.bind(this);
        setCardElevation(cardViewElevation);
        setMaxCardElevation(cardViewElevation);
        setUseCompatPadding(true);
    }

    @OnClick(com.sytarix.ecommerce.mobile.R.id.customer_call_tile)
    public void callPnc() {
        if (!TextUtils.isEmpty(phoneNumber)) {
            trackCallClick();
            // The context is cast to Activity, so the view must be created with an Activity
            // context.
            PhoneUtils.dialNumber((Activity) getContext(), phoneNumber);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        // Empty or null input is ignored, which leaves any earlier number and text in place.
        if (!TextUtils.isEmpty(phoneNumber)) {
            this.phoneNumber = phoneNumber;
            // Only the shown text is formatted; the field keeps the raw input for dialing.
            String formattedPhone = TextFormatter.formatPhoneDefault(phoneNumber);
            mPncNumber.setText(String.format(getContext()
                    .getString(com.sytarix.ecommerce.mobile.R.string.ucr_call_number_at), formattedPhone));
        }
    }

    public void setTitleText(final String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            mTitleText.setText(titleText);
        }
    }

    public final void trackCallClick() {
        // Called from callPnc only after the non-empty check, so one event is logged per tap that
        // dials.
        AnalyticsTracker.trackAction(UcrCallPncEvent.createCallPnc(null));
    }
}
