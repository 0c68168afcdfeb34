/*
 * Clickable span for the fees-and-limits phrase in the limit modal; a tap hands the modal's dialog
 * to a caller-supplied show listener.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.widgets.GenericDialog;
import javax.annotation.Nonnull;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

@SourceDebugExtension({"SMAP\nWireComponentCreator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion$showDailyOrMonthlyLimitModal$feesAndLimitsClickableSpan$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,590:1\n1#2:591\n*E\n"})
public final class FeesLimitsLinkSpan extends ClickableSpan {
    // A shared holder rather than a plain dialog: showDailyOrMonthlyLimitModal creates this span
    // before the dialog exists and fills element once the dialog is built.
    public final Ref.ObjectRef<GenericDialog> dialogRef;
    public final GenericDialog.ShowListener showListener;

    public FeesLimitsLinkSpan(Ref.ObjectRef<GenericDialog> objectRef, GenericDialog.ShowListener showListener) {
        super();
        this.dialogRef = objectRef;
        this.showListener = showListener;
    }

    @Override
    public void onClick(@Nonnull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A tap before the holder is filled, or with no listener given, does nothing.
        GenericDialog genericDialog = this.dialogRef.element;
        if (genericDialog != null) {
            GenericDialog.ShowListener showListener = this.showListener;
            if (showListener != null) {
                showListener.onShow(genericDialog);
            }
        }
    }

    @Override
    public void updateDrawState(@Nonnull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "text");
        // The link is drawn underlined; the modal also puts a ForegroundColorSpan over the same
        // range.
        textPaint.setColor(ThemeColors.linkColor);
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
