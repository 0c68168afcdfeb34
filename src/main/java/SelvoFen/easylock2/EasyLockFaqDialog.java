/*
 * Configures the shared FAQ dialog base for the card lock feature by supplying the FAQ page
 * address, a content type of 1, a header color and the title text.
 */
package SelvoFen.easylock2;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import SelvoFen.pncpay.util.PaymentTextUtil;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public class EasyLockFaqDialog extends PncpayBaseCustomFAQsDialog {

    public EasyLockFaqDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentType() {
        return 1;
    }

    @Override
    public String getFaqUrl() {
        return "https://mobile.bank.example/faqs/en/easy_lock_1-0.html";
    }

    @Override
    public int getHeaderResId() {
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.dialogTitleBackgroundColor,
                ContextCompat.getColor(getContext(), R.color.dialog_header_background_color));
    }

    @Override
    public String getDialogTitle() {
        // The title resource is parsed as HTML and flattened back to a string, so its markup is
        // dropped and only its text is kept.
        return PaymentTextUtil.toSpannedHtml(getContext().getString(R.string.pncpay_easy_lock_faq_header)).toString();
    }
}
