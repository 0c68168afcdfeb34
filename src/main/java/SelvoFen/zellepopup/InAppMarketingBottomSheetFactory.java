/*
 * Builds the bottom sheet dialog for a ZelleInAppMarketingPopup when invoked; the popup wraps it
 * in a Lazy, so the dialog is made once, on first access.
 */
package SelvoFen.zellepopup;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class InAppMarketingBottomSheetFactory extends Lambda<BottomSheetDialog> implements Function0<BottomSheetDialog> {
    public final Context $context;
    public final ZelleInAppMarketingPopup this$0;

    public InAppMarketingBottomSheetFactory(Context $context, ZelleInAppMarketingPopup $receiver) {
        super(0);
        this.$context = $context;
        this.this$0 = $receiver;
    }

    @Override
    public final BottomSheetDialog invoke() {
        // Reading the popup's content view here inflates it if needed, so the dialog and the
        // binding share one view.
        return BottomSheetDialogs.createBottomSheet(this.$context, ZelleInAppMarketingPopup.contentViewOf(this.this$0));
    }
}
