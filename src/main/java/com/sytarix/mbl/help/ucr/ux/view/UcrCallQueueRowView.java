package com.sytarix.mbl.help.ucr.ux.view;

import SelvoFen.Helpers.TextFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

/**
 * This view displays a row of the UCR call queue list.
 */
@SuppressWarnings("squid:S1948")
public class UcrCallQueueRowView extends RelativeLayout {

    /*
    This TextView will contain the call request back phone number.
     */
    @BindView(R.id.call_back_number)
    TextView mCallBackNumber;

    /*
    This TextView will contain the call reason and the account for which the callback request was made.
     */
    @BindView(R.id.reason_and_account)
    EllipsizeAccountTextView mReasonandAccount;

    /*
    This image View displays the edit icon.
     */
    @BindView(R.id.edit_icon)
    ImageView editIcon;

    public UcrCallQueueRowView(final Context context) {
        super(context);
        init();
    }

    public UcrCallQueueRowView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UcrCallQueueRowView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflate must come first so bind can find the row's children.
     */
    public void init() {
        View.inflate(getContext(), R.layout.ucr_call_queue_list_row, this);
        ButterKnife.bind(this);
    }

    /**
     * Only the masked form of the number is shown, passed to ucr_call_back_for as its single
     * argument.
     */
    public void setCallBackNumber(final String phoneNumber) {
        mCallBackNumber
                .setText(String.format(getContext().getString(R.string.ucr_call_back_for), TextFormatter.maskPhoneLast4(phoneNumber)));
    }

    /**
     * The reason goes to the reason and account view as it is, without formatting.
     */
    public void setReason(String reason) {
        mReasonandAccount.setText(reason);
    }

}
