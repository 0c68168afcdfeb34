/*
 * Shows a payment card or an ATM access card as one line of text, the account name followed by the
 * last four digits, in a layout inflated into this FrameLayout. Each constructor inflates the
 * binding before any setter can use it.
 */
package com.sytarix.mbl.pncpay.ui.view;

import javax.annotation.Nonnull;
import SelvoFen.binding3.PncpayCardInfoSmallViewBinding;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public class PncpayCardInfoSmallView extends FrameLayout {
    public PncpayCardInfoSmallViewBinding binding;

    public PncpayCardInfoSmallView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflates with attachToRoot true, so the layout becomes this view's child and binding is
        // non-null once construction ends.
        this.binding = PncpayCardInfoSmallViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * For example, ("Checking", "1234") gives "Checking x1234", while a null str2 leaves "Checking
     * " with only the trailing space.
     */
    public void setAccountText(@Nonnull String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" ");
        if (str2 != null) {
            sb.append("x");
            sb.append(str2);
        }
        this.binding.viewDetailText.setText(sb.toString());
    }

    public void setCardInfo(@Nonnull PncpayPaymentCard pncpayPaymentCard) {
        // Without an account name the text is cleared, even when last4Digits is present.
        if (pncpayPaymentCard.accountName != null) {
            setAccountText(pncpayPaymentCard.accountName, pncpayPaymentCard.last4Digits);
        } else {
            this.binding.viewDetailText.setText("");
        }
    }

    public PncpayCardInfoSmallView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PncpayCardInfoSmallView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context);
    }

    @TargetApi(21)
    public PncpayCardInfoSmallView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView(context);
    }

    public void setCardInfo(@Nonnull AtmAccessCardDetails atmAccessCardDetails) {
        // Same rule as the payment card overload: a null accountName() blanks the text.
        if (atmAccessCardDetails.accountName() != null) {
            setAccountText(atmAccessCardDetails.accountName(), atmAccessCardDetails.last4Digits());
        } else {
            this.binding.viewDetailText.setText("");
        }
    }
}
