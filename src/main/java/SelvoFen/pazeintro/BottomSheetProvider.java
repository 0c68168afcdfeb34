/*
 * Lazily builds the popup's BottomSheetDialog when invoked. It hands BottomSheetDialogs the
 * popup's root view, which forces that lazy view to inflate first.
 */
package SelvoFen.pazeintro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Provides the bottom sheet for the Paze popup
 */
public final class BottomSheetProvider extends Lambda<BottomSheetDialog> implements Function0<BottomSheetDialog> {
    public final Context context;
    
    public final WalletIntroPopup popup;

    public BottomSheetProvider(Context context, WalletIntroPopup popup) {
        super(0);
        this.context = context;
        this.popup = popup;
    }

    @Override
    public final BottomSheetDialog invoke() {
        // Each invoke creates a new dialog; WalletIntroPopup wraps this provider in a Lazy, so the
        // dialog is created once per popup.
        return BottomSheetDialogs.createBottomSheet(context, WalletIntroPopup.getRootViewOf(popup));
    }
}
