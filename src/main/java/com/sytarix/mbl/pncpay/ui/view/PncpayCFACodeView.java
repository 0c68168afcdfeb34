/*
 * Compound view that shows a card-free ATM access code and its expiry time. Every constructor
 * inflates the layout into this view and binds fields, then hides the title card's title and
 * zeroes its margins. setCodeWithExpirationTime fills the code label with the formatted access
 * code and the expiry label with a localized prefix plus the formatted time. The fast-cash amount
 * view is exposed so callers can fill it.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.DateFormats;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.pncpay.common.PncpayErrorNavigator;
import com.sytarix.mbl.pncpay.model.PncpayCfaAccessCodeResponse;

public class PncpayCFACodeView extends LinearLayout
{
    private static final String tag = "PncpayCFACodeView";

    @BindColor(R.color.pnc_lighter_text)
    int pnc_lighter_color;
    @BindView(R.id.titlecard)
    TitleCardView titleCardView;
    @BindView(R.id.pncpay_cfa_code_label)
    TextView codeLabel;
    @BindView(R.id.pncpay_cfa_exp_time)
    TextView expTimeLabel;
    @BindView(R.id.fast_cash_amnt_view)
    LabelWithTextView fastCashAmountView;

    public PncpayCFACodeView(Context context)
    {
        super(context);
        setupView(context);
    }

    public PncpayCFACodeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setupView(context);
    }

    public PncpayCFACodeView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setupView(context);
    }

    private void setupView(Context context)
    {
        // Inflating with this as root attaches the children directly to the layout, which lets
        // ButterKnife.bind(this) find their ids; binding must come after inflation.
        View.inflate(context, R.layout.pnc_pay_cfa_code_expire, this);
        ButterKnife.bind(this);
        // Only the title card's body is used here: its title is hidden and its margins set to zero
        // on all four sides.
        titleCardView.getTitleView().setVisibility(GONE);
        ViewUtils.setMargins(titleCardView, 0, 0, 0, 0);
    }

    public LabelWithTextView getFastCashAmountView()
    {
        return fastCashAmountView;
    }

    public void setCodeWithExpirationTime(PncpayCfaAccessCodeResponse generatePasscodeResponse)
    {
        // The access code is formatted by PncpayErrorNavigator.formatAccessCode before display.
        codeLabel.setText(PncpayErrorNavigator.formatAccessCode(generatePasscodeResponse.accessCode()));
        // The message is the localized prefix, one space, then the expiration formatted by
        // DateFormats.formatTime.
        String timeMessage = getContext().getString(R.string.pncpay_cfa_expires_at) + " " + DateFormats.formatTime(generatePasscodeResponse.expiration());
        expTimeLabel.setText(timeMessage);
    }
}
