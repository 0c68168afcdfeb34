/*
 * Configures the base custom FAQ dialog for this FAQ set by supplying a remote JSON URL, a content
 * type code, a header color and a localized title. The base class PncpayBaseCustomFAQsDialog reads
 * these overrides; this class keeps no state of its own.
 */
package SelvoFen.pncpay.faq2;

import javax.annotation.Nonnull;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseCustomFAQsDialog;

public final class FicoFaqsDialog extends PncpayBaseCustomFAQsDialog {
    public FicoFaqsDialog(@Nonnull @NotNull Context context) {
        super(context);
        // Java requires the super call first, so the null check on context runs only after the
        // base constructor has received it.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public @NotNull String getFaqUrl() {
        // Unlike FicoFaqViewController, which loads a bundled HTML asset, this dialog points to a
        // remote JSON document.
        return "https://mobile.bank.example/faqs/en/fico_1-0.json";
    }

    @Override
    public int getContentType() {
        return 2;
    }

    @Override
    public int getHeaderResId() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Resolves the dialogTitleBackgroundColor theme attribute and passes the resolved
        // dialog_header_background_color value as the fallback, so the result is a color int and
        // not a resource id.
        return ThemeUtilsKt.getColorAttr(context, R.attr.dialogTitleBackgroundColor, ContextCompat.getColor(getContext(), R.color.dialog_header_background_color));
    }

    @Override
    public @NotNull String getDialogTitle() {
        String string = getContext().getString(R.string.pncpay_fico_faqs_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
