/*
 * Shows three labeled rows (account, phone and reason) stacked vertically for a confirmation
 * screen. Every constructor routes to initView, which inflates the layout into this view, binds
 * the three fields, then sets line limits and a shared background color. Callers fill the rows
 * through the three getters.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.LabeledTextView;

public class UcrAccountInfoConfirmationView extends LinearLayout {

    @BindView(R.id.accountView)
    LabeledTextView accountView;
    @BindView(R.id.phoneLabelView)
    LabeledTextView phoneView;
    @BindView(R.id.reasonLabelView)
    LabeledTextView reasonView;

    public UcrAccountInfoConfirmationView(Context context) {
        super(context);
        initView(context);
    }

    public UcrAccountInfoConfirmationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UcrAccountInfoConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(21)
    public UcrAccountInfoConfirmationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind, which
     * looks the bound ids up among its children. Binding must also finish before the fields are
     * touched below.
     */
    private void initView(Context context) {
        inflate(context, R.layout.ucr_account_info_confirm_view, this);
        setOrientation(LinearLayout.VERTICAL);

        ButterKnife.bind(this);

        // The account value gets setShouldEllipsizeAccounNumber(true) and a single line, the
        // reason allows up to two lines, and the phone gets one.
        accountView.getValueView().setShouldEllipsizeAccounNumber(true);
        accountView.getValueView().setLines(1);

        reasonView.getValueView().setMaxLines(2);

        phoneView.getValueView().setLines(1);

        accountView.setBackgroundResource(R.color.pnc_grey_card_divider);
        reasonView.setBackgroundResource(R.color.pnc_grey_card_divider);
        phoneView.setBackgroundResource(R.color.pnc_grey_card_divider);
    }


    public LabeledTextView getAccountView() {
        return accountView;
    }

    public LabeledTextView getPhoneView() {
        return phoneView;
    }

    public LabeledTextView getReasonView() {
        return reasonView;
    }
}
