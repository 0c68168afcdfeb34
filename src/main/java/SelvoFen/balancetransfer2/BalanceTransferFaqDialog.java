/*
 * FAQ dialog for balance transfers that fills in the base dialog's hooks with a colour from the
 * theme, a title string, a fixed page address and a content type code, and adds no behaviour of
 * its own.
 */
package SelvoFen.balancetransfer2;

import SelvoFen.theme2.ThemeUtilsKt;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public class BalanceTransferFaqDialog extends PncpayBaseCustomFAQsDialog {

    public BalanceTransferFaqDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getHeaderResId() {
        // Returns a colour value read through the theme helper rather than a resource id, with the
        // named colour supplied as the helper's extra argument.
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.dialogTitleBackgroundColor, ContextCompat.getColor(getContext(), R.color.dialog_header_background_color));
    }

    @Override
    public String getDialogTitle() {
        return getContext().getResources().getString(R.string.pncpay_balance_transfer_faqs);
    }

    @Override
    public String getFaqUrl() {
        return "https://mobile.bank.example/faqs/en/balancetransfer_1-0.html";
    }

    @Override
    public int getContentType() {
        return 1;
    }
}
