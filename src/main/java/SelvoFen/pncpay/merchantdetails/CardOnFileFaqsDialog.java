/*
 * Configures a shared FAQ dialog for card-on-file merchants. The heading text comes from a string
 * resource, the content type is fixed at 1 and the FAQ page address is a constant.
 */
package SelvoFen.pncpay.merchantdetails;

import androidx.core.content.ContextCompat;
import javax.annotation.Nonnull;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public class CardOnFileFaqsDialog extends PncpayBaseCustomFAQsDialog {

    public CardOnFileFaqsDialog(@Nonnull Context context) {
        super(context);
    }

    @Override
    public int getHeaderResId() {
        // Resolves the theme's dialogTitleBackgroundColor attribute, passing the white color as
        // the default value.
        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.dialogTitleBackgroundColor,
                ContextCompat.getColor(getContext(), com.qualtrics.R.color.white));
    }

    @Override
    public String getDialogTitle() {
        return getContext().getString(R.string.pncpay_card_merchants_faqs_heading);
    }

    @Override
    public int getContentType() {
        return 1;
    }

    @Override
    public String getFaqUrl() {
        return "https://mobile.bank.example/faqs/en/card_on_file_1-0.html";
    }
}
