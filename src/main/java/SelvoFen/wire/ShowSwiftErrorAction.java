/*
 * Zero-argument callback that createSwiftCodeBottomSheet passes to onViewFees as its third
 * callback; running it makes the sheet's SWIFT error view visible and leaves the sheet open.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.binding3.WireViewPageBottomsheetBinding;

import android.view.View;

@SourceDebugExtension({"SMAP\nWireComponentCreator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion$createViewFeesBottomSheet$1$1$2\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,590:1\n262#2,2:591\n*S KotlinDebug\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion$createViewFeesBottomSheet$1$1$2\n*L\n200#1:591,2\n*E\n"})
public final class ShowSwiftErrorAction extends Lambda implements Function0 {
    // Binding of the SWIFT sheet; it is the same binding that HideErrorAndDismissAction gets at
    // that call site.
    public final WireViewPageBottomsheetBinding binding;

    public ShowSwiftErrorAction(WireViewPageBottomsheetBinding binding) {
        super(0);
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        showSwiftError();
        return Unit.INSTANCE;
    }

    public final void showSwiftError() {
        View view = this.binding.messageView;
        Intrinsics.checkNotNullExpressionValue(view, "swiftError");
        // createSwiftCodeBottomSheet starts this view GONE; this call reveals it in place.
        view.setVisibility(View.VISIBLE);
    }
}
