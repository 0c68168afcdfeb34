/*
 * Creates the picker's bottom sheet dialog the first time its lazy value is read. It reaches the
 * picker's binding through bindingOf, which may first trigger that binding's own lazy inflation.
 * It then passes the binding root and the stored context to BottomSheetDialogs.createBottomSheet.
 */
package SelvoFen.zelle.recipient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetFactory extends Lambda<BottomSheetDialog> implements Function0<BottomSheetDialog> {
    public final Context context;
    public final ZelleSelectRecipientMultipleContactsBottomSheet sheet;

    public BottomSheetFactory(Context context, ZelleSelectRecipientMultipleContactsBottomSheet sheet) {
        super(0);
        this.context = context;
        this.sheet = sheet;
    }

    @Override
    public final BottomSheetDialog invoke() {
        return BottomSheetDialogs.createBottomSheet(this.context, ZelleSelectRecipientMultipleContactsBottomSheet.bindingOf(this.sheet).getRoot());
    }
}
