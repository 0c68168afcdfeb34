package SelvoFen.lcm;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.customtabs.CustomBrowserTabs;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Click listener for the terms and conditions link.
 */
public final class TermsLinkSpan extends ClickableSpan {

    /**
     * Opens the terms and conditions page when the link is tapped.
     */
    @Override
    public void onClick(@javax.annotation.Nonnull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Opens the fixed terms page in a browser tab, using the tapped view's context.
        CustomBrowserTabs.openUrl(context, "https://www.bank.example/lcm-service?lnksrc=moba");
    }

    /**
     * Decorates the clickable text.
     */
    @Override
    public void updateDrawState(@javax.annotation.Nonnull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super is not called, so the paint's default link color is not applied. Only the
        // underline is added, and the text keeps the color given by the formatter.
        ds.setUnderlineText(true);
    }
}
