/*
 * Configures an FAQ dialog for travel notifications: content type 1, a fixed FAQ page address, a
 * header color read through the theme's headerBackgroundColor attribute along with a resource
 * color, and a title from string resources.
 */
package SelvoFen.pncpay.faq;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public class TravelNotificationFaqsDialog extends PncpayBaseCustomFAQsDialog {

    public TravelNotificationFaqsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentType() {
        return 1;
    }

    @Override
    public String getFaqUrl() {

        return "https://mobile.bank.example/faqs/en/travel_notification_1-0.html";
    }

    @Override
    public int getHeaderResId() {

        return ThemeUtilsKt.getColorAttr(getContext(), R.attr.headerBackgroundColor, ContextCompat.getColor(getContext(), R.color.dialog_header_background_color));
    }

    @Override
    public String getDialogTitle() {
        return getContext().getString(R.string.pncpay_travel_view_tips_faqs_title);
    }
}
