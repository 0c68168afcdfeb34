/*
 * Makes a span of text act as a link for the Zelle offers popup: a tap opens the rules and
 * disclosures page through the popup and then dismisses it, and the span draws underlined in the
 * theme's link color.
 */
package SelvoFen.frontdoor;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accessibility.ThemeColors;
import org.jetbrains.annotations.NotNull;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class PopUpClickableSpan extends ClickableSpan {
    public final ZelleOffersPopUp popUp;

    public PopUpClickableSpan(ZelleOffersPopUp popUp) {
        this.popUp = popUp;
    }

    @Override
    public void onClick(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.popUp.launchZellePage();
        this.popUp.complete();
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(ThemeColors.linkColor);
    }
}
