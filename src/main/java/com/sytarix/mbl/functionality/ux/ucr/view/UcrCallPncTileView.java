/*
 * Shows a card tile with a title and a formatted phone number, and dials that number when the tile
 * is tapped. init inflates the layout into the card, binds the views and the elevation dimension,
 * then applies that elevation. A tap does nothing until setPhoneNumber has received a non-empty
 * value.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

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

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;

public class UcrCallPncTileView extends CardView {
    static final String TAG = "UcrCallPncTileView";
    /**
     * Raw, unformatted number handed to the dialer; null until setPhoneNumber receives a non-empty
     * value.
     */
    private String phoneNumber;
    private String titleText;

    @BindView(R.id.customer_call_tile)
    LinearLayout mCardView;
    @BindView(R.id.ucr_call_pnc_number)
    TextView mPncNumber;
    @BindView(R.id.customer_care_main_text)
    TextView mTitleText;

    @BindDimen(R.dimen.cardview_default_elevation)
    int cardViewElevation;

    public UcrCallPncTileView(Context context) {
        super(context);
        init(context);
    }

    public UcrCallPncTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UcrCallPncTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void logCallEvent() {
        // Reports the call to analytics with a null argument.
        AnalyticsTracker.track(AnalyticsEvent.callEvent(null));
    }

    public void init(Context context) {
        // Inflation must come before binding, since binding looks the views up among the inflated
        // children.
        View.inflate(context, R.layout.ucr_call_pnc_tile, this);
        ButterKnife.bind(this);
        setCardElevation(cardViewElevation);
        setMaxCardElevation(cardViewElevation);
        setUseCompatPadding(true);
    }

    /**
     * UcrCallPncTileView_ViewBinding wires this to clicks on the customer_call_tile view.
     */
    @OnClick()
    public void callPnc() {
        // With no number set the tap is ignored and nothing is logged.
        if (!TextUtils.isEmpty(phoneNumber)) {
            logCallEvent();
            // The context must be an Activity, or this cast throws ClassCastException.
            KeyboardUtils.dialPhoneNumber((Activity) getContext(), phoneNumber);
        }
    }

    public void setPhoneNumber(String phoneNumber) {
        // Null or empty input is ignored, so the previous number and text stay as they were.
        if (!TextUtils.isEmpty(phoneNumber)) {
            this.phoneNumber = phoneNumber;
            String formattedPhoneNumber = PhoneFormatter.formatNumber(phoneNumber);
            // The formatted number fills the placeholder in the ucr_call_number_at format string.
            mPncNumber.setText(String.format(getContext().getString(R.string.ucr_call_number_at), formattedPhoneNumber));
        }
    }

    public void setTitleText(String description) {
        if (!TextUtils.isEmpty(description)) {
            titleText = description;
            mTitleText.setText(description);
        }
    }


}
