/*
 * A card row view that inflates its own layout, binds four child views and then shows a card
 * title, a selected or unselected check mark and an optional status line. The checked flag and the
 * check mark image change together only through setChecked, so after the first call the image
 * matches what isChecked returns. An empty status hides both the status text and the active token
 * mark, and any other status shows both.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayVisaCheckoutCardsTile extends RelativeLayout {
    private static final String logTag = "PncpayVisaCheckoutCardsTile";

    @BindView(R.id.pncpay_visa_check_mark_button)
    protected ImageView checkmarkView;

    @BindView(R.id.pncpay_visa_checkout_active_token_check_mark)
    protected ImageView activeTokenCheckmark;

    @BindView(R.id.visa_checkout_card_name)
    protected TextView titleView;

    @BindView(R.id.visa_checkout_token_status)
    protected EllipsizingTextView subTitleView;

    private boolean checked;

    public PncpayVisaCheckoutCardsTile(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is attached to this view before binding, because the bound views only exist
        // after inflation.
        View.inflate(context, R.layout.pncpay_visa_checkout_card_view, this);
        ButterKnife.bind(this);
        subTitleView.setEmailStrategy(true);
        subTitleView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    public boolean isChecked() { return checked; }

    public void setCardTitleText(String cardTitleText) {
        titleView.setText(cardTitleText);
    }

    public void setChecked(boolean isChecked) {
        if (isChecked) {
            checked = true;
            checkmarkView.setImageResource(R.drawable.terms_check_mark_selected);
        } else {
            checked = false;
            checkmarkView.setImageResource(R.drawable.terms_check_mark_unselected);
        }
    }

    public void setTokenStatusText(String tokenStatusText) {
        // TextUtils.isEmpty treats null the same as an empty string here.
        if (TextUtils.isEmpty(tokenStatusText)) {
            subTitleView.setVisibility(GONE);
            activeTokenCheckmark.setVisibility(GONE);
        } else {
            activeTokenCheckmark.setVisibility(VISIBLE);
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(tokenStatusText);
        }
    }
}
