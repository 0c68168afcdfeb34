/*
 * Zero-argument callback that createSwiftCodeBottomSheet hands to onViewFees as its second
 * callback; running it hides the SWIFT error view and dismisses the sheet, so the caller decides
 * when the sheet closes.
 */
package SelvoFen.wire;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.binding3.WireViewPageBottomsheetBinding;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@SourceDebugExtension({"SMAP\nWireComponentCreator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion$createViewFeesBottomSheet$1$1$1\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,590:1\n304#2,2:591\n*S KotlinDebug\n*F\n+ 1 WireComponentCreator.kt\ncom/pnc/mbl/functionality/ux/transfer/wire/WireComponentCreator$Companion$createViewFeesBottomSheet$1$1$1\n*L\n197#1:591,2\n*E\n"})
public final class HideErrorAndDismissAction extends Lambda implements Function0 {
    // Binding of the SWIFT code sheet whose error view is hidden.
    public final WireViewPageBottomsheetBinding binding;
    public final BottomSheetDialog dialog;

    public HideErrorAndDismissAction(WireViewPageBottomsheetBinding binding, BottomSheetDialog dialog) {
        super(0);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        hideErrorAndDismiss();
        return Unit.INSTANCE;
    }

    public final void hideErrorAndDismiss() {
        View view = this.binding.messageView;
        Intrinsics.checkNotNullExpressionValue(view, "swiftError");
        // GONE rather than INVISIBLE, so the error row takes no space in the layout.
        view.setVisibility(View.GONE);
        this.dialog.dismiss();
    }
}
