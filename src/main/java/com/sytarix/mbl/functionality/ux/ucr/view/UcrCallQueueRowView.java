/*
 * Shows one queued callback request as a row: a formatted callback number inside a localized
 * sentence, a reason text and a tinted edit icon. init inflates the row layout into this view,
 * binds its children and tints the icon, so the setters work once construction is done.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;

public class UcrCallQueueRowView extends RelativeLayout {
    /**
     * Raw values are kept next to the displayed text; only the setters write them.
     */
    private String callBackNumber;
    private String reason;

    @BindView(R.id.call_back_number)
    TextView mCallBackNumber;
    @BindView(R.id.reason_and_account)
    EllipsizeAccountTextView mReasonandAccount;

    @BindView(R.id.edit_icon)
    ImageView editIcon;

    public UcrCallQueueRowView(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        View.inflate(context, R.layout.ucr_call_queue_list_row, this);
        ButterKnife.bind(this);
        // The tint needs the bound icon, so it must follow ButterKnife.bind.
        editIcon.setColorFilter(Colors.ICON_TINT);
    }

    public void setCallBackNumber(String callBackNumber){
        this.callBackNumber = callBackNumber;
        // PhoneFormatter.formatCallBack formats the number, which then fills the ucr_call_back_for
        // format string.
        mCallBackNumber.setText(String.format(getContext().getString(R.string.ucr_call_back_for), PhoneFormatter.formatCallBack(callBackNumber)));
    }

    public void setReason(String reason){
        this.reason = reason;
        mReasonandAccount.setText(reason);
    }

}
